/*
 * Sends analytics for one meal quantity change on the menu. It reads, once each, the week's
 * selected recipes, menu, delivery date, current product type, subscription and filter info, then
 * fires tracking calls from the combined result. The recipe must be on the menu or nothing is
 * sent. A quantity above the event's currentQuantity sends add-recipe tracking, otherwise
 * remove-recipe tracking, with a multiple-up event when the resulting quantity exceeds one. When a
 * product type is present, an extra-meal add or remove event may follow, decided by comparing the
 * total of all selected quantities with the box and subscription meal counts.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.model.toWeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics.ExtraMealBannerTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.analytics.MultipleUpTrackingHelper
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelTypeMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Optional

internal class SendMealSelectionEventsUseCase(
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
     * firstOrError turns each observed stream into a Single of its first emission, so the lambda
     * runs once per subscription, after all six sources have emitted. A stream that completes
     * without emitting, or an error from any source, fails the returned Completable and no event
     * is sent. The lambda yields Unit, which ignoreElement drops.
     */
    override fun execute(params: MyMenuTrackingEvent.MealSelection): Completable = Single.zip(
        getSelectedRecipesUseCase
            .observe(GetSelectedRecipesUseCase.Params(params.recipeId.toWeekId()))
            .firstOrError(),
        getMenuUseCase.observe(params.recipeId.toGetMenuParams()).firstOrError(),
        getDeliveryDateUseCase.observe(params.recipeId.toGetDeliveryDateParams()).firstOrError(),
        getCurrentProductTypeUseCase.get(params.recipeId.toGetProductTypeParams()),
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.recipeId.subscriptionId)).firstOrError(),
        getFiltersInfoUseCase.observe(params.recipeId.toWeekId()).firstOrError(),
        { selectedRecipes: SelectedRecipes,
          menu: Menu,
          deliveryDate: DeliveryDate,
          productTypeMaybe: Optional<ProductType>,
          subscription: Subscription,
          filtersInfo: FiltersInfo ->
            val course: Course? = menu.meals.courses.findCourseByRecipeId(recipeId = params.recipeId.id)
            // A recipe absent from the menu's courses ends the lambda early; the zip still
            // succeeds, so the Completable completes with no tracking sent.
            if (course == null) return@zip

            // Reads the recipe's quantity from the selected recipes, falling back to 0 when it is
            // not selected, and compares it with params.currentQuantity below; e.g.
            // currentQuantity 1 and a stored quantity of 2 is treated as an addition.
            val quantity = selectedRecipes.selectedCourses.findSelectedQuantityByRecipeId(params.recipeId.id)
            val eventAction = course.formatEventAction(quantity, filtersInfo.getCollection())
            val eventLabel = params.recipeId.formatEventLabel()
            val recipeTypeLabel = course.formatRecipeLabel(quantity)
            val customerId = subscription.customer.id
            // Any quantity not above currentQuantity, including an equal one, goes to the
            // deselection branch.
            when {
                quantity > params.currentQuantity -> {
                    sendSelectionEvents(
                        recipeId = params.recipeId,
                        quantity = quantity,
                        eventLabel = eventLabel,
                        eventAction = eventAction,
                        customerId = customerId,
                        recipeTypeLabel = recipeTypeLabel
                    )
                }

                else -> {
                    sendDeselectionEvents(
                        recipeId = params.recipeId,
                        quantity = quantity,
                        eventAction = eventAction,
                        eventLabel = eventLabel,
                        customerId = customerId,
                        recipeTypeLabel = recipeTypeLabel
                    )
                }
            }
            // Without a product type the extra-meal checks are skipped, though the selection or
            // deselection events above have already been sent.
            val productType = productTypeMaybe.takeIf { it.isPresent } ?: return@zip
            val productHandle = deliveryDate.productHandle
            val selectedProductHandle = productType.get().handle
            val boxMaximumMeals = deliveryDate.boxSpecs.meals
            val subscriptionDefaultMeals = subscription.productType.specs.meals
            val recipeName = course.recipe.name
            // Sums quantities over every selected course, so a recipe chosen twice counts twice;
            // e.g. quantities 2, 1 and 1 give 4.
            val totalQuantity = selectedRecipes.selectedCourses.fold(initial = 0) { total, selectedCourse ->
                total + selectedCourse.quantity
            }
            when {
                // Addition path compares strictly with boxSpecs.meals: with 3 meals, a total of 4
                // sends the add-extra event while a total of exactly 3 sends nothing.
                quantity > params.currentQuantity && totalQuantity > boxMaximumMeals ->
                    sendAddExtraMealEvent(params.recipeId, recipeName, productHandle, selectedProductHandle)

                // Removal path compares inclusively with the subscription's default meal count:
                // with a default of 3, a remaining total of 3 still sends the remove-extra event
                // while 2 does not. Equal quantities match neither case.
                quantity < params.currentQuantity && totalQuantity >= subscriptionDefaultMeals ->
                    sendRemoveExtraMealEvent(params.recipeId, recipeName, productHandle, selectedProductHandle)
            }
        }
    ).ignoreElement()

    private fun RecipeId.toGetMenuParams(): GetMenuUseCase.Params =
        GetMenuUseCase.Params(
            subscriptionId = subscriptionId,
            week = weekId
        )

    private fun RecipeId.toGetDeliveryDateParams(): GetDeliveryDateUseCase.Params =
        GetDeliveryDateUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDateId = weekId
        )

    private fun RecipeId.toGetProductTypeParams(): GetCurrentProductTypeUseCase.Params =
        GetCurrentProductTypeUseCase.Params(
            subscriptionId = subscriptionId,
            weekId = weekId
        )

    /**
     * Only the first selected filter is used as the collection; with no selected filter this gives
     * null, which formatEventAction turns into an empty collection part.
     */
    private fun FiltersInfo.getCollection(): FilterContent? = selectedFilters.firstOrNull()

    /**
     * Builds the action as the tracking label type and the collection name joined by a pipe. The
     * label is computed for the selected state only when quantity is above 0, so a removal down to
     * 0 is labelled as unselected.
     */
    private fun Course.formatEventAction(quantity: Int, collection: FilterContent?): String {
        val isSelected = quantity > 0
        val recipeCollection = collection?.name.orEmpty()
        val recipeLabel = recipeLabelMapper.toModelForMenu(recipe.label, isSoldOut, isSelected)
        val labelForTracking = recipeLabelTypeMapper.getRecipeLabelType(recipeLabel)
        return "$labelForTracking|$recipeCollection"
    }

    /**
     * Gives the same label type used as the first part of formatEventAction, without the
     * collection.
     */
    private fun Course.formatRecipeLabel(quantity: Int): String {
        val isSelected = quantity > 0
        val recipeLabel = recipeLabelMapper.toModelForMenu(recipe.label, isSoldOut, isSelected)
        return recipeLabelTypeMapper.getRecipeLabelType(recipeLabel)
    }

    /**
     * Joins the week id, subscription id and recipe id with pipes.
     */
    private fun RecipeId.formatEventLabel(): String = "$weekId|$subscriptionId|$id"

    private fun sendSelectionEvents(
        recipeId: RecipeId,
        quantity: Int,
        eventLabel: String,
        eventAction: String,
        customerId: String,
        recipeTypeLabel: String
    ) {
        mealChoiceTrackingHelper.sendAddRecipeEvent(
            recipeId = recipeId,
            eventAction = eventAction,
            eventLabel = eventLabel,
            recipeLabel = recipeTypeLabel
        )
        // Going from 1 to 2 sends the add-recipe event and a multiple-up event; going from 0 to 1
        // sends only the add-recipe event.
        if (quantity > 1) sendSelectMultipleUpEvent(recipeId, customerId)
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
        quantity: Int,
        eventAction: String,
        eventLabel: String,
        customerId: String,
        recipeTypeLabel: String
    ) {
        mealChoiceTrackingHelper.sendRemoveRecipeEvent(
            recipeId = recipeId,
            eventAction = eventAction,
            eventLabel = eventLabel,
            recipeTypeLabel
        )
        // Quantity here is the count after removal, so going from 3 to 2 also sends the
        // multiple-up deselect event, while going from 2 to 1 sends only the remove-recipe event.
        if (quantity > 1) sendDeselectMultipleUpEvent(recipeId, customerId)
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
    private fun List<Course>.findCourseByRecipeId(recipeId: String) = firstOrNull { it.recipe.id == recipeId }

    private fun List<SelectedCourse>.findSelectedQuantityByRecipeId(recipeId: String) =
        firstOrNull { it.course.recipe.id == recipeId }?.quantity ?: 0

    /**
     * Makes the same tracking call as sendRemoveExtraMealEvent, differing only in isAddMealAction
     * being true.
     */
    private fun sendAddExtraMealEvent(recipeId: RecipeId, recipeName: String, productHandle: String, selectedProductHandle: String) {
        extraMealBannerTrackingHelper.sendExtraMealClickEvent(
            recipeId = recipeId,
            recipeName = recipeName,
            productHandle = productHandle,
            selectedProductHandle = selectedProductHandle,
            isAddMealAction = true

        )
    }

    private fun sendRemoveExtraMealEvent(recipeId: RecipeId, recipeName: String, productHandle: String, selectedProductHandle: String) {
        extraMealBannerTrackingHelper.sendExtraMealClickEvent(
            recipeId = recipeId,
            recipeName = recipeName,
            productHandle = productHandle,
            selectedProductHandle = selectedProductHandle,
            isAddMealAction = false
        )
    }
}
