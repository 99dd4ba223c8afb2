/*
 * Picks an addon's status from its info by testing rules in order and returning the first match.
 */
package com.zendemex.food.addonssubscription.domain.mapper

import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.usecase.Mapper

class AddonSubscriptionStatusMapper : Mapper<AddonSubscriptionInfo, AddonSubscriptionStatus> {
    override fun apply(input: AddonSubscriptionInfo): AddonSubscriptionStatus {
        return when {
            // This rule is checked first, so a non-preselectable addon is hidden whatever its
            // quantities are.
            !input.isPreSelectable -> AddonSubscriptionStatus.HIDE
            input.quantityChosen > 0 && input.preselectedQuantity > 0 -> AddonSubscriptionStatus.SUBSCRIBED
            // This rule must come before the PAUSE rule. For example, chosen 0, preselected 2 and
            // sold out gives PAUSED_AND_SOLD_OUT, not PAUSE.
            input.quantityChosen == 0 && input.preselectedQuantity > 0 && input.isSoldOut -> AddonSubscriptionStatus.PAUSED_AND_SOLD_OUT
            input.quantityChosen == 0 && input.preselectedQuantity > 0 -> AddonSubscriptionStatus.PAUSE
            input.isSoldOut -> AddonSubscriptionStatus.SOLD_OUT
            input.preselectedQuantity == 0 -> AddonSubscriptionStatus.UNSUBSCRIBED
            else -> AddonSubscriptionStatus.HIDE
        }
    }
}
