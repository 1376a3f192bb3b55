// Stand-in for the Facebook SDK's report upload callbacks (as the copy names them reportfiles.ReportUploadCallback) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package reportfiles;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public class ReportUploadCallback implements GraphRequest.Callback {
    public ReportUploadCallback(Object reports, int kind) {
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
