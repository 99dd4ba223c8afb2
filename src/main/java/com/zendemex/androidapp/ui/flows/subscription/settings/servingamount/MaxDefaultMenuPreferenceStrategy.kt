/*
 * Builds the same grouped serving list as the default ordering, with a header per people count and
 * options sorted by meal count, but checks each option's meal count against a menu preference
 * limit. Options within the limit become plain selectable items. Larger ones carry a disclaimer
 * built from the preference name. Selection still comes from matching the product handle to the
 * subscription's sku.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.HeaderUiModel
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class MaxDefaultMenuPreferenceStrategy(

    private val subscription: Subscription,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val menuPreferenceMaxDefault: Int,
    private val menuPreferenceName: String,
    private val productUtil: ProductUtil,
    private val stringProvider: StringProvider,
) : ServingAmountMapperStrategy {

    override fun toModels(productOptions: ProductOptions): List<UiModel> = productOptions.products
        .sortedWith(ProductTypeSpecsPersonComparator())
        .groupBy { productType -> productType.specs.size }
        .flatMap { (numberOfPeople, groupedProductTypes) ->
            mutableListOf<UiModel>().apply {
                numberOfPeople.let(productUtil::getNumberOfPeopleText).let(::HeaderUiModel).let(::add)
                addAll(
                    groupedProductTypes
                        .sortedWith(ProductTypeSpecsComparator())
                        .map { productType ->
                            val title = getItemText(productType)
                            val isSelected = productType.handle == subscription.product.sku

                            when {
                                // With menuPreferenceMaxDefault 4, a 4-meal option stays plain
                                // while a 5-meal option gets the disclaimer.
                                productType.specs.meals <= menuPreferenceMaxDefault ->
                                    ServingAmountUiModel(title, isSelected, productType.handle)
                                else ->
                                    ServingAmountWithDisclaimerUiModel(
                                        title = title,
                                        isSelected = isSelected,
                                        handle = productType.handle,
                                        disclaimer = menuPreferenceName.getDisclaimerText(),
                                    )
                            }
                        },
                )
            }
        }

    private fun getItemText(productType: ProductType): String =
        productUtil.getNumberOfMealsText(productType.specs.meals.toString()) +
            shippingPriceMapper.getPrice(productType)

    /**
     * Passes the receiver, the preference name, as the format argument of the not-available
     * string, so every over-limit option shows the same text.
     */
    private fun String.getDisclaimerText() = stringProvider.getString(
        menuPreferenceNotAvailableDescription,
        this,
    )

    companion object {
        // Localization key of the not-available text.
        private const val menuPreferenceNotAvailableDescription = "menuPreferences.planSizeNotAvailable.description"
    }
}
