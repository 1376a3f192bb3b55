// Stand-in for an unidentified SDK type (app.bridge.ComponentBridge, an unidentified library holder the copy's kind 19 reads) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package app.bridge;

public class ComponentBridge {
    public Object secondary;
}
