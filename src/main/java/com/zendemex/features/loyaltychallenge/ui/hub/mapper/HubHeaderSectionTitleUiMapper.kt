/*
 * Turns a legacy hub header title state into its localised text. A private extension picks the
 * localisation key for the enum value, and apply passes that key to the string provider. The
 * companion holds one key constant for each state.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection.Legacy.HubHeaderTitle.*
import com.zendemex.localisation.StringProvider

class HubHeaderSectionTitleUiMapper(private val stringProvider: StringProvider) {

    /**
     * The key is looked up on every call, and the mapper keeps no state beyond the provider.
     */
    fun apply(item: HubHeaderSection.Legacy.HubHeaderTitle): String =
        stringProvider.getString(item.sydalioKey)

    /**
     * The when has no else branch. If a value is added to HubHeaderTitle, this stops compiling
     * until a key is chosen for it.
     */
    private val HubHeaderSection.Legacy.HubHeaderTitle.sydalioKey
        get() = when (this) {
            ONBOARDING -> SYDALIO_KEY_ONBOARDING
            ONGOING -> SYDALIO_KEY_ONGOING
            // CONCLUDED resolves the ongoingAllRewardsUsed key, so this key's text does not match
            // the enum name.
            CONCLUDED -> SYDALIO_KEY_CONCLUDED
            NO_ONGOING -> SYDALIO_KEY_NO_ONGOING
            EXPIRED_NO_MILESTONE_REACHED -> SYDALIO_KEY_EXPIRED_NO_MILESTONE_REACHED
            EXPIRED_ALL_REWARDS_EXPIRED -> SYDALIO_KEY_EXPIRED_ALL_REWARDS_EXPIRED
            EXPIRED_STILL_REWARDS_TO_ACTIVATE -> SYDALIO_KEY_EXPIRED_STILL_REWARDS_TO_ACTIVATE
            EXPIRED_STILL_REWARDS_TO_USE -> SYDALIO_KEY_EXPIRED_STILL_REWARDS_TO_USE
        }

    private companion object {
        const val SYDALIO_KEY_ONBOARDING = "loyaltyChallenge.hub.sectionTitle.onboarding"
        const val SYDALIO_KEY_ONGOING = "loyaltyChallenge.hub.sectionTitle.ongoing"
        const val SYDALIO_KEY_CONCLUDED = "loyaltyChallenge.hub.sectionTitle.ongoingAllRewardsUsed"
        const val SYDALIO_KEY_EXPIRED_NO_MILESTONE_REACHED = "loyaltyChallenge.hub.sectionTitle.expiredNoMilestoneReached"
        const val SYDALIO_KEY_EXPIRED_ALL_REWARDS_EXPIRED = "loyaltyChallenge.hub.sectionTitle.expiredAllRewardsExpired"
        const val SYDALIO_KEY_EXPIRED_STILL_REWARDS_TO_ACTIVATE = "loyaltyChallenge.hub.sectionTitle.expiredStillRewardsToActivate"
        const val SYDALIO_KEY_EXPIRED_STILL_REWARDS_TO_USE = "loyaltyChallenge.hub.sectionTitle.expiredStillRewardsToUse"
        const val SYDALIO_KEY_NO_ONGOING = "loyaltyChallenge.hub.sectionTitle.noOngoing"
    }
}
