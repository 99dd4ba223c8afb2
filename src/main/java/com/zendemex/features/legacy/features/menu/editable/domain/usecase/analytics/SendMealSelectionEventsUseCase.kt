/*
 * Sends analytics events after the quantity of one recipe in a weekly menu changes. execute takes
 * one snapshot each of the selected recipes, menu, delivery date, product type, subscription and
 * filter info for the recipe's week, and joins them in a zip. It compares the new quantity with
 * params.currentQuantity to choose between add and remove tracking. When a product type is
 * present, it then compares the total selected meals with the box and commitment meal counts to
 * decide whether to send an extra-meal event. Private helpers build use-case params and event
 * strings, and pass the results to the tracking helpers.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MultipleUpTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelTypeMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.stickypill.api.ui.analytics.ExtraMealBannerTrackingHelper
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendMealSelectionEventsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val recipeLabelMapper: RecipeLabelUiModelMapper,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getFiltersInfoUseCase: GetFiltersInfoUseCase,
    private val mealChoiceTrackingHelper: MealChoiceTrackingHelper,
    private val extraMealBannerTrackingHelper: ExtraMealBannerTrackingHelper,
    private val multipleUpTrackingHelper: MultipleUpTrackingHelper,
    private val recipeLabelTypeMapper: RecipeLabelTypeMapper
) : CompletableUseCase<MyMenuTrackingEvent.MealSelection> {

    /**
     * params.currentQuantity is the quantity before the change; the new quantity is read from the
     * selection snapshot. All events are sent as side effects inside the zip combiner, so none are
     * sent until subscription. The returned Completable fails if any source fails.
     */
    override fun execute(params: MyMenuTrackingEvent.MealSelection): Completable {
        // The combiner runs once, after all six Singles have emitted. firstOrError turns each
        // observed stream into its first value, and into an error if that stream completes without
        // emitting.
        return Single.zip(
            getSelectedRecipesUseCase.observe(
                GetSelectedRecipesUseCase.Params(params.recipeId.toWeekId())
            ).firstOrError(),
            getMenuUseCase.observe(params.recipeId.toGetMenuParams()).firstOrError(),
            getDeliveryDateUseCase.observe(params.recipeId.toGetDeliveryDateParams()).firstOrError(),
            getCurrentProductTypeUseCase.get(params.recipeId.toGetProductTypeParams()),
            getSubscriptionUseCase.observe(
                GetSubscriptionUseCase.Params(params.recipeId.subscriptionId)
            ).firstOrError(),
            getFiltersInfoUseCase.observe(
                params.recipeId.toWeekId()
            ).firstOrError(),
            { selectedRecipes, menu, deliveryDate, productType, subscription, filtersInfo ->
                val course = menu.meals.courses.findCourseByRecipeId(params.recipeId.id) ?: return@zip Unit

                // This is 0 when the recipe is no longer in the selection, so a full removal still
                // counts as a change to 0.
                val newQuantity = selectedRecipes.selectedCourses.findSelectedQuantityByRecipeId(params.recipeId.id)
                val collection = filtersInfo.getCollection()
                val eventAction = formatEventAction(course, newQuantity, collection)
                val eventLabel = params.recipeId.formatEventLabel()
                val recipeLabel = formatRecipeLabel(course, newQuantity)
                val customerId = subscription.customer.id
                // For example, 1 to 2 takes the add branch, and 2 to 1 or 1 to 0 takes the remove
                // branch. Equal quantities also take the remove branch.
                val isAddingRecipe = newQuantity > params.currentQuantity
                when (isAddingRecipe) {
                    true -> sendSelectionEvents(params.recipeId,newQuantity,eventLabel, eventAction, customerId, recipeLabel)
                    false ->  sendDeselectionEvents(params.recipeId, newQuantity, eventAction, eventLabel, customerId, recipeLabel)
                }

                // Without a product type, only the selection or deselection events above have been
                // sent; the extra-meal check is skipped.
                if (productType.isEmpty) return@zip Unit

                val baseSku = deliveryDate.productHandle
                val newSku = productType.get().handle
                val maxMealSelectionCount = deliveryDate.boxSpecs.meals
                val commitmentMealSelectionCount = subscription.productType.specs.meals
                val recipeTitle = course.recipe.name

                // This is the total number of meals across all selected courses, counted after the
                // change.
                val currentSelectedMeals = selectedRecipes.selectedCourses.sumOf { it.quantity }

                when {
                    // For example, with a box of 3 meals, adding a fourth meal makes the total 4 >
                    // 3 and sends the add extra-meal event.
                    isAddingRecipe && currentSelectedMeals > maxMealSelectionCount ->
                        sendAddExtraMealEvent(
                            params.recipeId,
                            recipeTitle,
                            baseSku,
                            newSku
                        )
                    // For example, with a commitment of 3, going from 5 to 4 meals sends the
                    // remove event, but going from 3 to 2 does not. If neither branch matches,
                    // nothing more is sent.
                    newQuantity < params.currentQuantity && (currentSelectedMeals >= commitmentMealSelectionCount) ->
                        sendRemoveExtraMealEvent(
                            params.recipeId,
                            recipeTitle,
                            baseSku,
                            newSku
                        )
                }
            }
        ).ignoreElement()
    }

    private fun RecipeId.toGetMenuParams() = GetMenuUseCase.Params(
        subscriptionId = subscriptionId,
        week = weekId
    )

    private fun RecipeId.toGetDeliveryDateParams() = GetDeliveryDateUseCase.Params(
        subscriptionId = subscriptionId,
        deliveryDateId = weekId
    )

    private fun RecipeId.toGetProductTypeParams() = GetCurrentProductTypeUseCase.Params(
        subscriptionId = subscriptionId,
        weekId = weekId
    )

    /**
     * The first selected filter is used as the collection; this is null when no filter is
     * selected.
     */
    private fun FiltersInfo.getCollection() = selectedFilters.firstOrNull()

    /**
     * Builds "<label type>|<collection name>". The collection part is empty when no filter is
     * selected. The label is mapped with isSelected taken from the new quantity, so it describes
     * the state after the change.
     */
    private fun formatEventAction(
        course: Course,
        newQuantity: Int,
        collection: FilterContent?
    ): String {
        val isSelected = newQuantity > 0
        val recipeLabelName = collection?.name ?: ""
        val recipeLabel = recipeLabelMapper.toModelForMenu(
            label = course.recipe.label,
            isSoldOut = course.isSoldOut,
            isSelected = isSelected
        )
        val recipeType = recipeLabelTypeMapper.getRecipeLabelType(recipeLabel)
        return "$recipeType|$recipeLabelName"
    }

    /**
     * Uses the same label-type mapping as formatEventAction, but without the collection suffix.
     */
    private fun formatRecipeLabel(course: Course, newQuantity: Int): String {
        val isSelected = newQuantity > 0
        val recipeLabel = recipeLabelMapper.toModelForMenu(
            label = course.recipe.label,
            isSoldOut = course.isSoldOut,
            isSelected = isSelected
        )
        return recipeLabelTypeMapper.getRecipeLabelType(recipeLabel)
    }

    /**
     * Joins the week, subscription and recipe ids with "|", for example "w|s|r".
     */
    private fun RecipeId.formatEventLabel() = "$weekId|$subscriptionId|$id"

    private fun sendSelectionEvents(
        recipeId: RecipeId,
        newQuantity: Int,
        eventLabel: String,
        eventAction: String,
        customerId: String,
        recipeLabel: String
    ) {
        mealChoiceTrackingHelper.sendAddRecipeEvent(
            recipeId,
            eventAction,
            eventLabel,
            recipeLabel
        )

        // The multiple-up event is sent only when the quantity after the add is above 1, for
        // example 1 to 2, but not 0 to 1.
        if (newQuantity > 1) sendSelectMultipleUpEvent(recipeId, customerId)
    }

    private fun sendSelectMultipleUpEvent(recipeId: RecipeId, customerId: String) {
        multipleUpTrackingHelper.sendSelectedMultipleUpEvent(
            subscriptionId = recipeId.subscriptionId,
            weekId = recipeId.weekId,
            recipeId = recipeId.id,
            customerId = customerId
        )
    }

    private fun sendDeselectionEvents(
        recipeId: RecipeId,
        newQuantity: Int,
        eventAction: String,
        eventLabel: String,
        customerId: String,
        recipeLabel: String
    ) {
        mealChoiceTrackingHelper.sendRemoveRecipeEvent(
            recipeId,
            eventAction,
            eventLabel,
            recipeLabel
        )

        // On removal, the multiple-up event is sent only while more than one portion remains. For
        // example, 3 to 2 sends it, but 2 to 1 does not.
        if (newQuantity > 1) sendDeselectMultipleUpEvent(recipeId, customerId)
    }

    private fun sendDeselectMultipleUpEvent(recipeId: RecipeId, customerId: String) {
        multipleUpTrackingHelper.sendDeselectMultipleUpEvent(
            subscriptionId = recipeId.subscriptionId,
            weekId = recipeId.weekId,
            recipeId = recipeId.id,
            customerId = customerId
        )
    }

    /**
     * Returns the first course whose recipe id matches, or null when none does.
     */
    private fun List<Course>.findCourseByRecipeId(recipeId: String): Course? {
        return find { course -> course.recipe.id == recipeId }
    }

    /**
     * Returns the quantity of the first matching selected course, or 0 when none matches.
     */
    private fun List<SelectedCourse>.findSelectedQuantityByRecipeId(recipeId: String): Int {
        return find { selectedCourse -> selectedCourse.course.recipe.id == recipeId }
            ?.quantity
            ?: 0
    }

    /**
     * Differs from sendRemoveExtraMealEvent only in passing isAdd = true.
     */
    private fun sendAddExtraMealEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String
    ) {
        extraMealBannerTrackingHelper.sendExtraMealClickEvent(
            recipeId = recipeId,
            recipeTitle = recipeTitle,
            baseSku = baseSku,
            newSku = newSku,
            isAdd = true
        )
    }

    /**
     * Same payload as the add event, but with isAdd = false.
     */
    private fun sendRemoveExtraMealEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String
    ) {
        extraMealBannerTrackingHelper.sendExtraMealClickEvent(
            recipeId = recipeId,
            recipeTitle = recipeTitle,
            baseSku = baseSku,
            newSku = newSku,
            isAdd = false
        )
    }
}
