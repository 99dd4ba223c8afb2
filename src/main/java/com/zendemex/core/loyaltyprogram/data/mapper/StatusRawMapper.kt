package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import java.util.Locale

class StatusRawMapper {
    /**
     * Matching is case-insensitive, so "reached" matches REACHED. The domain has no unknown
     * status, so an unrecognised value throws IllegalArgumentException.
     */
    operator fun invoke(raw: String): Milestone.Status =
        Milestone.Status.valueOf(raw.uppercase(Locale.ROOT))
}
