package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model

sealed class BasketUiModel {

    data class Data(
        val basketDeliveryUiModel: BasketDeliveryUiModel,
        val taxDisclaimerUiModel: TaxDisclaimerUiModel
    ) : BasketUiModel()

    /**
     * A singleton, because a loading state carries no data.
     */
    object Loading : BasketUiModel()
}
