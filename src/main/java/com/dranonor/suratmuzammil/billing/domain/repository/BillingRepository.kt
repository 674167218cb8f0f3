/*
 * Describes the billing operations the UI relies on: current purchases as a flow, loaded product
 * details keyed by product id, and starting a purchase.
 */
package com.dranonor.suratmuzammil.billing.domain.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

interface BillingRepository {

    val purchases: StateFlow<List<Purchase>>

    val productsWithProductDetails: MutableLiveData<Map<String, ProductDetails>>

    fun subscribeOrBuyProduct(activity: Activity, productId: String)
}
