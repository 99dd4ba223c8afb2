/*
 * Reducer for the build-categories intent: it hands the intent's addons and section flag to the
 * category data helper and returns the incoming state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.Reducer

class AddonCategoryDataBuilderReducer(
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) : Reducer<AddonsState, AddonsIntents.BuildCategoriesData> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.BuildCategoriesData): AddonsState {
        // `also` yields `old` itself and the helper's return value is discarded, so this intent
        // never changes the state.
        return old.also {
            addonCategoryDataHelper.buildCategoriesData(intent.addons, intent.isAddonSectionsEnabled)
        }
    }
}
