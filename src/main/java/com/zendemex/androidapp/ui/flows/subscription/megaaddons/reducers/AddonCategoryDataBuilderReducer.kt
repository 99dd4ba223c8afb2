package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.base.presentation.Reducer

/**
 * This reducer is responsible for setting up addon category data. It initialises and prepares
 * the data needed for displaying available addon categories in the UI.
 *
 * The actual logic for building category data is delegated to AddonCategoryDataHelper.
 */
internal class AddonCategoryDataBuilderReducer(
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) : Reducer<AddonsState, AddonsIntents.BuildCategoriesData> {

    /**
     * The state is returned unchanged; the only effect is the call into the helper, so any result
     * it builds must live outside AddonsState.
     */
    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.BuildCategoriesData
    ): AddonsState = old.also {
        // Create category data from the available addons provided in the intent.
        addonCategoryDataHelper.buildCategoriesData(intent.addons, intent.isAddonSectionsEnabled)
    }
}
