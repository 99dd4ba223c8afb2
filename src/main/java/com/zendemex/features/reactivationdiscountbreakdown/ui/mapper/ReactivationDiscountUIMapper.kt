/*
 * Turns a DiscountCommunication into the breakdown screen's UI model: the title passes through
 * unchanged, the button label comes from localized strings, and each discount string becomes one
 * numbered box.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.mapper

import com.zendemex.features.reactivationdiscountbreakdown.domain.model.DiscountCommunication
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.BoxUiModel
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class ReactivationDiscountUIMapper(private val stringProvider: StringProvider) :
    Mapper<DiscountCommunication, ReactivationDiscountBreakdownUiModel> {

    /**
     * Discounts are mapped in their given order with their index, so an empty list yields a model
     * with no boxes.
     */
    override fun apply(input: DiscountCommunication): ReactivationDiscountBreakdownUiModel =
        with(input) {
            // Each box title is the localized box label followed by its one-based position, so the
            // discount at index 1 gets "<label> 2".
            ReactivationDiscountBreakdownUiModel(
                title = title,
                buttonTitle = stringProvider.getString(
                    "reactivation.discountBreakdown.button",
                ),
                boxList = discounts.mapIndexed { index, discount ->
                    BoxUiModel(
                        boxTitle = String.format(
                            FORMAT_NUMBER_PLACEHOLDERS,
                            stringProvider.getString("reactivation.discountBreakdown.box"),
                            index + 1,
                        ),
                        discountTitle = discount,
                        // Only the first box is highlighted
                        isActive = index == 0,
                    )
                },
            )
        }

    companion object {
        /**
         * Joins label and number with a single space; the Int position is rendered through %s.
         */
        private const val FORMAT_NUMBER_PLACEHOLDERS = "%s %s"
    }
}
