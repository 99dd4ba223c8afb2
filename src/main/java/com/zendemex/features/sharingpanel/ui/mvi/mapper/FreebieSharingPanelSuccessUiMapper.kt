/*
 * Builds the success screen model shown after sharing a freebie, using localised strings, a poster
 * drawable and button actions. A public entry point chooses between two private builders based on
 * how many freebies remain. The no-freebies branch also builds a deep link from the build config
 * brand.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.localisation.StringProvider

class FreebieSharingPanelSuccessUiMapper(
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider,
) {

    /**
     * Any count above zero selects the freebies-left model, while 0 or a negative count selects
     * the discount model. For example, 2 gives send-freebie primary and send-discount secondary
     * buttons. A count of 0 gives send-discount primary and see-upcoming-meals secondary buttons.
     */
    fun getSuccessUiModel(freebieCount: Int, discountCredit: HelloShareDiscountCredit): SharingPanelSuccessUiModel {
        return if (freebieCount > 0) {
            getSuccessUiModelWithFreebiesLeft(freebieCount)
        } else {
            getSuccessUiModelWithoutFreebiesLeft(discountCredit)
        }
    }

    private fun getSuccessUiModelWithFreebiesLeft(freebieCount: Int) = SharingPanelSuccessUiModel(
        title = stringProvider.getString("hellofriends.sharingPanel.freebies.success.freebiesLeft.title"),
        subtitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.freebiesLeft.description")
            .replace("[BOX_COUNT]", freebieCount.toString()),
        poster = R.drawable.ic_two_people_box,
        primaryButtonAction = SharingPanelAction.SendFreebie(
            buttonTitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.sendFreebieCTA"),
        ),
        secondaryButtonAction = SharingPanelAction.SendDiscount(
            buttonTitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.sendDiscountCTA"),
        ),
    )

    /**
     * Only this branch uses discountCredit. [DISCOUNT] and [CREDIT] in the description are
     * replaced with the formatted discount and credit amounts.
     */
    private fun getSuccessUiModelWithoutFreebiesLeft(discountCredit: HelloShareDiscountCredit) = SharingPanelSuccessUiModel(
        title = stringProvider.getString("hellofriends.sharingPanel.freebies.success.noFreebiesLeft.title"),
        subtitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.noFreebiesLeft.description")
            .replace("[DISCOUNT]", discountCredit.discount.getFormattedAmount())
            .replace("[CREDIT]", discountCredit.credit.getFormattedAmount()),
        poster = R.drawable.ic_two_people_box,
        primaryButtonAction = SharingPanelAction.SendDiscount(
            buttonTitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.sendDiscountCTA"),
        ),
        secondaryButtonAction = SharingPanelAction.SeeUpcomingMeals(
            buttonTitle = stringProvider.getString("hellofriends.sharingPanel.freebies.success.seeUpcomingMealsCTA"),
            deepLinkUrl = getEditableWeekDeepLinkUrl(),
        ),
    )

    private fun getEditableWeekDeepLinkUrl(): String =
        "${buildConfigProvider.brand}://subscriptions/editableWeek"

    companion object
}
