/*
 * Turns a modular addon check or uncheck into the matching tracking event, using the first menu
 * snapshot for the event's subscription and week. A Selected event resolves the addon from the
 * menu extras by index alone. An Unselected event resolves it through the course whose recipe id
 * matches the event. If no addon is found, nothing is sent, and errors complete silently.
 */
package com.zendemex.food.addonsmodularity.domain.usecase

import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.addonsmodularity.domain.helper.AddonsModularityTrackingHelper
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonSelectionChangedEvent
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonSelectionChangedEvent.Selected
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonSelectionChangedEvent.Unselected
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonTrackingModel
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class SubmitModularityAddonSelectionChangedUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val trackingHelper: AddonsModularityTrackingHelper
) : CompletableUseCase<ModularityAddonSelectionChangedEvent> {

    /**
     * onErrorComplete turns the menu Single into a Maybe, so a menu failure or an exception thrown
     * while sending completes quietly.
     */
    override fun execute(params: ModularityAddonSelectionChangedEvent): Completable = getMenu(params)
        .doOnSuccess { menu -> handleModularityAddonSelectionChanged(menu, params) }
        .onErrorComplete()
        .ignoreElement()

    private fun handleModularityAddonSelectionChanged(
        menu: Menu,
        event: ModularityAddonSelectionChangedEvent
    ) {
        when (event) {
            is Selected -> handleModularityAddonSelected(menu, event)
            is Unselected -> handleModularityAddonUnselected(menu, event)
        }
    }

    /**
     * The addon comes from the menu-wide extras list, matched only by index. The event's recipe id
     * is copied into the model but is not used for the lookup.
     */
    private fun handleModularityAddonSelected(
        menu: Menu,
        event: Selected
    ) {
        val modularityAddon = menu.extras.modularityAddons.find {
            it.index == event.addonIndex
        } ?: return

        trackingHelper.sendModularityAddonCheckedEvent(
            weekId = menu.week,
            model = ModularityAddonTrackingModel(
                addonRecipeId = event.recipeId,
                addonSku = modularityAddon.sku,
                recipeId = modularityAddon.recipe.id
            )
        )
    }

    /**
     * Both the course, matched by recipe id, and its addon, matched by index, must exist, or the
     * method returns without tracking.
     */
    private fun handleModularityAddonUnselected(
        menu: Menu,
        event: Unselected
    ) {
        val course = menu.meals.courses.find { it.recipe.id == event.recipeId }
        val addon = course?.modularAddons?.find { it.addon.index == event.addonIndex }?.addon ?: return

        trackingHelper.sendModularityAddonUncheckedEvent(
            weekId = menu.week,
            model = ModularityAddonTrackingModel(
                addonRecipeId = event.recipeId,
                addonSku = addon.sku,
                recipeId = addon.recipe.id
            )
        )
    }

    /**
     * Only the first menu emission is used. An empty stream becomes an error, which execute then
     * swallows.
     */
    private fun getMenu(
        event: ModularityAddonSelectionChangedEvent
    ) = getMenuUseCase.observe(
        GetMenuUseCase.Params(
            subscriptionId = event.subscriptionId,
            week = event.weekId
        )
    ).firstOrError()
}
