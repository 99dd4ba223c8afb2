/*
 * Turns meal selector actions into the parameter objects taken by the select, discard and swap
 * handlers and by validation. Each extension copies the action's ids. It then fixes the selection
 * direction, meal type or validation action type according to the action it is called on. Where a
 * handler needs them, the caller supplies the currently selected meals.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionType
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SelectActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SwapActionHandler

/**
 * Adding a course becomes an INCREASE of a COURSE, the same handler params that
 * IncreaseCourseQuantity builds.
 */
fun MealSelector.Action.AddCourse.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.INCREASE, MealType.COURSE, selectedMeals)

/**
 * Only validation tells adding apart from raising quantity: this yields ADD, while the quantity
 * variant yields INCREASE_QUANTITY.
 */
fun MealSelector.Action.AddCourse.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.ADD)

fun MealSelector.Action.IncreaseCourseQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.INCREASE, MealType.COURSE, selectedMeals)

fun MealSelector.Action.IncreaseCourseQuantity.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.INCREASE_QUANTITY)

/**
 * The addon mappings mirror the course ones, with MealType.ADDON in place of MealType.COURSE.
 */
fun MealSelector.Action.AddAddon.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.INCREASE, MealType.ADDON, selectedMeals)

fun MealSelector.Action.AddAddon.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.ADD)

fun MealSelector.Action.IncreaseAddonQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.INCREASE, MealType.ADDON, selectedMeals)

fun MealSelector.Action.IncreaseAddonQuantity.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.INCREASE_QUANTITY)

/**
 * Decreasing goes through the same select handler, using SelectionType.DECREASE.
 */
fun MealSelector.Action.DecreaseCourseQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.DECREASE, MealType.COURSE, selectedMeals)

fun MealSelector.Action.DecreaseCourseQuantity.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.DECREASE_QUANTITY)

fun MealSelector.Action.DecreaseAddonQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.DECREASE, MealType.ADDON, selectedMeals)

fun MealSelector.Action.DecreaseAddonQuantity.toValidationParams() =
    SimpleMealSelector.ValidationParams(recipeId, weekId, subscriptionId, ActionType.DECREASE_QUANTITY)

/**
 * Builds exactly the params DecreaseCourseQuantity does, so confirmed and unconfirmed decreases
 * look the same to the handler.
 */
fun MealSelector.Action.ConfirmDecreaseCourseQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.DECREASE, MealType.COURSE, selectedMeals)

fun MealSelector.Action.ConfirmDecreaseAddonQuantity.toActionParams(selectedMeals: List<SelectedMeal>) =
    SelectActionHandler.Params(recipeId, weekId, subscriptionId, SelectionType.DECREASE, MealType.ADDON, selectedMeals)

/**
 * Discarding targets a whole week of a subscription, so no recipe or selected meals are passed.
 */
fun MealSelector.Action.DiscardChanges.toActionParams() =
    DiscardActionHandler.Params(weekId, subscriptionId)

/**
 * Argument order matters: fromRecipeId comes before toRecipeId, followed by the week and
 * subscription ids.
 */
fun MealSelector.Action.SwapCourses.toActionParams(selectedMeals: List<SelectedMeal>) =
    SwapActionHandler.Params(fromRecipeId, toRecipeId, weekId, subscriptionId, selectedMeals)

/**
 * Carries the ids into RuleParams together with the caller's meals and drops the action type.
 */
fun SimpleMealSelector.ValidationParams.toRuleParams(meals: List<SelectedMeal>) =
    RuleParams(recipeId, weekId, subscriptionId, meals)
