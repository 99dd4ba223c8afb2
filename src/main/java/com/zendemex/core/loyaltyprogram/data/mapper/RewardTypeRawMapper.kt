/*
 * Resolves a reward type string to the enum regardless of case, falling back to UNKNOWN when no
 * constant matches.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import java.util.Locale

class RewardTypeRawMapper {
    operator fun invoke(type: String): Reward.RewardType =
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            Reward.RewardType.valueOf(
                type.uppercase(Locale.ROOT),
            )
        } catch (e: IllegalArgumentException) {
            Reward.RewardType.UNKNOWN
        }
}
