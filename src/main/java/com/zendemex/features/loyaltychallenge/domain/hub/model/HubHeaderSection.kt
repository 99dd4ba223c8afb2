/*
 * Models the hub header as one of three variants: a legacy header that combines a title state with
 * onboarding and remaining-time content, a parameterless opt-in header, or an improved header with
 * a three-way type.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

sealed interface HubHeaderSection {
    data class Legacy(
        val title: HubHeaderTitle,
        val onboarding: OnboardingContent,
        val remainingTime: RemainingTimeContent,
    ) : HubHeaderSection {

        enum class HubHeaderTitle {
            ONBOARDING,
            ONGOING,
            CONCLUDED,
            EXPIRED_NO_MILESTONE_REACHED,
            EXPIRED_ALL_REWARDS_EXPIRED,
            EXPIRED_STILL_REWARDS_TO_ACTIVATE,
            EXPIRED_STILL_REWARDS_TO_USE,
            NO_ONGOING,
        }
    }

    data object OptIn : HubHeaderSection

    data class Improved(val type: Type) : HubHeaderSection {
        enum class Type {
            IN_PROGRESS,
            COMPLETED,
            OTHER,
        }
    }
}
