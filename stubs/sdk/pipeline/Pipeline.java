// Stand-in for an unidentified SDK type (pipeline.Pipeline) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package pipeline;

public class Pipeline {
    public Object state() {
        return null;
    }
}
