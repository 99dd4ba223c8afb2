/*
 * Basket UI state: either Loading, or Data bundling delivery, tax disclaimer and balance models.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

sealed class BasketUiModel {
    data class Data(
        val basketDeliveryUiModel: BasketDeliveryUiModel,
        val taxDisclaimerUiModel: TaxDisclaimerUiModel,
        val basketBalanceUiModel: BasketBalanceUiModel
    ) : BasketUiModel()

    /**
     * A singleton, so every Loading reference is the same instance.
     */
    object Loading : BasketUiModel()
}
