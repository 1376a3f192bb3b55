// Stand-in for the Facebook SDK's in-app purchase product type (as the copy names it billing.ProductType) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

public enum ProductType {
    INAPP("inapp"), SUBS("subs");

    public final String value;

    ProductType(String value) {
        this.value = value;
    }
}
