/*
 * Turns the quantity option that matches the household size into the price text for a modular
 * add-on row. apply picks the option, then getPrice and getPriceBeforeDiscount each scale that
 * option's totals to the chosen quantity with integer division. Each result is formatted for the
 * country and wrapped with colour and decoration for display.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.usecase.Mapper

class SelectedModularAddonSurchargeUiModelMapper :
    Mapper<SelectedModularAddonSurchargeUiModelMapper.Info, ListEntrySurchargeUiModel> {

    /**
     * quantityOptions is searched by its people value against numberOfPeople. quantityChosen
     * scales the matched option's totals.
     */
    data class Info(
        val quantityChosen: Int,
        val numberOfPeople: Int,
        val country: Country,
        val quantityOptions: List<QuantityOption>,
    )

    override fun apply(input: Info): ListEntrySurchargeUiModel {
        return input
            .run {
                // Only the first option with a matching people count is used, so later duplicates
                // are ignored. With no match, apply returns ListEntrySurchargeUiModel.EMPTY.
                quantityOptions.firstOrNull { it.people == numberOfPeople }
            }
            ?.let { quantityOption ->
                ListEntrySurchargeUiModel(
                    price = getPrice(quantityOption, input.quantityChosen, input.country),
                    priceBeforeDiscount = getPriceBeforeDiscount(
                        quantityOption,
                        input.quantityChosen,
                        input.country,
                    ),
                )
            }
            ?: ListEntrySurchargeUiModel.EMPTY
    }

    private fun getPrice(
        quantityOption: QuantityOption,
        quantityChosen: Int,
        country: Country,
    ): AnnotatedStringWrapper {
        // Integer division truncates. For example, totalPrice 1000 with quantity 3 and
        // quantityChosen 1 gives 333.
        val selectedQuantityPriceCups = (quantityOption.totalPrice * quantityChosen) /
            quantityOption.quantity
        val selectedQuantityBasePriceCups = (quantityOption.baseTotalPrice * quantityChosen) /
            quantityOption.quantity
        // Text is shown when either scaled total is non-zero. If both are zero, the price is
        // AnnotatedStringWrapper.EMPTY.
        val shouldShowPrice = selectedQuantityBasePriceCups != 0 || selectedQuantityPriceCups != 0

        return when {
            !shouldShowPrice -> AnnotatedStringWrapper.EMPTY
            else -> {
                country.formatPrice(selectedQuantityPriceCups, false).let {
                    // The colour depends on the base price, not the current one. For example,
                    // totalPrice 600, baseTotalPrice 800, quantity 2 and quantityChosen 3 give
                    // 900, drawn in error_600 because the base total is 1200.
                    val textColor = if (selectedQuantityBasePriceCups != 0) {
                        R.color.error_600
                    } else {
                        R.color.neutral_800
                    }
                    AnnotatedStringWrapper(
                        it,
                        TextDecoration(
                            it,
                            color = textColor,
                        ),
                    )
                }
            }
        }
    }

    private fun getPriceBeforeDiscount(
        quantityOption: QuantityOption,
        quantityChosen: Int,
        country: Country,
    ): AnnotatedStringWrapper {
        // This repeats the base-price scaling from getPrice. Using the same formula keeps the
        // crossed-out figure consistent with the colour chosen there. A result of zero gives
        // EMPTY, so no struck-through text appears.
        return (
            (quantityOption.baseTotalPrice * quantityChosen)
                /  quantityOption.quantity
        ).takeIf { it != 0 }
            ?.let { baseTotalPrice ->
                country.formatPrice(baseTotalPrice, false).let {
                    AnnotatedStringWrapper(
                        it,
                        TextDecoration(
                            it,
                            color = R.color.neutral_600,
                            textDecoration = Decoration.LINE_THROUGH,
                        ),
                    )
                }
            } ?: AnnotatedStringWrapper.EMPTY
    }
}
