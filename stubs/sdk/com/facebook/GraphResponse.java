// Stands in for the Facebook SDK's Graph API response (com.facebook:facebook-core, not served): the error
// (null on success) and the JSON body app/util/ReportCallback.kt reads.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final Object error;
    private final JSONObject jsonObject;

    public GraphResponse(Object error, JSONObject jsonObject) {
        this.error = error;
        this.jsonObject = jsonObject;
    }

    public Object getError() {
        return error;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
