/*
 * Looks up the menu for the week named in a modularity add-on change event and sends a checked or
 * unchecked tracking event built from that menu. build takes the first menu emission, branches on
 * Selected versus Unselected, and turns errors from fetching or tracking into plain completion. A
 * selection is matched by add-on index in the menu extras. A deselection is matched through the
 * course whose recipe equals the event's recipe. If no match is found, nothing is sent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.ModularityAddonChanged.Selected
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.ModularityAddonChanged.Unselected
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper.ModularityAddonTrackingModel
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SubmitModularityAddonSelectionChangedUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val trackingHelper: ModularityTrackingHelper
) {

    /**
     * Tracking runs as a side effect in doOnSuccess, so an exception thrown while sending becomes
     * a stream error that onErrorComplete swallows; ignoreElement then drops the menu so callers
     * only see completion.
     */
    fun build(params: MyMenuTrackingEvent.ModularityAddonChanged): Completable = getMenu(params)
        .doOnSuccess { menu -> handleModularityAddonSelectionChanged(menu, params) }
        .onErrorComplete()
        .ignoreElement()

    private fun handleModularityAddonSelectionChanged(
        menu: Menu,
        changed: MyMenuTrackingEvent.ModularityAddonChanged
    ) = when (changed) {
        is Selected -> handleModularityAddonSelected(menu, changed)
        is Unselected -> handleModularityAddonUnselected(menu, changed)
    }

    private fun handleModularityAddonSelected(menu: Menu, selected: Selected) {
        // With duplicate indices the first add-on wins; the model pairs the event's own recipe id
        // with the add-on's sku and recipe id, and a missing match returns early without tracking.
        val modularityAddonTrackingModel = menu.extras.modularityAddons
            .firstOrNull { addon -> addon.index == selected.addonIndex }
            ?.let { modularityAddon ->
                ModularityAddonTrackingModel(
                    selected.recipeId.id,
                    modularityAddon.sku,
                    modularityAddon.recipe.id
                )
            } ?: return
        trackingHelper.sendModularityAddonCheckedEvent(modularityAddonTrackingModel)
    }

    private fun handleModularityAddonUnselected(menu: Menu, unselected: Unselected) {
        // The Unselected event carries no add-on index, so the add-on is recovered from the course
        // whose recipe id matches; a missing course or a course without a modular add-on skips
        // tracking.
        val modularityAddonTrackingModel = menu.meals.courses
            .firstOrNull { course -> course.recipe.id == unselected.recipeId.id }
            ?.modularAddon?.addon
            ?.let { modularAddon ->
                ModularityAddonTrackingModel(
                    unselected.recipeId.id,
                    modularAddon.sku,
                    modularAddon.recipe.id
                )
            } ?: return
        trackingHelper.sendModularityAddonUncheckedEvent(modularityAddonTrackingModel)
    }

    /**
     * Only the first menu emission is used; if the source completes empty, firstOrError raises an
     * error, which build then swallows.
     */
    private fun getMenu(changed: MyMenuTrackingEvent.ModularityAddonChanged): Single<Menu> =
        getMenuUseCase.build(GetMenuUseCase.Params(changed.id.subscriptionId, changed.id.weekId))
            .firstOrError()
}
