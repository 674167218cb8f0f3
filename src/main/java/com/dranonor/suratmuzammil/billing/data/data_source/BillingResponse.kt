/*
 * Wraps a Play Billing response code as an inline value and sorts it into the groups
 * BillingClientLifecycle branches on. A code can fall in no group, and onPurchasesUpdated then
 * logs it as unexpected.
 */
package com.dranonor.suratmuzammil.billing.data.data_source

import com.android.billingclient.api.BillingClient

@JvmInline
internal value class BillingResponse(val code: Int) {
    val isOk: Boolean get() = code == BillingClient.BillingResponseCode.OK

    /**
     * Only ITEM_ALREADY_OWNED counts here, and the product details handling logs a warning for it
     * instead of an error.
     */
    val canFailGracefully: Boolean get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
    val isRecoverableError: Boolean
        get() = code in setOf(
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        )
    val isNonrecoverableError: Boolean
        get() = code in setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        )
    val isTerribleFailure: Boolean
        get() = code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED
        )
}
