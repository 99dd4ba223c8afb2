/*
 * Builds a drawer-display tracking event for a recipe from the first drawer info the feature
 * emits. It lists the SKU of every addon offered, while the CTA command keeps only the selected
 * ones.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.domain.usecase.CustomizationDrawerFeature
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerDisplayTrackingEvent
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import com.zendemex.food.menu.api.RecipeId
import io.reactivex.rxjava3.core.Single

class DrawerDisplayTrackingCommand(
    private val customizationDrawerFeature: CustomizationDrawerFeature
) : DrawerTrackingCommand<RecipeId> {
    override fun execute(params: RecipeId): Single<DrawerTrackingEvent> {
        // Only the first emission is used, and an empty upstream ends in an error rather than an
        // event. If pairing info or its addons are missing, skuList is null rather than an empty
        // list.
        return customizationDrawerFeature
            .observeCustomizationDrawerInfo(params)
            .firstOrError()
            .map { customizationDrawerInfo ->
                DrawerDisplayTrackingEvent(
                    hfWeek = params.weekId,
                    subscriptionId = params.subscriptionId,
                    recipeId = params.id,
                    skuList = customizationDrawerInfo.pairingInfo?.addonsPairing?.addons?.map { it.addon.sku }
                )
            }
    }
}
