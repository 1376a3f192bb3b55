// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which is not served.
// Only the members the app calls. It connects at once, lists every product asked for with a price,
// and answers every purchase as cancelled by the user (unpaid). A test may call
// BillingClient.payNextPurchase() to make the next purchase come back paid.
package com.android.billingclient.api;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final String packageName;
    private final String purchaseToken;
    private final String productId;
    private final int purchaseState;

    Purchase(String orderId, String packageName, String purchaseToken, String productId, int purchaseState) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", productId=" + productId + ", state=" + purchaseState + "}";
    }
}
