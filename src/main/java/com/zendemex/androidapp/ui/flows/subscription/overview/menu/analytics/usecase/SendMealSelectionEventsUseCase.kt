/*
 * Turns one meal-quantity change on the menu into analytics calls. It fetches five things in
 * parallel: the week's selected recipes, the menu, the delivery date, the current product type and
 * the subscription. It then compares the stored selected quantity for the recipe with the quantity
 * carried by the event. A higher stored quantity sends a selection event, and any other case sends
 * a deselection event; either one adds a "multiple up" event when more than one is selected. When
 * a product type is present, the total selected count is then checked against the box or
 * subscription meal limit to decide on an extra-meal add or remove event.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.toWeekId
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendMealSelectionEventsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val recipeLabelMapper: RecipeLabelMapper,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val trackingHelper: MyMenuTrackingHelper,
) {

    /**
     * Each source is cut to its first emission with firstOrError, and the product type source is
     * used as it is, so the zip waits for one value from all five. If any stream errors or
     * completes empty, the Completable fails and no tracking happens. All tracking runs as side
     * effects inside the zip function, and ignoreElement drops the resulting Unit.
     */
    fun build(params: MyMenuTrackingEvent.MealSelection): Completable {
        return Single.zip(
            getSelectedRecipesUseCase.build(
                params.recipeId.toWeekId(),
            ).firstOrError(),
            getMenuUseCase.build(
                params.recipeId.toGetMenuParams(),
            ).firstOrError(),
            getDeliveryDateUseCase.build(params.recipeId.toGetDeliveryDateParams()).firstOrError(),
            getCurrentProductTypeUseCase.build(
                params.recipeId.toGetProductTypeParams(),
            ),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.recipeId.subscriptionId)).firstOrError(),
        ) { selectedRecipes, menu, deliveryDate, productType, subscription ->
            val recipe = menu.meals.courses.findCourseByRecipeId(params.recipeId.id)
            // A recipe id that matches no course in the menu sends nothing at all, not even the
            // selection or deselection event.
            if (recipe != null) {
                // A recipe missing from the selection counts as quantity 0, so it is treated as
                // not selected.
                val selectedQuantity = selectedRecipes.selectedCourses.findSelectedQuantityByRecipeId(params.recipeId.id)
                val isSelected = selectedQuantity > 0
                val uiModel = recipeLabelMapper.toModelForMenu(
                    recipeLabel = recipe.recipe.label,
                    isSoldOut = recipe.isSoldOut,
                    isSelected = isSelected,
                )
                when {
                    // Equal quantities fall into the else branch and send a deselection event. For
                    // example, stored 2 against currentQuantity 1 sends a selection plus a
                    // multiple-up event, while stored 0 against currentQuantity 1 sends only a
                    // deselection event.
                    selectedQuantity > params.currentQuantity -> sendSelectionEvents(params.recipeId, uiModel, selectedQuantity)
                    else -> sendDeselectionEvents(params.recipeId, uiModel, selectedQuantity)
                }

                // An empty product type stops here after the selection or deselection events above
                // have already been sent; return@zip only leaves the lambda.
                if (!productType.isPresent) return@zip
                val productHandle = deliveryDate.productHandle
                val productTypeHandle = productType.get().handle
                val boxMaxMeals = deliveryDate.boxSpecs.meals
                val subscriptionMaxMeals = subscription.productType.specs.meals
                val recipeName = recipe.recipe.name

                // Adding is checked with strictly greater than the box meal count, and removing
                // with at least the subscription meal count. For example, with a box of 3 and
                // selected quantities 2 and 2, the total is 4 > 3, so a rise sends the add event.
                // When the quantities are equal, neither event is sent.
                if (selectedQuantity > params.currentQuantity &&
                    selectedRecipes.selectedCourses.calculateMealsCount() > boxMaxMeals
                ) {
                    sendAddExtraMealEvent(params.recipeId, recipeName, productHandle, productTypeHandle)
                } else if (selectedQuantity < params.currentQuantity &&
                    selectedRecipes.selectedCourses.calculateMealsCount() >= subscriptionMaxMeals
                ) {
                    sendRemoveExtraMealEvent(params.recipeId, recipeName, productHandle, productTypeHandle)
                }
            }
        }.ignoreElement()
    }

    private fun sendMealSelectionEvent(params: RecipeId, uiModel: UiModel) {
        trackingHelper.sendMealSelectionEvent(params, uiModel, isSelected = true)
    }

    private fun sendMealDeselectionEvent(params: RecipeId, uiModel: UiModel) {
        trackingHelper.sendMealSelectionEvent(params, uiModel, isSelected = false)
    }

    private fun sendAddExtraMealEvent(
        params: RecipeId,
        recipeTitle: String,
        productHandle: String,
        productTypeHandle: String,
    ) {
        trackingHelper.sendExtraMealClickEvent(
            params,
            recipeTitle,
            productHandle,
            productTypeHandle,
            isExtraMealAdded = true,
        )
    }

    private fun sendRemoveExtraMealEvent(
        params: RecipeId,
        recipeTitle: String,
        productHandle: String,
        productTypeHandle: String,
    ) {
        trackingHelper.sendExtraMealClickEvent(
            params,
            recipeTitle,
            productHandle,
            productTypeHandle,
            isExtraMealAdded = false,
        )
    }

    private fun sendSelectMultipleUpEvent(recipeId: RecipeId) {
        trackingHelper.sendSelectMultipleUpEvent(recipeId.subscriptionId, recipeId.weekId, recipeId.id)
    }

    private fun sendDeselectMultipleUpEvent(recipeId: RecipeId) {
        trackingHelper.sendDeselectMultipleUpEvent(recipeId.subscriptionId, recipeId.weekId, recipeId.id)
    }

    private fun sendSelectionEvents(recipeId: RecipeId, uiModel: UiModel, selectedQuantity: Int) {
        sendMealSelectionEvent(recipeId, uiModel)
        // A quantity of 1 sends only the basic event; a quantity of 2 or more also sends the
        // multiple-up event.
        if (selectedQuantity > 1) {
            sendSelectMultipleUpEvent(recipeId)
        }
    }

    private fun sendDeselectionEvents(recipeId: RecipeId, uiModel: UiModel, selectedQuantity: Int) {
        sendMealDeselectionEvent(recipeId, uiModel)
        // After a deselection the stored quantity may still be above 1, which also triggers the
        // multiple-down style event; quantities of 0 and 1 skip it.
        if (selectedQuantity > 1) {
            sendDeselectMultipleUpEvent(recipeId)
        }
    }

    private fun List<Course>.findCourseByRecipeId(recipeId: String?): Course? {
        // Only the first course with this recipe id is used; a null id matches only courses whose
        // recipe id is also null.
        return find { it.recipe.id == recipeId }
    }

    private fun List<GetSelectedRecipesUseCase.SelectedCourse>.findSelectedQuantityByRecipeId(recipeId: String?): Int {
        // When the same recipe appears more than once, only the first entry's quantity counts.
        return find { it.course.recipe.id == recipeId }?.quantity ?: 0
    }

    private fun List<GetSelectedRecipesUseCase.SelectedCourse>.calculateMealsCount(): Int {
        // Counts portions rather than distinct recipes: quantities 2 and 1 give 3.
        return sumOf { it.quantity }
    }

    /**
     * The menu, delivery date and product type lookups are all keyed by the recipe's subscription
     * and week.
     */
    private fun RecipeId.toGetMenuParams() = GetMenuUseCase.Params(subscriptionId = subscriptionId, weekId = weekId)

    private fun RecipeId.toGetDeliveryDateParams() = GetDeliveryDateUseCase.Params(subscriptionId = subscriptionId, weekId = weekId)

    private fun RecipeId.toGetProductTypeParams() = GetCurrentProductTypeUseCase.Params(subscriptionId = subscriptionId, weekId = weekId)
}
