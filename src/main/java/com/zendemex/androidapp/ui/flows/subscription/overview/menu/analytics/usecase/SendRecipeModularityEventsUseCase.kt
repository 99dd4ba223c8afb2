/*
 * Reads the recipe modularity version and forwards each modularity event to the tracking helper
 * together with that version. build fetches the version, dispatches on the event's subtype inside
 * map, and then discards the result. Nothing is tracked until the Completable is subscribed.
 * Nothing is tracked either if the version lookup fails or yields no value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase
import io.reactivex.rxjava3.core.Completable

class SendRecipeModularityEventsUseCase(
    private val getRecipeModularityVersionUseCase: GetRecipeModularityVersionUseCase,
    private val trackingHelper: ModularityTrackingHelper,
) {

    fun build(params: MyMenuTrackingEvent.RecipeModularityEvents): Completable {
        // The tracking call is a side effect of map, and its Unit result is dropped by
        // ignoreElement. The Completable therefore only reports completion or the lookup's error.
        return getRecipeModularityVersionUseCase.build(Unit)
            .map { version -> handleRecipeModularityEvents(params, version) }
            .ignoreElement()
    }

    private fun handleRecipeModularityEvents(
        events: MyMenuTrackingEvent.RecipeModularityEvents,
        version: RecipeModularityVersion,
    ) {
        // Open and OpenFromPreview both send the shown event. Select and Save also pass the recipe
        // name to their helper calls.
        when (events) {
            is MyMenuTrackingEvent.RecipeModularityEvents.Open -> handleRecipeModularityOpenEvent(events, version)
            is MyMenuTrackingEvent.RecipeModularityEvents.Select -> handleRecipeModularitySelectEvent(events, version)
            is MyMenuTrackingEvent.RecipeModularityEvents.Save -> handleRecipeModularitySaveEvent(events, version)
            is MyMenuTrackingEvent.RecipeModularityEvents.OpenFromPreview ->
                handleRecipeModularityOpenFromPreviewEvent(events, version)
        }
    }

    private fun handleRecipeModularityOpenEvent(
        event: MyMenuTrackingEvent.RecipeModularityEvents.Open,
        version: RecipeModularityVersion,
    ) {
        trackingHelper.sendModularityShownEvent(event.recipeId, version)
    }

    private fun handleRecipeModularityOpenFromPreviewEvent(
        preview: MyMenuTrackingEvent.RecipeModularityEvents.OpenFromPreview,
        version: RecipeModularityVersion,
    ) {
        // The extra true argument is the only difference from the plain Open path.
        trackingHelper.sendModularityShownEvent(preview.recipeId, version, true)
    }

    private fun handleRecipeModularitySelectEvent(
        select: MyMenuTrackingEvent.RecipeModularityEvents.Select,
        version: RecipeModularityVersion,
    ) {
        trackingHelper.sendSelectModularityVariationEvent(select.recipeId, select.recipeName, version)
    }

    private fun handleRecipeModularitySaveEvent(
        save: MyMenuTrackingEvent.RecipeModularityEvents.Save,
        version: RecipeModularityVersion,
    ) {
        trackingHelper.sendSaveModularityEvent(save.recipeId, save.recipeName, version)
    }
}
