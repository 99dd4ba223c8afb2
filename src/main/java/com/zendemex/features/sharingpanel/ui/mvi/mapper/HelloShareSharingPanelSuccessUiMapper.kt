/*
 * Builds the success-screen UI model shown after a share, using one of two layouts chosen by the
 * freebie-into-HelloShare flag. The public method picks the path. Every text comes from
 * StringProvider keys, with placeholders filled from formatted referral amounts. On the freebie
 * path, a non-empty CDP translation is handed to the injected CDP mapper. Otherwise the model is
 * assembled here. The "see upcoming meals" action is shared by both paths and carries a deep link
 * built from the build brand.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.route.SharingPanelRoute

class HelloShareSharingPanelSuccessUiMapper(
    private val cdpSuccessMapper: HelloShareSharingPanelSuccessCDPUiMapper,
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider
) {
    /**
     * The flag decides which inputs matter. When it is on, only the credit, the reward progression
     * and the translation are used, and freebieCount is ignored. When it is off, only freebieCount
     * and the whole discountCredit are used.
     */
    fun getSuccessUiModel(
        freebieCount: Int,
        discountCredit: HelloShareDiscountCredit,
        isFreebieIntoHelloShareEnabled: Boolean,
        rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?,
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation
    ): SharingPanelSuccessUiModel =
        if (isFreebieIntoHelloShareEnabled) {
            getSharingPanelSuccessUiModelForFreebieIntoHelloShare(
                discountCredit.credit,
                rewardProgression,
                translation
            )
        } else {
            getSharingPanelSuccessUiModelForHelloShare(freebieCount, discountCredit)
        }

    private fun getSharingPanelSuccessUiModelForFreebieIntoHelloShare(
        credit: ReferralAmount,
        rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?,
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation
    ) =
        if (translation != SharingPanelRoute.CDPDiscountSchemeTranslation.EMPTY) {
            cdpSuccessMapper.getSuccessUiModel(translation, getButtonActionSeeUpcomingMeals())
        } else {
            SharingPanelSuccessUiModel(
                title = stringProvider.getString("hellofriends.sharingPanel.freebies.success.freebiesLeft.title"),
                subtitle = getSubtitleForFreebieIntoHelloShare(credit, rewardProgression),
                poster = R.drawable.ic_two_people_box,
                primaryButtonAction = SharingPanelAction.SendDiscount(
                    stringProvider.getString("hellofriends.sharingPanel.freebieIntoHelloShare.success.sendFreebieCTA")
                ),
                secondaryButtonAction = getButtonActionSeeUpcomingMeals()
            )
        }

    /**
     * Each call builds a new action. Both branches and the CDP mapper get the same label key and
     * deep link.
     */
    private fun getButtonActionSeeUpcomingMeals() =
        SharingPanelAction.SeeUpcomingMeals(
            stringProvider.getString("hellofriends.sharingPanel.freebies.success.seeUpcomingMealsCTA"),
            getEditableWeekDeepLinkUrl()
        )

    /**
     * The subtitle template has its [DISCOUNT] and [CREDIT] tokens replaced in turn with the two
     * formatted amounts. A token missing from the translated string is left as is, with no error.
     */
    private fun getSharingPanelSuccessUiModelForHelloShare(
        freebieCount: Int,
        discountCredit: HelloShareDiscountCredit
    ) =
        SharingPanelSuccessUiModel(
            title = stringProvider.getString("hellofriends.sharingPanel.helloShare.success.title"),
            subtitle = stringProvider.getString("hellofriends.sharingPanel.helloShare.success.description")
                .replace("[DISCOUNT]", discountCredit.discount.getFormattedAmount())
                .replace("[CREDIT]", discountCredit.credit.getFormattedAmount()),
            primaryButtonAction = SharingPanelAction.SendDiscount(
                stringProvider.getString("hellofriends.sharingPanel.helloShare.success.sendDiscountCTA")
            ),
            secondaryButtonAction = getSecondaryAction(freebieCount),
            poster = R.drawable.ic_helloshare_sharing_panel_success
        )

    /**
     * Only the credit token is filled here. A discount token in the chosen string would stay
     * unreplaced.
     */
    private fun getSubtitleForFreebieIntoHelloShare(
        credit: ReferralAmount,
        rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?
    ): String {
        val key = getSydalioKeyForSubtitle(rewardProgression)
        return stringProvider.getString(key).replace(CREDIT_PLACEHOLDER, credit.getFormattedAmount())
    }

    /**
     * Any positive count offers another freebie. A count of 0, or below 0, falls back to the
     * upcoming-meals action.
     */
    private fun getSecondaryAction(freebieCount: Int) =
        if (freebieCount > 0) {
            SharingPanelAction.SendFreebie(
                stringProvider.getString("hellofriends.sharingPanel.helloShare.success.sendFreebieCTA")
            )
        } else {
            getButtonActionSeeUpcomingMeals()
        }

    /**
     * The URL scheme is the brand string, followed by a fixed path to the editable week screen.
     */
    private fun getEditableWeekDeepLinkUrl() = "${buildConfigProvider.brand}://subscriptions/editableWeek"

    /**
     * Only whether rewardProgression is null matters here. Its contents are never read.
     */
    private fun getSydalioKeyForSubtitle(rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?) =
        if (rewardProgression != null) {
            "hellofriends.rewardProgression.sharingPanel.freebieIntoHelloShare.success.description"
        } else {
            "hellofriends.sharingPanel.freebieIntoHelloShare.success.description"
        }

    private companion object {
        /**
         * Used only by the freebie subtitle. The HelloShare subtitle writes the same token as a
         * literal.
         */
        private const val CREDIT_PLACEHOLDER = "[CREDIT]"
    }
}
