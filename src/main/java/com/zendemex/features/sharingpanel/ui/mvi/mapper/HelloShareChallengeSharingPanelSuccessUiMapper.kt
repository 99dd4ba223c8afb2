/*
 * Builds the success model for the share challenge popup. A single completion flag selects the
 * title, the message, the poster and the primary button. The number of shares left fills the
 * in-progress message and is passed along with the discount action. The days left appear only in
 * the completed message.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.localisation.StringProvider

class HelloShareChallengeSharingPanelSuccessUiMapper(private val stringProvider: StringProvider) {

    fun apply(
        isChallengeCompleted: Boolean,
        sharesLeft: Int,
        daysLeft: Int
    ): SharingPanelSuccessUiModel = SharingPanelSuccessUiModel(
        title = getTitle(isChallengeCompleted),
        subtitle = getMessage(isChallengeCompleted, sharesLeft, daysLeft),
        poster = if (isChallengeCompleted) R.drawable.ic_success_notice else R.drawable.ic_two_people_box,
        primaryButtonAction = getPrimaryButton(isChallengeCompleted, sharesLeft)
    )

    private fun getTitle(isChallengeCompleted: Boolean) =
        if (isChallengeCompleted) {
            stringProvider.getString("hellofriends.challengeService.popupCompleteTitle")
        } else {
            stringProvider.getString("hellofriends.challengeService.popupProgressTitle")
        }

    /**
     * The boxesLeft parameter receives the sharesLeft value from apply. When the challenge is
     * completed, only [DAYS] is filled in.
     */
    private fun getMessage(isChallengeCompleted: Boolean, boxesLeft: Int, daysLeft: Int) = if (isChallengeCompleted) {
        stringProvider
            .getString("hellofriends.challengeService.popupCompleteMessage")
            .replace("[DAYS]", daysLeft.toString())
    } else {
        // The plural key is used only for values above one. A value of 2 picks the plural key,
        // while 1, 0 or a negative value picks the singular key.
        val key = if (boxesLeft > 1) {
            "hellofriends.challengeService.popupProgressMessage"
        } else {
            "hellofriends.challengeService.popupProgressMessageSingular"
        }
        stringProvider
            .getString(key)
            .replace("[BOXES]", boxesLeft.toString())
    }

    /**
     * A completed challenge gets a Dismiss action. Otherwise SendDiscount carries sharesLeft along
     * with its title.
     */
    private fun getPrimaryButton(isChallengeCompleted: Boolean, sharesLeft: Int): SharingPanelAction {
        return if (isChallengeCompleted) {
            SharingPanelAction.Dismiss(
                stringProvider.getString("hellofriends.challengeService.popupCompleteCTA")
            )
        } else {
            SharingPanelAction.SendDiscount(
                buttonTitle = stringProvider.getString("hellofriends.challengeService.popupProgressCTA"),
                sharesLeft = sharesLeft
            )
        }
    }

    companion object
}
