// Stand-in for an unidentified SDK type (events.EventItem) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package events;

public class EventItem {
}
