/*
 * Turns recipe-modularity UI events into analytics calls on the tracking helper. execute wraps the
 * dispatch in fromAction, so nothing is sent until the Completable is subscribed. Open and
 * OpenFromPreview send the shown event straight from the event's recipe id and differ only in the
 * preview flag. Select and Save carry a course index instead, so they first resolve it to a recipe
 * id and name through the week's menu, then send. When that lookup finds no matching course or
 * recipe, the event is dropped without an error.
 */
package com.zendemex.features.food.recipemodularity.domain.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.recipemodularity.domain.helper.RecipeModularityTrackingHelper
import com.zendemex.features.food.recipemodularity.domain.model.RecipeModularityEvent
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

internal class SendRecipeModularityEventsUseCase(
    private val trackingHelper: RecipeModularityTrackingHelper,
    private val getMenuUseCase: GetMenuUseCase,
) : CompletableUseCase<RecipeModularityEvent> {

    /**
     * No scheduler is set here, so the work runs on the subscriber's thread, including the
     * blocking menu read for Select and Save.
     */
    override fun execute(params: RecipeModularityEvent): Completable = Completable.fromAction {
        handleRecipeModularityEvents(event = params)
    }

    private fun handleRecipeModularityEvents(event: RecipeModularityEvent) {
        when (event) {
            is RecipeModularityEvent.Open -> handleRecipeModularityOpenEvent(openEvent = event)
            is RecipeModularityEvent.Select -> handleRecipeModularitySelectEvent(select = event)
            is RecipeModularityEvent.Save -> handleRecipeModularitySaveEvent(save = event)
            is RecipeModularityEvent.OpenFromPreview -> handleRecipeModularityOpenFromPreviewEvent(preview = event)
        }
    }

    private fun handleRecipeModularityOpenEvent(openEvent: RecipeModularityEvent.Open) {
        trackingHelper.sendModularityShownEvent(
            recipeId = openEvent.recipeId.id,
            weekId = openEvent.recipeId.weekId,
        )
    }

    private fun handleRecipeModularityOpenFromPreviewEvent(preview: RecipeModularityEvent.OpenFromPreview) {
        trackingHelper.sendModularityShownEvent(
            recipeId = preview.recipeId.id,
            weekId = preview.recipeId.weekId,
            isRecipePreview = true,
        )
    }

    private fun handleRecipeModularitySelectEvent(select: RecipeModularityEvent.Select) {
        // A course index missing from the menu skips tracking silently instead of failing the
        // Completable.
        val selectedRecipeIdWithName = getRecipeIdAndNameFromCourseIndex(
            weekId = select.weekId,
            courseIndex = select.courseIndex,
        ) ?: return

        // The first item of the pair is the recipe id and the second is the variation name.
        trackingHelper.sendSelectModularityVariationEvent(
            recipeId = selectedRecipeIdWithName.first,
            weekId = select.weekId.id,
            selectedRecipeVariationName = selectedRecipeIdWithName.second,
        )
    }

    private fun handleRecipeModularitySaveEvent(save: RecipeModularityEvent.Save) {
        val selectedRecipeIdWithName = getRecipeIdAndNameFromCourseIndex(
            weekId = save.weekId,
            courseIndex = save.courseIndex,
        ) ?: return

        trackingHelper.sendSaveModularityEvent(
            recipeId = selectedRecipeIdWithName.first,
            weekId = save.weekId.id,
            selectedRecipeVariationName = selectedRecipeIdWithName.second,
        )
    }

    /**
     * blockingFirst waits for the first menu the use case emits for that subscription and week. It
     * returns the recipe id and name as a pair, or null when either lookup below finds nothing.
     */
    private fun getRecipeIdAndNameFromCourseIndex(weekId: WeekId, courseIndex: Int): Pair<String, String>? {
        val menu = getMenuUseCase.observe(
            params = GetMenuUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                week = weekId.id,
            ),
        )
            .blockingFirst()

        // Matches on course index: an index of 4 resolves to the course whose index is 4, and no
        // match returns null.
        val course = menu.meals.courses.firstOrNull { it.index == courseIndex } ?: return null
        // A course without a recipe gives null as well, so the caller sends nothing.
        val recipe = course.recipe ?: return null
        return recipe.id to recipe.name
    }
}
