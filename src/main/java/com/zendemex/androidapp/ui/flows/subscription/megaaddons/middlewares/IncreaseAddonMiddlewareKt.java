/*
 * Chooses the analytics intent for an add-on recipe from its selected quantity, through one
 * package-private static helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents;
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel;

public final class IncreaseAddonMiddlewareKt {
    // First portion counts as a selection, later ones as added portions
    final static AddonsIntents.Analytics getTrackAnalyticsIntent(AddonUiModel.AddonRecipe addonRecipe) {
        // Only an exact 0 yields Selected. Any other value, such as 2, yields AddedPortion, which
        // carries the sku and recipe id but no group type.
        if (addonRecipe.getSelectedQuantity() == 0) {
            return new AddonsIntents.Analytics.Selected(addonRecipe.getSku(), addonRecipe.getRecipeId(), addonRecipe.getGroupType());
        }
        return new AddonsIntents.Analytics.AddedPortion(addonRecipe.getSku(), addonRecipe.getRecipeId());
    }
}
