/*
 * Holds everything the offers drawer shows: its icon and texts, the list of offers, the payment
 * method model and the state of the call-to-action button.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState

data class TopUpOffersDrawerUiModel(
    @DrawableRes val icon: Int,
    val header: String,
    val description: String,
    val disclaimerOne: String,
    val disclaimerTwo: String,
    val buttonText: String,
    val offerList: List<TopUpOfferUiModel>,
    val paymentMethodUiModel: PaymentMethodUiModel,
    val ctaButtonState: CtaButtonState
) {
    companion object {
        /**
         * EMPTY is a placeholder with blank texts, icon 0, no offers and
         * PaymentMethodUiModel.EMPTY. Its CtaButtonState is DISABLED, so the button starts off
         * disabled.
         */
        val EMPTY = TopUpOffersDrawerUiModel(
            icon = 0,
            header = "",
            description = "",
            disclaimerOne = "",
            disclaimerTwo = "",
            buttonText = "",
            offerList = emptyList(),
            paymentMethodUiModel = PaymentMethodUiModel.EMPTY,
            ctaButtonState = CtaButtonState.DISABLED
        )
    }
}
