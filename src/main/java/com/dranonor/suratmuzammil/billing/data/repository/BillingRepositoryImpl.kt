/*
 * Implements BillingRepository by forwarding to one BillingClientLifecycle. Its purchases flow and
 * product details map are returned as they are, and purchase requests go to its launchBillingFlow.
 * The companion holds the product ids and builds a connected instance.
 */
package com.dranonor.suratmuzammil.billing.data.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dranonor.suratmuzammil.CustomApp
import com.dranonor.suratmuzammil.billing.data.data_source.BillingClientLifecycle
import com.dranonor.suratmuzammil.billing.domain.repository.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

class BillingRepositoryImpl(private val billingClientLifecycle: BillingClientLifecycle) :
    BillingRepository {

    companion object {
        const val MONTHLY_SUBS_PRODUCT_ID = "monthly_subscription"
        const val YEARLY_SUBS_PRODUCT_ID = "yearly_subscription"
        /**
         * These ids are passed as the subscription list, so they are queried with product type
         * SUBS, while IN_APP_PRODUCT_IDS goes as INAPP.
         */
        val SUBS_PRODUCT_IDS = arrayOf(MONTHLY_SUBS_PRODUCT_ID, YEARLY_SUBS_PRODUCT_ID)
        const val LIFETIME_SUBS_ID = "lifetime_subs"
        val IN_APP_PRODUCT_IDS = arrayOf(LIFETIME_SUBS_ID)

        /**
         * Each call builds a new BillingClientLifecycle and starts its own connection. onCreate is
         * called directly, not through lifecycle observation.
         */
        fun getInstance(): BillingRepository {
            val cache = BillingClientLifecycle(
                CustomApp.application, CoroutineScope(
                    SupervisorJob() + Dispatchers.Default
                ), SUBS_PRODUCT_IDS, IN_APP_PRODUCT_IDS
            )
            // The client is made and connected once, as the process (the app) is created.
            cache.onCreate(ProcessLifecycleOwner.get())

            return BillingRepositoryImpl(cache)
        }
    }

    override val purchases: StateFlow<List<Purchase>>
        get() = billingClientLifecycle.purchases

    override val productsWithProductDetails: MutableLiveData<Map<String, ProductDetails>>
        get() = billingClientLifecycle.productsWithProductDetails

    /**
     * Throws IllegalStateException when no details for productId have arrived yet, because
     * launchBillingFlow needs them.
     */
    override fun subscribeOrBuyProduct(activity: Activity, productId: String) {
        billingClientLifecycle.launchBillingFlow(activity, productId)
    }
}
