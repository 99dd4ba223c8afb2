/*
 * Holds the inputs for a box-size change together with a mutable price pair and the current SKU.
 * setInitialPrice and setNewPrice feed getStateOfAmount, which compares the two prices.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateProductType
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions

data class ChangeBoxModel(
    val deliveryDate: DeliveryDate,
    val subscriptionSku: String = "",
    val productType: DeliveryDateProductType,
    val couponCode: String? = null,
    val productOptions: List<ProductOptions>,
    val maxAllowedMeals: Int,
    private var newPrice: Float = 0f,
    val subscriptionId: String,
    val deliveryOptionHandle: String
) {
    private var initialPrice: Float = 0f
    /**
     * currentSku starts equal to subscriptionSku and can be reassigned; as a body property, it and
     * initialPrice are reset rather than carried over by the data class copy().
     */
    var currentSku: String = subscriptionSku

    fun setNewPrice(newPrice: Float) {
        this.newPrice = newPrice
    }

    // Only the first non-zero price is kept as the baseline
    fun setInitialPrice(initialPrice: Float) {
        // Passing 0 leaves the guard open, so a later call can still set the baseline.
        if (this.initialPrice == 0f) {
            this.initialPrice = initialPrice
        }
    }

    fun getStateOfAmount(): String {
        // Equal prices count as upgraded: initial 40 and new 40 gives "upgraded", and initial 40
        // with new 35 gives "downgraded". With neither price set, both are 0, so the result is
        // "upgraded".
        return if (initialPrice <= newPrice) "upgraded" else "downgraded"
    }
}
