/*
 * Builds the remove tracking event by reading the menu for the event's week and subscription and
 * finding the removed modular addon by its index. It then combines that addon's type and SKU with
 * the event's own fields. The menu lookup makes this command asynchronous, unlike the click and
 * swipe commands.
 */
package com.zendemex.food.recipepairing.ui.analytics.command

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.ui.analytics.RecipePairingTracking.getModularAddonByIndex
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingRemoveTrackingEvent
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class RecipePairingRemoveTrackingCommand(
    private val getMenuUseCase: GetMenuUseCase
) : RecipePairingTrackingCommand<Event.Remove> {

    /**
     * firstOrError keeps only the first menu emission, so the Single completes. An empty menu
     * stream becomes an error, and so does a missing addon index, which throws inside map.
     */
    override fun execute(event: Event.Remove): Single<RecipePairingTrackingEvent> =
        getMenuUseCase.observe(
            GetMenuUseCase.Params(
                week = event.weekId,
                subscriptionId = event.subscriptionId
            )
        )
            .firstOrError()
            .map { menu ->
                val modularAddon = menu.extras.modularityAddons.getModularAddonByIndex(event.modularAddonIndex)
                RecipePairingRemoveTrackingEvent(
                    weekId = event.weekId,
                    subscriptionId = event.subscriptionId,
                    recipeId = event.recipeId,
                    addonType = modularAddon.type,
                    sku = modularAddon.sku,
                    source = event.source,
                    category = event.category
                )
            }
}
