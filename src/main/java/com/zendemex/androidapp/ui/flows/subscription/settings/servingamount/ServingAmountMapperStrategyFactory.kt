/*
 * Picks the ServingAmountMapperStrategy for a subscription from its product specs (size and meals)
 * and the optional max default and menu preference, checking the cases in a fixed priority order.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.presentation.extensions.isDigitsOnly

class ServingAmountMapperStrategyFactory(
    private val productUtil: ProductUtil,
    private val stringProvider: StringProvider,
    private val shippingPriceMapper: ShippingPriceMapper
) {

    fun create(
        subscription: Subscription,
        maxDefault: Int?,
        menuPreference: String?
    ): ServingAmountMapperStrategy {
        val specs = subscription.productType.specs
        val meals = specs.meals
        val size = specs.size
        // A non-blank size with meals equal to -1, for example size "2", selects PeopleStrategy.
        val isPeople = (size.isNotBlank()) and (meals == -1)
        // Any non-digit in a non-blank size, for example "M", marks the size as lettered.
        val isSizeWithLetters = (size.isNotBlank()) and !size.isDigitsOnly()

        // Order decides ties: size "M" with meals -1 sets both flags but yields
        // SizeWithLettersStrategy.
        return when {
            isSizeWithLetters -> SizeWithLettersStrategy(
                subscription,
                shippingPriceMapper,
                stringProvider
            )
            isPeople -> PeopleStrategy(
                subscription,
                shippingPriceMapper,
                stringProvider
            )
            // Both values are required and the preference must be non-empty; a null maxDefault or
            // a "" preference falls through to DefaultStrategy.
            maxDefault != null && menuPreference != null && menuPreference.isNotEmpty() ->
                MaxDefaultMenuPreferenceStrategy(
                    subscription,
                    shippingPriceMapper,
                    maxDefault,
                    menuPreference,
                    productUtil,
                    stringProvider
                )

            else -> {
                DefaultStrategy(
                    subscription, shippingPriceMapper, productUtil
                )
            }
        }
    }
}
