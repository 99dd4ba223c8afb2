/*
 * Reduces the raw lifecycle flags to a single policy value.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.PoliciesRaw
import com.zendemex.core.loyaltyprogram.domain.model.Policies

class PoliciesRawMapper {
    operator fun invoke(lifecycleRaw: PoliciesRaw.LifecycleRaw): Policies =
        when {
            // renews is checked first, so when both renews and upgrades are true the result is
            // LIFECYCLE_RENEWS. Any flag that is not exactly true falls through to the next check.
            lifecycleRaw.renews == true -> Policies.LIFECYCLE_RENEWS
            lifecycleRaw.upgrades == true -> Policies.LIFECYCLE_UPGRADES
            else -> Policies.UNKNOWN
        }
}
