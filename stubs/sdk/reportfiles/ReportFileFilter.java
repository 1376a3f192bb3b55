// Stand-in for the Facebook SDK's report file filters (as the copy names them reportfiles.ReportFileFilter) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package reportfiles;

import java.io.File;
import java.io.FilenameFilter;

public class ReportFileFilter implements FilenameFilter {
    public ReportFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
