/*
 * Display state for the billing-transparency block: the annotated charge message, an optional
 * payment-method model and the layout mode.
 */
package com.zendemex.core.billingtransparency.ui.model

import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class BillingTransparencyUiModel(
    val chargeInfoMessage: AnnotatedStringWrapper,
    val paymentMethodUiModel: PaymentMethodUiModel = PaymentMethodUiModel.EMPTY,
    val mode: Mode = Mode.NONE
) {
    /**
     * NONE is the default mode and is also the mode of EMPTY, which the mapper returns for the
     * control variation.
     */
    enum class Mode {
        SMALL,
        BIG,
        NONE
    }

    companion object {
        val EMPTY = BillingTransparencyUiModel(
            chargeInfoMessage = AnnotatedStringWrapper.EMPTY,
            paymentMethodUiModel = PaymentMethodUiModel.EMPTY,
            mode = Mode.NONE
        )
    }
}
