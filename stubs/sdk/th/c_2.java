// Stand-in for the Facebook SDK's Graph request (com.facebook:facebook-core internal, R8 name th.c_2; not
// served): the path request, its parameters and its blocking send app.dispatch.RunnableDispatcher kind 1
// uses. Nothing is sent: the response carries no body.
package th;

import android.os.Bundle;
import org.json.JSONObject;

public final class c_2 {
    public Bundle d;

    public static c_2 z(Object accessToken, String graphPath, Object callback) {
        return new c_2();
    }

    public Response c() {
        return new Response();
    }

    /** The answer of a send: its JSON body, null when there is none. */
    public static final class Response {
        public JSONObject b;
    }
}
