// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which is not served.
// Only the members the app calls. It connects at once, lists every product asked for with a price,
// and answers every purchase as cancelled by the user (unpaid). A test may call
// BillingClient.payNextPurchase() to make the next purchase come back paid.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.offers = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails("stub-offer-" + productId))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", type=" + productType + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases = new PricingPhases();

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = Collections.singletonList(new PricingPhase());

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return BillingClient.PRICE_FORMATTED;
        }

        public long getPriceAmountMicros() {
            return BillingClient.PRICE_MICROS;
        }

        public String getPriceCurrencyCode() {
            return BillingClient.PRICE_CURRENCY;
        }
    }
}
