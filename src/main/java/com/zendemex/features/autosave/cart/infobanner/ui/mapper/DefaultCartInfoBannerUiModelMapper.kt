/*
 * Maps the cart info banner's domain state to a displayable banner model. There are three
 * outcomes: the empty model when there is no info, an error-tinted exclamation icon with a
 * pluralised minimum-meal message, or a primary-tinted truck icon with a cut-off date message.
 * Localised templates come from the string provider, and their placeholders are filled by plain
 * text replacement. The cut-off date is formatted according to the selected country.
 */
package com.zendemex.features.autosave.cart.infobanner.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.autosave.cart.infobanner.R
import com.zendemex.food.autosave.cart.infobanner.api.domain.model.CartInfoBannerInfo
import com.zendemex.food.autosave.cart.infobanner.api.ui.mapper.CartInfoBannerUiModelMapper
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.localisation.StringProvider

internal class DefaultCartInfoBannerUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) : CartInfoBannerUiModelMapper {

    override fun apply(input: CartInfoBannerInfo): CartInfoBannerUiModel {
        return when (input) {
            CartInfoBannerInfo.None -> CartInfoBannerUiModel.EMPTY
            is CartInfoBannerInfo.AddMinimumMeal -> {
                // The meal count is used twice: to pick the plural form of the template, and as
                // the text for "[NUMBER]". For 3, the plural template gets "[NUMBER]" replaced by
                // "3".
                CartInfoBannerUiModel(
                    iconDrawable = R.drawable.ic_circle_exclamation_mark_outline_24,
                    iconTintColor = ZestColor.Functional.error600,
                    message = stringProvider
                        .getQuantityString(
                            key = "autosave.cartinfobanner.minimummealrequired",
                            count = input.minimumMealRequired
                        )
                        .replace("[NUMBER]", "${input.minimumMealRequired}")
                )
            }

            is CartInfoBannerInfo.CutOffDateNormal -> {
                createNormalInfoBannerUiModel(input.cutOffDate)
            }

            is CartInfoBannerInfo.CutOffDateSaved -> {
                // Saved and normal cut-off states go through the same builder, so both render
                // identically.
                createNormalInfoBannerUiModel(input.cutOffDate)
            }
        }
    }

    private fun createNormalInfoBannerUiModel(cutOffDate: String): CartInfoBannerUiModel {
        return CartInfoBannerUiModel(
            iconDrawable = R.drawable.ic_truck_moving_outline_24,
            iconTintColor = ZestColor.Functional.primary600,
            message = stringProvider
                .getString("autosave.cartinfobanner.normal")
                .replace("[DATE]", getCutOffDateAndTimeAsString(cutOffDate))
        )
    }

    /**
     * English gets a 12-hour clock with AM/PM, for example "Mon, Jan 05, 02:30 PM". Other
     * countries get 24-hour time, for example "Mon, Jan 05, 14:30".
     */
    private fun getCutOffDateAndTimeAsString(cutOffDate: String): String {
        return dateTimeUtils.dateToStringBasedOnSelectedCountryCode(
            date = cutOffDate,
            enFormat = "EEE, MMM dd, hh:mm a",
            otherFormat = "EEE, MMM dd, HH:mm"
        )
    }

    private companion object
}
