/*
 * Route carrying reward-progression figures, an entry-point origin and type, and a click callback.
 * The nested value types are Serializable, and each offers a zeroed EMPTY instance. EMPTY details
 * nest EMPTY credits, so one reference yields a fully zeroed tree.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class HelloFriendsRewardProgressionDetailsRoute(
    val rewardProgressionDetails: RewardProgressionDetails,
    val rewardProgressionEntryPoint: RewardProgressDetailsEntryPointSource,
    val onClick: () -> Unit,
) : Route {

    data class RewardProgressionDetails(
        val currentLevelCredit: RewardProgressionCredit,
        val nextLevelCredit: RewardProgressionCredit,
        val boxesReceived: Int,
        val nextLevelBoxCount: Int,
    ) : Serializable {
        companion object {
            val EMPTY = RewardProgressionDetails(
                currentLevelCredit = RewardProgressionCredit.EMPTY,
                nextLevelCredit = RewardProgressionCredit.EMPTY,
                boxesReceived = 0,
                nextLevelBoxCount = 0,
            )
        }
    }

    data class RewardProgressionCredit(
        val amount: Int,
        val formattedAmount: String,
    ) : Serializable {
        companion object {
            val EMPTY = RewardProgressionCredit(
                amount = 0,
                formattedAmount = "",
            )
        }
    }

    data class RewardProgressDetailsEntryPointSource(
        val origin: String,
        val type: String,
    ) : Serializable {
        companion object {
            val EMPTY = RewardProgressDetailsEntryPointSource(
                origin = "",
                type = "",
            )
        }
    }
}
