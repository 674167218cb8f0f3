/*
 * Stand-in for Play Billing's BillingClient. There is no Play Store here: the client connects at
 * once, describes any product it is asked about (id and type only, no price), answers every
 * purchase flow as cancelled (nothing is paid), and holds only the purchases a test places with
 * placeTestPurchase. Results are posted to the main looper, as the real library answers later.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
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

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String SUBS = "subs";
        String INAPP = "inapp";
    }

    private static final String TAG = "BillingClient";

    /** The purchases the store holds, shared by every client as one account's would be. */
    private static final List<Purchase> heldPurchases = new ArrayList<>();
    /** The listener of every client built, so that a placed purchase reaches each of them. */
    private static final List<PurchasesUpdatedListener> builtListeners = new ArrayList<>();
    private static int purchaseCount;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored in this stub; the real client uses it to bind to the Play Store.
        return new Builder();
    }

    /**
     * For tests only: places a PURCHASED, unacknowledged purchase of the product, as if the user
     * had paid. The store holds it (queries of its type return it) and every client built so far
     * hears of it through its PurchasesUpdatedListener with OK.
     */
    public static void placeTestPurchase(String productId, String productType) {
        if (!ProductType.SUBS.equals(productType) && !ProductType.INAPP.equals(productType)) {
            throw new IllegalArgumentException("Unknown product type: " + productType);
        }
        purchaseCount++;
        Purchase purchase = new Purchase(productId, productType, "test-purchase-" + purchaseCount,
                Purchase.PurchaseState.PURCHASED, false);
        heldPurchases.add(purchase);
        BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
        for (PurchasesUpdatedListener each : new ArrayList<>(builtListeners)) {
            post(() -> each.onPurchasesUpdated(ok, Collections.singletonList(purchase)));
        }
    }

    /** For tests only, with placeTestPurchase: forgets the held purchases and the built clients. */
    public static void resetTestStore() {
        heldPurchases.clear();
        builtListeners.clear();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            // Setup always succeeds in this stub and onBillingServiceDisconnected is never called,
            // unlike Play Billing, where the connection can fail or drop.
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        BillingResult result = connectionResult();
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                // Any id is described in this stub, unlike Play Billing, which returns only
                // products the store knows.
                details.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params,
            PurchasesResponseListener responseListener) {
        BillingResult result = connectionResult();
        List<Purchase> found = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : heldPurchases) {
                if (purchase.getProductType().equals(params.getProductType())) {
                    found.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    /** Opens no purchase screen: the flow starts (OK) and then ends unpaid, as cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return connectionResult();
        }
        for (BillingFlowParams.ProductDetailsParams each : params.getProductDetailsParamsList()) {
            ProductDetails details = each.getProductDetails();
            Log.i(TAG, "Billing flow for " + details.getProductId() + " (" + details.getProductType()
                    + "): nothing can be paid here, so it ends cancelled");
        }
        post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "No payment is taken here"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = connectionResult();
        if (ready) {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has that token");
            for (int i = 0; i < heldPurchases.size(); i++) {
                Purchase purchase = heldPurchases.get(i);
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    heldPurchases.set(i, purchase.acknowledged());
                    result = new BillingResult(BillingResponseCode.OK, "");
                }
            }
        }
        BillingResult answer = result;
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult connectionResult() {
        return ready
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected; call startConnection first");
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("enablePendingPurchases() is required");
            }
            builtListeners.add(listener);
            return new BillingClient(listener);
        }
    }
}
