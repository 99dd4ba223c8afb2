/*
 * Maps a hub enrollment state to its description card: an image resource plus title and subtitle
 * strings fetched from StringProvider by key. Each state has its own builder, except that the
 * all-rewards-expired and no-rewards-reached states share one model. Strings are looked up again
 * on every apply call and nothing is cached, so each result reflects the provider's current
 * strings.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentStateSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEnrollmentStateDescriptionSectionUiModel
import com.zendemex.localisation.StringProvider

internal class HubEnrollmentStateDescriptionSectionUiMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Every enum value has a branch and there is no else, so adding a state forces a new branch
     * here.
     */
    fun apply(item: HubEnrollmentStateSection.HubEnrollmentState): HubEnrollmentStateDescriptionSectionUiModel =
        when (item) {
            HubEnrollmentStateSection.HubEnrollmentState.CONCLUDED -> getConcludedModel()
            HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_STILL_REWARDS_TO_ACTIVATE -> getExpiredPendingRewardsToActivateModel()
            HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_STILL_REWARDS_TO_USE -> getExpiredPendingRewardsToUseModel()
            // Both expired states with no usable rewards reuse one model, built from a single
            // combined key and the timer trophy image.
            HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_ALL_REWARDS_EXPIRED,
            HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_NO_REWARDS_REACHED,
            -> getExpiredAllRewardsExpiredOrNoMilestoneReachedModel()

            HubEnrollmentStateSection.HubEnrollmentState.NO_ONGOING -> getNoOngoingModel()
        }

    /**
     * Concluded and both expired-with-pending-rewards states use the celebration image; only their
     * string keys differ.
     */
    private fun getConcludedModel() =
        HubEnrollmentStateDescriptionSectionUiModel(
            image = R.drawable.img_trophy_celebration,
            title = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.ongoingChallengeAllRewardsUsed.title"),
            subtitle = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.ongoingChallengeAllRewardsUsed.subtitle"),
        )

    private fun getExpiredPendingRewardsToActivateModel() =
        HubEnrollmentStateDescriptionSectionUiModel(
            image = R.drawable.img_trophy_celebration,
            title = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.expiredChallengePendingRewardsToActivate.title"),
            subtitle = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.expiredChallengePendingRewardsToActivate.subtitle"),
        )

    private fun getExpiredPendingRewardsToUseModel() =
        HubEnrollmentStateDescriptionSectionUiModel(
            image = R.drawable.img_trophy_celebration,
            title = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.expiredChallengePendingRewardsToUse.title"),
            subtitle = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.expiredChallengePendingRewardsToUse.subtitle"),
        )

    /**
     * Uses ic_trophy_star_timer, the same image as the no-ongoing state.
     */
    private fun getExpiredAllRewardsExpiredOrNoMilestoneReachedModel() =
        HubEnrollmentStateDescriptionSectionUiModel(
            image = R.drawable.ic_trophy_star_timer,
            title = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.expiredChallengeAllRewardsExpiredOrNoMilestoneReached.title"),
            subtitle =
                stringProvider.getString(
                    "loyaltyChallenge.hub.enrollmentState.expiredChallengeAllRewardsExpiredOrNoMilestoneReached.subtitle",
                ),
        )

    /**
     * Only the subtitle is looked up. The title is set directly instead of being read from
     * StringProvider.
     */
    private fun getNoOngoingModel() =
        HubEnrollmentStateDescriptionSectionUiModel(
            image = R.drawable.ic_trophy_star_timer,
            title = "",
            subtitle = stringProvider.getString("loyaltyChallenge.hub.enrollmentState.emptyState.subtitle"),
        )
}
