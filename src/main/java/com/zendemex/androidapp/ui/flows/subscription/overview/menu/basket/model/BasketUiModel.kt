/*
 * Basket screen state: either Loading, or Data holding the delivery price lines and the tax
 * disclaimer that BasketMapper builds.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel

sealed class BasketUiModel {

    data class Data(
        val basketDeliveryUiModel: BasketDeliveryUiModel,
        val taxDisclaimerUiModel: TaxDisclaimerUiModel
    ) : BasketUiModel()

    object Loading : BasketUiModel()
}
