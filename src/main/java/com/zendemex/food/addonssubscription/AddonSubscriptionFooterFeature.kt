/*
 * Declares one footer-click entry point that receives the week, the recipe, the current
 * subscription status, two callbacks and the screen name.
 */
package com.zendemex.food.addonssubscription

import com.zendemex.food.menu.api.WeekId

interface AddonSubscriptionFooterFeature {
    fun onFooterClick(
        weekId: WeekId,
        recipeId: String,
        addonSubscriptionStatus: AddonSubscriptionStatus,
        onItemSaved: () -> Unit,
        onViewCartClicked: () -> Unit,
        screenName: String,
    )
}
