/*
 * Turns a Unit input into the popup's UI model by resolving three fixed localisation keys, so the
 * result depends only on the string provider.
 */
package com.zendemex.features.payment.ordercancellations.ui.mapper

import com.zendemex.features.payment.ordercancellations.ui.model.OrderCancellationsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class OrderCancellationsUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<Unit, OrderCancellationsUiModel> {

    /**
     * Arguments are positional, so the key order must stay title, message, button title.
     */
    override fun apply(input: Unit): OrderCancellationsUiModel = with(stringProvider) {
        OrderCancellationsUiModel(
            getString("paymentFailed.popup.title"),
            getString("paymentFailed.popup.message"),
            getString("paymentFailed.popup.updateButton"),
        )
    }

    companion object
}
