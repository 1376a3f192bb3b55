// Stand-in for the Vungle SDK's Sdk protos (SDKError.Reason) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
