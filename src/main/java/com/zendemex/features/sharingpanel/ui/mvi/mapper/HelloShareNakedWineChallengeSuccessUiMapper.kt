/*
 * Builds the sharing panel's success screen model for this challenge. It takes no input. Every
 * text is looked up in the string provider by a fixed localisation key, and the poster is a
 * bundled drawable. The primary button sends a discount, and the secondary button opens upcoming
 * meals through a link built from the brand.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.localisation.StringProvider

class HelloShareNakedWineChallengeSuccessUiMapper(
    private val buildConfigProvider: BuildConfigProvider,
    private val stringProvider: StringProvider
) {

    /**
     * Each call rebuilds the model from scratch, so the texts follow whatever the string provider
     * returns at that moment.
     */
    fun apply(): SharingPanelSuccessUiModel =
        SharingPanelSuccessUiModel(
            title = stringProvider.getString(NAKED_WINE_SUCCESS_TITLE),
            subtitle = stringProvider.getString(NAKED_WINE_SUCCESS_TEXT),
            poster = R.drawable.ic_two_people_box,
            primaryButtonAction = SharingPanelAction.SendDiscount(
                buttonTitle = stringProvider.getString(NAKED_WINE_SUCCESS_CTA_SEND_ANOTHER_BOX)
            ),
            secondaryButtonAction = SharingPanelAction.SeeUpcomingMeals(
                buttonTitle = stringProvider.getString(NAKED_WINE_SUCCESS_CTA_UPCOMING_MEALS),
                deepLinkUrl = getEditableWeekDeepLinkUrl()
            )
        )

    private fun getEditableWeekDeepLinkUrl(): String = "${buildConfigProvider.brand}://subscriptions/editableWeek"

    companion object {
        private const val NAKED_WINE_SUCCESS_TITLE = "naked.wine.success.title"
        private const val NAKED_WINE_SUCCESS_TEXT = "naked.wine.success.text"
        private const val NAKED_WINE_SUCCESS_CTA_SEND_ANOTHER_BOX = "naked.wine.success.cta.sendanotherbox"
        private const val NAKED_WINE_SUCCESS_CTA_UPCOMING_MEALS = "naked.wine.success.cta.upcomingmeals"
    }
}
