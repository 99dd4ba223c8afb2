/*
 * Holds the state of the change-box-size dialog for one delivery, with mutable price and SKU
 * fields that are updated while the user changes options.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.ProductOptions

data class ChangeBoxModel(
    val deliveryDate: DeliveryDate,
    val subscriptionSku: String = "",
    val couponCode: String? = null,
    val productOptions: List<ProductOptions>,
    val maxAllowedMeals: Int,
    var newPrice: Float = 0.0F,
    val subscriptionId: String,
    val deliveryOptionHandle: String
) {

    private var initialPrice: Float = 0.0F
    /**
     * Declared in the class body, so like initialPrice it is left out of equals, hashCode and
     * copy.
     */
    var currentSku: String = subscriptionSku

    /**
     * Only the first nonzero value sticks; later calls are ignored while initialPrice is not 0.0.
     */
    fun setInitialPrice(initialPrice: Float) {
        if (this.initialPrice == 0.0F) {
            this.initialPrice = initialPrice
        }
    }
    /**
     * Equal prices count as "upgraded"; initial 30.0 and new 25.0 give "downgraded".
     */
    fun getStateOfAmount(): String {
        return if (initialPrice <= newPrice) {
            "upgraded"
        } else {
            "downgraded"
        }
    }
}
