package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import java.util.Locale

class DetailsTypeRawMapper {
    /**
     * Matching is case-insensitive, so "percentage" matches PERCENTAGE. The domain has no unknown
     * type, so an unrecognised value throws IllegalArgumentException.
     */
    operator fun invoke(raw: String): Reward.Details.DetailsType =
        Reward.Details.DetailsType.valueOf(raw.uppercase(Locale.ROOT))
}
