/*
 * Route carrying reward progression data, its entry point source and a click callback. Each nested
 * value type is Serializable and offers an EMPTY instance built from zeros and blank strings, so
 * callers can pass a placeholder.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

/**
 * The route itself is not Serializable, unlike its nested types.
 */
data class HelloFriendsRewardProgressionDetailsRoute(
    val rewardProgressionDetails: RewardProgressionDetails,
    val rewardProgressionEntryPoint: RewardProgressDetailsEntryPointSource,
    val onClick: () -> Unit
) : Route {

    /**
     * Holds credit for the current and next level, alongside boxes received and the box count for
     * the next level.
     */
    data class RewardProgressionDetails(
        val currentLevelCredit: RewardProgressionCredit,
        val nextLevelCredit: RewardProgressionCredit,
        val boxesReceived: Int,
        val nextLevelBoxCount: Int
    ) : Serializable {

        companion object {
            /**
             * Reuses the credit EMPTY instance for both levels.
             */
            val EMPTY = RewardProgressionDetails(
                currentLevelCredit = RewardProgressionCredit.EMPTY,
                nextLevelCredit = RewardProgressionCredit.EMPTY,
                boxesReceived = 0,
                nextLevelBoxCount = 0
            )
        }
    }

    /**
     * Keeps the numeric amount beside its display string; nothing checks that the two agree.
     */
    data class RewardProgressionCredit(
        val amount: Int,
        val formattedAmount: String
    ) : Serializable {

        companion object {
            val EMPTY = RewardProgressionCredit(
                amount = 0,
                formattedAmount = ""
            )
        }
    }

    data class RewardProgressDetailsEntryPointSource(
        val origin: String,
        val type: String
    ) : Serializable {

        companion object {
            val EMPTY = RewardProgressDetailsEntryPointSource(origin = "", type = "")
        }
    }
}
