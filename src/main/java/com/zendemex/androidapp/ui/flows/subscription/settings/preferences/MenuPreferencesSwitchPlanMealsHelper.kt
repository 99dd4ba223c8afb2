/*
 * Works out the plan change a menu preference forces when it limits the number of meals.
 * getNewProductType picks the replacement product from the available options. The message method
 * then turns that product into localized confirmation text with a per-meal price.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class MenuPreferencesSwitchPlanMealsHelper constructor(
    private val configurationRepository: ConfigurationRepository,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val stringProvider: StringProvider
) {

    /**
     * Keeps only products with the current family handle and size whose meal count is set and no
     * higher than maxDefault, then returns the one with the most meals. For example, with
     * maxDefault 3 and candidates of 2 and 3 meals, the 3-meal product is returned. The result is
     * null when options or products are null or nothing matches.
     */
    fun getNewProductType(
        options: ProductOptions?,
        selectedMenuPreference: MenuPreferenceUiModel,
        subscription: Subscription
    ): ProductType? {
        // -1 marks a product whose number of meals is not set
        return options?.products?.filter {
            it.family.handle == subscription.productType.family.handle &&
                it.specs.size == subscription.productType.specs.size &&
                it.specs.meals != -1 && it
                .specs.meals <= selectedMenuPreference.maxDefault
        }?.maxByOrNull { it.specs.meals }
    }

    fun getSwitchingPlanNumberOfMealsConfirmationMessage(
        newProductType: ProductType,
        selectedMenuPreference: MenuPreferenceUiModel
    ): String {
        // The price is divided by 100 before formatting, so 899 becomes 8.99 in the country's
        // money format. The shipping mapper's text is appended straight after it.
        val perMealPrice = configurationRepository.country.formatMoney(
            newProductType.price.toFloat() / 100, true
        ) + shippingPriceMapper.getPrice(newProductType)
        // The arguments are positional: meals, preference title, size, price. They must keep the
        // order the localized string's placeholders expect.
        return stringProvider.getString(
            "menuPreferences.planAndPreferenceChange.alert",
            newProductType.specs.meals, selectedMenuPreference.title, newProductType.specs.size, perMealPrice
        )
    }
}
