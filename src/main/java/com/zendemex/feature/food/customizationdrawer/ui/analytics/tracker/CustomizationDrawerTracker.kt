/*
 * Routes each drawer analytics command to its own injected tracking command, which builds a
 * tracking event from the recipe id, or from Unit when a course is added. The drawer event
 * processor then sends that event. Building events and sending them both happen outside this
 * class; it only picks the command and chains the send.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.tracker

import com.zendemex.feature.food.customizationdrawer.ui.analytics.command.DrawerTrackingCommand
import com.zendemex.feature.food.customizationdrawer.ui.analytics.processor.CustomizationDrawerTrackingEventProcessor
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.Analytics.Drawer
import com.zendemex.food.menu.api.RecipeId
import io.reactivex.rxjava3.core.Completable

class CustomizationDrawerTracker(
    private val onDisplayCommand: DrawerTrackingCommand<RecipeId>,
    private val onViewRecipeCommand: DrawerTrackingCommand<RecipeId>,
    private val onCtaClickCommand: DrawerTrackingCommand<RecipeId>,
    private val onCloseCommand: DrawerTrackingCommand<RecipeId>,
    private val onCourseAddedCommand: DrawerTrackingCommand<Unit>,
    private val trackingEventProcessor: CustomizationDrawerTrackingEventProcessor
) {
    /**
     * The when has no else, so it must cover every Drawer subtype, and a new subtype will not
     * compile until it is routed here. Sending is wrapped in fromCallable, so an exception from
     * track becomes an error of the returned Completable.
     */
    fun track(command: Drawer): Completable =
        when (command) {
            is Drawer.OnDisplay -> onDisplayCommand.execute(command.recipeId)
            is Drawer.OnViewRecipeClicked -> onViewRecipeCommand.execute(command.recipeId)
            is Drawer.OnCTAClicked -> onCtaClickCommand.execute(command.recipeId)
            is Drawer.OnClosed -> onCloseCommand.execute(command.recipeId)
            // OnCourseAdded is matched as a value rather than with is, because it has no recipe id
            // to pass along.
            Drawer.OnCourseAdded -> onCourseAddedCommand.execute(Unit)
        }.flatMapCompletable { event ->
            Completable.fromCallable { trackingEventProcessor.track(event) }
        }
}
