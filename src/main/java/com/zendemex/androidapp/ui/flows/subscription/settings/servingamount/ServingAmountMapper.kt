/*
 * Turns a Subscription and its ProductOptions into the list models for the serving-amount screen
 * by delegating to a ServingAmountMapperStrategy. The strategy factory is built once from the
 * constructor's collaborators and reused on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class ServingAmountMapper(
    shippingPriceMapper: ShippingPriceMapper,
    productUtil: ProductUtil,
    stringProvider: StringProvider
) {
    private val strategyFactory = ServingAmountMapperStrategyFactory(
        productUtil,
        stringProvider,
        shippingPriceMapper
    )

    /**
     * @param subscription Subscription repository model
     * @return list models for subscription serving amount screen
     */
    fun toModels(
        subscription: Subscription,
        productOptions: ProductOptions,
        maxDefault: Int? = null,
        menuPreference: String? = null
    ): List<UiModel> {
        // A strategy is picked anew on each call, so the same subscription can map differently
        // when maxDefault or menuPreference change.
        return strategyFactory.create(subscription, maxDefault, menuPreference)
            .toModels(productOptions)
    }
}
