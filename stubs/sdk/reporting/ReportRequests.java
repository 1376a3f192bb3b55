// Stand-in for the Facebook SDK's report requests (as the copy names them reporting.ReportRequests) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package reporting;

import org.json.JSONObject;

import com.facebook.GraphRequest;

public class ReportRequests {
    public static void sendPendingReports() {
    }

    public static GraphRequest newPostRequest(Object accessToken, String path, JSONObject params, GraphRequest.Callback callback) {
        return null;
    }
}
