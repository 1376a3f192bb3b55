// Stands in for the Facebook SDK's on-device model manager (com.facebook:facebook-core, not served): the SDK
// downloads its models from Facebook's servers, which can't be had here, so no model is ever loaded and a
// prediction gives null, as the SDK's does before its models arrive. Only the members
// app/integrity/IntegrityDetector.kt calls.
package com.facebook.appevents.ml;

public final class ModelManager {
    public enum Task { MTML_INTEGRITY_DETECT }

    private ModelManager() {
    }

    public static String[] predict(Task task, float[][] denses, String[] texts) {
        return null;
    }
}
