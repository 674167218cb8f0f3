package com.dranonor.suratmuzammil.billing.data.data_source

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType.INAPP
import com.android.billingclient.api.BillingClient.ProductType.SUBS
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This class receives callbacks from the Google Play Billing Library (as a [PurchasesUpdatedListener])
 * and store the information in the application. The stored data is exposed to the UI via
 * [LiveData]s.
 */
class BillingClientLifecycle(
    private val applicationContext: Application,
    externalScope: CoroutineScope,
    private val knownSubscriptionSKUs: Array<String>,
    private val knownInappSKUs: Array<String>
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    val purchaseUpdateEvent = MutableLiveData<List<String>>()


    /**
     * Purchases are exposed as a [StateFlow].
     */
    val purchases = MutableStateFlow<List<Purchase>>(emptyList())
    val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    /**
     * BillingClient instance, created in [onCreate].
     */
    private lateinit var playStoreBillingClient: BillingClient

    // Map of all known product details, keyed by product id
    private var skusWithProductDetails = MutableStateFlow<Map<String, ProductDetails?>>(mapOf())

    /**
     * Builds a new client on each call and starts connecting. The result arrives in
     * onBillingSetupFinished, which then queries product details and purchases.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store.
        playStoreBillingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!playStoreBillingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            playStoreBillingClient.startConnection(this)
        }
    }

    private fun reconnectPlayStore() {
        // retryAttempt is raised only by failed setups. With MAX_RETRY_ATTEMPT 3, the fourth
        // failure in a row stops reconnecting. A disconnect reconnects without raising the count.
        if (retryAttempt > MAX_RETRY_ATTEMPT) {
            return
        }
        playStoreBillingClient.startConnection(this)
    }

    private var retryAttempt = 0

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = BillingResponse(billingResult.responseCode)
        if (response.isOk) {
            // A successful setup resets the count, so a later failure gets the full number of
            // retries again.
            retryAttempt = 0
            Log.d(TAG, "onBillingSetupFinished successfully")
            // Subscriptions and in-app products need separate queries because each product list
            // carries a single product type. Each reply comes back separately through
            // onProductDetailsResponse.
            querySkuDetailsAsync(SUBS, knownSubscriptionSKUs)
            querySkuDetailsAsync(INAPP, knownInappSKUs)
            queryPurchasesAsync()
        } else {
            retryAttempt++
            Log.e(TAG, billingResult.debugMessage + " Trying to Reconnect")
            if (retryAttempt > MAX_RETRY_ATTEMPT) {
                return
            }
            reconnectPlayStore()
        }
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    private fun queryPurchasesAsync() {
        // Each query is answered by its own onQueryPurchasesResponse call, so each reply holds one
        // product type only.
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(SUBS).build(), this
        )
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(INAPP).build(), this
        )
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        // Subscriptions and in-app products are queried separately, so an empty result must not clear the other
        if (BillingResponse(billingResult.responseCode).isOk && purchasesList.isNotEmpty()) {
            processPurchaseList(purchasesList, knownSubscriptionSKUs)
        }
    }

    /**
     * Receives the result from [querySkuDetailsAsync].
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<ProductDetails>) {
        val response = BillingResponse(billingResult.responseCode)
        when {
            response.isOk && skuDetailsList != null -> {
                // Merges into the existing map instead of replacing it, so the SUBS and INAPP
                // replies add up. For example, 2 subscriptions plus 1 in-app product give 3
                // entries. A repeated id takes the newer details.
                skusWithProductDetails.value =
                    skusWithProductDetails.value + skuDetailsList.associateBy { it.productId }
                // postValue is used because this listener may run off the main thread. Null
                // details are dropped, so observers only see ids that have details.
                productsWithProductDetails.postValue(
                    skusWithProductDetails.value.mapNotNull { (id, details) -> details?.let { id to it } }.toMap()
                )
            }

            // ITEM_ALREADY_OWNED only logs a warning, and the map keeps whatever it held before.
            response.canFailGracefully -> Log.w(
                TAG,
                "Product details not found. Continuing with incomplete data."
            )

            else -> Log.e(TAG, billingResult.debugMessage)
        }
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        val response = BillingResponse(billingResult.responseCode)
        when {
            // A null list is treated as empty, so [purchases] becomes empty.
            response.isOk -> processPurchaseList(purchaseList, knownInappSKUs)

            // Known failures keep the previous state.
            response.isRecoverableError || response.isNonrecoverableError || response.isTerribleFailure -> Unit

            else -> Log.wtf(TAG, billingResult.debugMessage)
        }
    }

    /**
     * Updates [purchases] and acknowledges every purchase that isn't acknowledged yet.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, knownSubscriptionSKUs: Array<String>?) {
        // A set, so equal Purchase objects are stored only once.
        val purchasesResult = mutableSetOf<Purchase>()
        Log.d(TAG, "processPurchaseList: ${purchases?.size} purchases.")
        // Only PURCHASED is kept. PENDING and other states are left out of [purchases] and are not
        // acknowledged.
        purchases?.let {
            purchasesResult.addAll(it.filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            })
        }
        if (purchasesResult.isEmpty()) {
            Log.d(
                TAG, "processPurchaseList: with no purchases."
            )
            this.purchases.value = emptyList()
        } else {
            Log.d(TAG, "processPurchaseList: ${purchasesResult.size} purchase(s)")
            this.purchases.value = purchasesResult.toList()
            purchasesResult.forEach {
                // Only purchases not yet acknowledged are sent. Each result is delivered to
                // onAcknowledgePurchaseResponse.
                if (!it.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken)
                            .build()
                    playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
                }
            }
        }
    }

    /**
     * Query Google Play Billing for the details of the given products of one product type.
     */
    private fun querySkuDetailsAsync(@BillingClient.ProductType skuType: String, skuList: Array<String>) {
        // Builds one Product entry per id, all with the same product type.
        val skuKeys = skuList.toList().map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(skuType)
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(skuKeys).build()
        playStoreBillingClient.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    override fun onBillingServiceDisconnected() {
        Log.d(
            TAG, "onBillingServiceDisconnected: ",
        )
        // Reconnects after a dropped connection, but only while retryAttempt is within
        // MAX_RETRY_ATTEMPT.
        reconnectPlayStore()
    }

    /**
     * In order to make purchases, you need the [BillingFlowParams.ProductDetailsParams] for the
     * desired product. Ensure a new prod details query has been run and received successfully.
     */
    fun launchBillingFlow(activity: Activity, skuId: String) {
        // Throws IllegalStateException when the id's details have not arrived yet, for example if
        // it is called before setup finishes.
        val skuDetails =
            skusWithProductDetails.value[skuId] ?: error("Trying to purchase $skuId which doesn't have a SkuDetails available ")
        val billingParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(skuDetails)
                            .build()
                    )
                )
                .build()
        // The returned result only tells whether the flow could be shown. The purchase outcome
        // arrives later in onPurchasesUpdated.
        val responseCode = playStoreBillingClient.launchBillingFlow(activity, billingParams)
        val response = BillingResponse(responseCode.responseCode)
        Log.d(TAG, "Launching in-app purchase flow. Replace old subscription? ${response.code}")
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {

    }
}

private const val TAG = "BillingLifecycle"

private const val MAX_RETRY_ATTEMPT = 3
