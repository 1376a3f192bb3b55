// Stand-in for an unidentified SDK type (results.ResultPair) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package results;

public class ResultPair {
    public Object first;
    public Object second;
}
