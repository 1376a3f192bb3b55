// Stand-in for the Facebook SDK's in-app purchase helper (as the copy names it billing.BillingHelper) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

public class BillingHelper {
}
