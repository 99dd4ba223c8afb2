/*
 * Builds the reward popup's UI model from a referral credit and two optional route inputs. Whether
 * reward-progression data is present decides which title and description keys are fetched through
 * the string provider. The credit's formatted amount is put into the description, and a non-empty
 * translation CTA replaces the default button text. The class keeps no state besides the injected
 * provider, so apply can be called any number of times.
 */
package com.zendemex.features.rewardspopup.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.features.hellofriends.R
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression

class RewardsPopupLoadInitialDataMapper(private val stringProvider: StringProvider) {
    fun apply(
        referralCredit: ReferralCredit,
        rewardProgressionData: RewardsPopupRewardProgression?,
        translation: CDPDiscountSchemeTranslation?,
    ): RewardsPopupUiModel {
        // The arguments are positional: animation resource, title, description, confirm text.
        // replace swaps every "[CREDIT]" token for the formatted amount, and a description without
        // the token comes back unchanged.
        return RewardsPopupUiModel(
            R.raw.anim_reward_popup,
            getRewardPopupTitle(rewardProgressionData),
            getRewardPopupMessage(rewardProgressionData).replace(CREDIT, referralCredit.getFormattedAmount()),
            getConfirmButtonText(translation)
        )
    }

    private fun getConfirmButtonText(translation: CDPDiscountSchemeTranslation?): String {
        // An empty CTA is treated like a missing translation, so the localised default is used.
        return if (translation != null && translation.cta.isNotEmpty()) {
            translation.cta
        } else {
            stringProvider.getString(CONFIRMATION_TEXT_ID)
        }
    }

    private fun getRewardPopupTitle(data: RewardsPopupRewardProgression?): String {
        // Only whether the progression data is null matters here; its contents are never read.
        return if (data != null) {
            stringProvider.getString(REWARD_PROGRESSION_POPUP_TITLE_TEXT_ID)
        } else {
            stringProvider.getString(POPUP_TITLE_TEXT_ID)
        }
    }

    private fun getRewardPopupMessage(data: RewardsPopupRewardProgression?): String {
        return if (data != null) {
            stringProvider.getString(REWARD_PROGRESSION_POPUP_DESC_TEXT_ID)
        } else {
            stringProvider.getString(POPUP_DESC_TEXT_ID)
        }
    }

    companion object {
        private const val CONFIRMATION_TEXT_ID = "hellofriends.rewardsPopup.sendFreeBoxCTA"
        private const val POPUP_TITLE_TEXT_ID = "hellofriends.rewardsPopup.title"
        private const val REWARD_PROGRESSION_POPUP_TITLE_TEXT_ID = "hellofriends.rewardProgression.rewardsPopup.title"
        private const val POPUP_DESC_TEXT_ID = "hellofriends.rewardsPopup.description"
        private const val REWARD_PROGRESSION_POPUP_DESC_TEXT_ID = "hellofriends.rewardProgression.rewardsPopup.description"
        private const val CREDIT = "[CREDIT]"
    }
}
