// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which is not served.
// Only the members the app calls. It connects at once, lists every product asked for with a price,
// and answers every purchase as cancelled by the user (unpaid). A test may call
// BillingClient.payNextPurchase() to make the next purchase come back paid.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
