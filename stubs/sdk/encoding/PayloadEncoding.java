// Stand-in for an unidentified SDK payload encoder (encoding.PayloadEncoding) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

import payloads.Payload;

public class PayloadEncoding {
    public static final PayloadEncoding encoder = new PayloadEncoding();

    public void u(Payload payload, OutputStream out) throws IOException {
    }
}
