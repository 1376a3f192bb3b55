// Stand-in for the Facebook SDK's in-app purchase client version (as the copy names it billing.ClientVersion) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

public class ClientVersion {
}
