/*
 * Describes the reward card's call to action: either absent, or available with a Type that says
 * which action it is.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

sealed interface HubRewardCardCta {

    data object NotAvailable : HubRewardCardCta

    sealed class Available : HubRewardCardCta {

        abstract val type: Type

        data class Activated(
            val translation: LoyaltyChallengeTranslation,
            override val type: Type,
        ) : Available()

        /**
         * NotActivated fixes its type to TO_ACTIVATE, whereas Activated takes its type from the
         * caller.
         */
        data object NotActivated : Available() {
            override val type: Type = Type.TO_ACTIVATE
        }

        enum class Type {
            SURCHARGE,
            ADDONS,
            TO_ACTIVATE,
        }
    }
}
