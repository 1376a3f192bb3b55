// Stand-in for the Facebook SDK's in-app purchase billing client wrapper (as the copy names it billing.BillingClientWrapper) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

public class BillingClientWrapper {
    public void queryPurchases(ProductType type, Runnable callback) {
    }
}
