/*
 * Turns an add-on's subscription info into one of five bar states, each with localized text, a
 * tooltip, a background color, an info icon state and a checked flag. The branches are tried in a
 * fixed order, so earlier conditions win: hidden first, then paused, active and sold out, with
 * inactive as the fallback. Texts are looked up by key through the string provider. The inactive
 * tooltip also shows the subscription date, reformatted by the date utilities.
 */
package com.zendemex.food.addonssubscription.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.foundation.ZestColor
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class AddonSubscriptionUiModelMapper constructor(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) : Mapper<AddonSubscriptionInfo, AddonSubscriptionUiModel> {

    override fun apply(input: AddonSubscriptionInfo): AddonSubscriptionUiModel {
        return with(input) {
            when {
                !isPreSelectable -> AddonSubscriptionUiModel.Hide()
                // Paused means the user chose zero of an add-on that has a nonzero preselected
                // amount, e.g. quantityChosen 0 with preselectedQuantity 2.
                quantityChosen == 0 && preselectedQuantity != 0 -> AddonSubscriptionUiModel.Pause(
                    subscriptionBarText = stringProvider.getString(PAUSE_TEXT),
                    tooltipMessage = stringProvider.getString(PAUSE_TOOLTIP_TEXT),
                    backgroundColor = ZestColor.Functional.neutral100,
                    infoIconState = ZestButtonState.Enabled,
                    checked = false,
                    isEnabled = isEnabled
                )
                // Both counts must be positive. The bar text and quantity use preselectedQuantity,
                // not quantityChosen, so chosen 3 with preselected 1 shows 1.
                quantityChosen > 0 && preselectedQuantity > 0 -> {
                    AddonSubscriptionUiModel.Active(
                        subscriptionBarText = stringProvider.getString(ACTIVE_TEXT, preselectedQuantity),
                        tooltipMessage = stringProvider.getString(ACTIVE_TOOLTIP_TEXT),
                        backgroundColor = ZestColor.Functional.primary300,
                        infoIconState = ZestButtonState.Enabled,
                        checked = true,
                        isEnabled = isEnabled,
                        quantity = preselectedQuantity
                    )
                }
                // Sold out is only reached when neither the paused nor the active condition
                // matched, so a sold-out add-on with both counts positive still shows as Active.
                // This state ignores isEnabled and is always disabled. Anything left over, such as
                // chosen 0 with preselected 0, becomes Inactive.
                isSoldOut -> AddonSubscriptionUiModel.SoldOut(
                    subscriptionBarText = stringProvider.getString(INACTIVE_TEXT),
                    tooltipMessage = stringProvider.getString(SUBSCRIPTION_SOLDOUT_TOOLTIP_TEXT),
                    backgroundColor = ZestColor.Functional.neutral100,
                    infoIconState = ZestButtonState.Disabled,
                    checked = false,
                    isEnabled = false
                )
                else -> AddonSubscriptionUiModel.Inactive(
                    subscriptionBarText = stringProvider.getString(INACTIVE_TEXT),
                    tooltipMessage = stringProvider.getString(
                        INACTIVE_TOOLTIP_TEXT,
                        addonSubscriptionDate.toMonthShortDayShortDateTime()
                    ),
                    backgroundColor = ZestColor.Functional.neutral100,
                    infoIconState = ZestButtonState.Enabled,
                    checked = false,
                    isEnabled = isEnabled,
                    subscriptionDate = addonSubscriptionDate,
                    quantity = preselectedQuantity
                )
            }
        }
    }

    /**
     * Formats the date string with the "MMM dd" pattern for the inactive tooltip; dateTimeUtils is
     * left to parse the input string.
     */
    private fun String.toMonthShortDayShortDateTime(): String = dateTimeUtils.dateToString(
        date = this,
        formatter = "MMM dd"
    )

    /**
     * Localization keys for stringProvider. ACTIVE_TEXT takes the quantity as an argument, and
     * INACTIVE_TOOLTIP_TEXT takes the formatted date.
     */
    private companion object {
        private const val PAUSE_TEXT = "addonSubscription.pause.text"
        private const val PAUSE_TOOLTIP_TEXT = "addonSubscription.pause.tooltip.text"
        private const val ACTIVE_TEXT = "addonSubscription.active.text"
        private const val ACTIVE_TOOLTIP_TEXT = "addonSubscription.active.tooltip.text"
        private const val INACTIVE_TEXT = "addonSubscription.inactive.text"
        private const val INACTIVE_TOOLTIP_TEXT = "addonSubscription.inactive.tooltip.text"
        private const val SUBSCRIPTION_SOLDOUT_TOOLTIP_TEXT =
            "addonSubscription.soldout.tooltip.text"
    }
}
