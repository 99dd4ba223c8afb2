/*
 * Builds the select tracking event. It loads the menu for the event's week and subscription, picks
 * the selected modular addon by its index, and merges that addon's type and SKU with the
 * identifiers, source and category carried by the event.
 */
package com.zendemex.food.recipepairing.ui.analytics.command

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.ui.analytics.RecipePairingTracking.getModularAddonByIndex
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingSelectTrackingEvent
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class RecipePairingSelectTrackingCommand(
    private val getMenuUseCase: GetMenuUseCase
) : RecipePairingTrackingCommand<Event.Select> {

    /**
     * The menu stream is reduced to one value. If the stream ends empty, or no addon has a
     * matching index, the subscriber receives an error rather than an event.
     */
    override fun execute(event: Event.Select): Single<RecipePairingTrackingEvent> =
        getMenuUseCase.observe(
            GetMenuUseCase.Params(
                week = event.weekId,
                subscriptionId = event.subscriptionId
            )
        )
            .firstOrError()
            .map { menu ->
                val modularAddon = menu.extras.modularityAddons.getModularAddonByIndex(event.modularAddonIndex)
                RecipePairingSelectTrackingEvent(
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
