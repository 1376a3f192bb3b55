// Stands in for the Facebook SDK's Graph API request (com.facebook:facebook-core, not served): only its
// completion callback, which app/util/ReportCallback.kt implements. Nothing in the app sends Graph requests.
package com.facebook;

public final class GraphRequest {
    private GraphRequest() {
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
