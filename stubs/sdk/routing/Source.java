// Stand-in for an unidentified SDK type (routing.Source) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package routing;

public class Source {
}
