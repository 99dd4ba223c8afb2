/*
 * Builds a CTA-click tracking event for a recipe from the first drawer info the feature emits. The
 * event records the week, subscription, recipe and the SKUs of the selected addons.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.domain.usecase.CustomizationDrawerFeature
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerCTAClickTrackingEvent
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import com.zendemex.food.menu.api.RecipeId
import io.reactivex.rxjava3.core.Single

class DrawerCTAClickCommand(
    private val customizationDrawerFeature: CustomizationDrawerFeature
) : DrawerTrackingCommand<RecipeId> {
    override fun execute(params: RecipeId): Single<DrawerTrackingEvent> {
        // firstOrError takes only the first emission, so later updates are not tracked. An
        // upstream that completes without emitting gives an error instead of an event.
        return customizationDrawerFeature
            .observeCustomizationDrawerInfo(params)
            .firstOrError()
            .map { customizationDrawerInfo ->
                DrawerCTAClickTrackingEvent(
                    hfWeek = params.weekId,
                    subscriptionId = params.subscriptionId,
                    recipeId = params.id,
                    skuList = customizationDrawerInfo.pairingInfo?.addonsPairing?.addons?.filter { it.isSelected }
                        ?.map { it.addon.sku },
                    addonType = customizationDrawerInfo.pairingInfo?.addonsPairing?.addons?.firstOrNull()?.addon?.type
                )
            }
    }
}
