/*
 * Classifies an addon by its chosen and preselected quantities into the drawer type that
 * AddonSubscriptionDrawerIntentMapper consumes.
 */
package com.zendemex.features.legacy.features.addonsubscription.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.features.legacy.features.addonsubscription.domain.AddonSubscriptionDrawerType
import com.zendemex.usecase.Mapper

class AddonSubscriptionDrawerTypeMapper : Mapper<Addon, AddonSubscriptionDrawerType> {
    override fun apply(input: Addon) = when {
        // Skip applies when nothing is chosen but a nonzero preselection exists. Chosen 2 with
        // preselected 1 gives QuantityDrawer, and a non-preselectable addon is always None.
        input.quantityChosen == 0 &&
            input.preselectedQuantity != 0 &&
            input.isPreselectable -> AddonSubscriptionDrawerType.SkipDrawer
        input.quantityChosen > 0 &&
            input.preselectedQuantity > 0 &&
            input.isPreselectable -> AddonSubscriptionDrawerType.QuantityDrawer
        else -> AddonSubscriptionDrawerType.None
    }
}
