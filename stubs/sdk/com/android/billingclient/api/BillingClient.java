// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which is not served.
// Only the members the app calls. It connects at once, lists every product asked for with a price,
// and answers every purchase as cancelled by the user (unpaid). A test may call
// BillingClient.payNextPurchase() to make the next purchase come back paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every client shares the static payNext flag: payNextPurchase sets it, and the next
 * launchBillingFlow on a ready client reads and clears it, returns OK, then posts the outcome to
 * the listener on the main looper. startConnection and endConnection only flip ready, which
 * launchBillingFlow and acknowledgeNow check.
 */
public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Price every listed product gets: 4.99 USD. */
    static final long PRICE_MICROS = 4_990_000L;
    static final String PRICE_CURRENCY = "USD";
    static final String PRICE_FORMATTED = "$4.99";

    private static volatile boolean payNext = false;
    private static int orderCount = 0;

    /** Test hook: the next purchase flow ends paid (PURCHASED) instead of cancelled. */
    public static void payNextPurchase() {
        payNext = true;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready = false;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready turns true before the OK callback is posted and with no service to reach, whereas
        // Play Billing is ready only once its connection is set up.
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED).build();
        }
        final boolean paid = payNext;
        payNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid && listener != null) {
                ProductDetails product = params.getProductDetailsParamsList().isEmpty()
                        ? null : params.getProductDetailsParamsList().get(0).getProductDetails();
                String orderId = params.getObfuscatedAccountId() != null
                        ? params.getObfuscatedAccountId() : "GPA.stub-" + (++orderCount);
                Purchase purchase = new Purchase(orderId, context.getPackageName(),
                        "stub-token-" + orderId, product == null ? null : product.getProductId(),
                        Purchase.PurchaseState.PURCHASED);
                listener.onPurchasesUpdated(
                        BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
                        Collections.singletonList(purchase));
            } else if (listener != null) {
                listener.onPurchasesUpdated(BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.USER_CANCELED)
                        .setDebugMessage("Play Billing is not available here").build(), null);
            }
        });
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    /** Backs the queryProductDetails extension: every product asked for, priced. */
    ProductDetailsResult queryProductDetailsNow(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            list.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        return new ProductDetailsResult(
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), list);
    }

    /** Backs the acknowledgePurchase extension. */
    BillingResult acknowledgeNow(AcknowledgePurchaseParams params) {
        return BillingResult.newBuilder().setResponseCode(
                ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * Nothing is checked here, whereas Play Billing's build throws when no listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
