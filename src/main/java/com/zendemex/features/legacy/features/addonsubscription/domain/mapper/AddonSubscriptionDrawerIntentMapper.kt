/*
 * Decides which addon-subscription drawer intent to emit after an addon change, combining the
 * flags in Params with the drawer type that AddonSubscriptionDrawerTypeMapper derives from the
 * addon's quantities. The drawer type is computed first, then the when branches are checked in
 * order, so an explicit open request outranks every other rule.
 */
package com.zendemex.features.legacy.features.addonsubscription.domain.mapper

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Addon
import com.zendemex.features.legacy.features.addonsubscription.domain.AddonSubscriptionDrawerType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.usecase.Mapper

class AddonSubscriptionDrawerIntentMapper(
    private val addonSubscriptionDrawerTypeMapper: AddonSubscriptionDrawerTypeMapper
) : Mapper<AddonSubscriptionDrawerIntentMapper.Params, AddonsIntents> {

    override fun apply(input: Params): AddonsIntents {
        val addonSubscriptionDrawerType = addonSubscriptionDrawerTypeMapper.apply(input.addon)
        return when {
            input.showAddonSubscriptionDrawer -> AddonsIntents.OpenAddonSubscriptionDrawer(input.addon.recipe.id)
            // This branch is reached only when no explicit open was requested; unless the menu
            // changed and the update came from view mode, nothing is shown. For example,
            // hasMenuChanged true with isAddonUpdateFromViewMode false yields DoNothing whatever
            // the drawer type.
            isNotFromMenuViewMode(input) -> AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
            addonSubscriptionDrawerType == AddonSubscriptionDrawerType.QuantityDrawer -> AddonsIntents.CheckAddonSubscriptionDrawer.ShowQuantityDrawer(
                recipeId = input.addon.recipe.id,
                weekId = input.weekId
            )
            addonSubscriptionDrawerType == AddonSubscriptionDrawerType.SkipDrawer -> AddonsIntents.CheckAddonSubscriptionDrawer.ShowSkipDrawer(
                recipeId = input.addon.recipe.id,
                input.weekId
            )
            else -> AddonsIntents.CheckAddonSubscriptionDrawer.DoNothing
        }
    }

    private fun isNotFromMenuViewMode(params: Params) = !(params.hasMenuChanged && params.isAddonUpdateFromViewMode)

    data class Params(
        val addon: Addon,
        val hasMenuChanged: Boolean,
        val isAddonUpdateFromViewMode: Boolean,
        val showAddonSubscriptionDrawer: Boolean,
        val weekId: WeekId
    )
}
