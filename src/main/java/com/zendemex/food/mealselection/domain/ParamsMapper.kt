/*
 * Translates each MealSelector.Action into the parameter object its handler takes, plus a
 * DefaultMealSelector.ValidationParams for actions that are validated first. Every mapper copies
 * recipeId, weekId and subscriptionId unchanged. The only thing each mapper adds is a fixed
 * SelectionType, ActionType or quantity. Handler mappers that take selectedMeals forward that list
 * as-is, so the caller must fetch the current selection before calling them. A ValidationParams
 * built here is later turned into RuleParams by toRuleParams, once a meal list is available.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.domain.handlers.DiscardActionHandler
import com.zendemex.food.mealselection.domain.handlers.DiscardCourseActionHandler
import com.zendemex.food.mealselection.domain.handlers.SelectAddonActionHandler
import com.zendemex.food.mealselection.domain.handlers.SelectCourseActionHandler
import com.zendemex.food.mealselection.domain.handlers.SubscribeActionHandler
import com.zendemex.food.mealselection.domain.handlers.SwapActionHandler
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionType

/**
 * Adding a course is an INCREASE selection on the course handler, and selectedMeals is passed
 * through untouched.
 */
internal fun MealSelector.Action.AddCourse.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectCourseActionHandler.Params =
    SelectCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals,
    )

internal fun MealSelector.Action.AddCourseWithCustomization.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectCourseActionHandler.Params =
    SelectCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals,
    )

/**
 * extraData is not passed, so it takes the ValidationParams constructor default. Only the Unpair
 * mapper fills it.
 */
internal fun MealSelector.Action.AddCourse.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.ADD
    )

internal fun MealSelector.Action.AddCourseWithCustomization.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.ADD_WITH_CUSTOMIZATION
    )

internal fun MealSelector.Action.IncreaseCourseQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectCourseActionHandler.Params =
    SelectCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals
    )

internal fun MealSelector.Action.IncreaseCourseQuantity.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.INCREASE_QUANTITY
    )

/**
 * The caller's preSelectedAddon becomes preSelectedQuantity. For example, going from 1 subscribed
 * to 3 gives preSelectedQuantity = 1 and selectedQuantity = 3.
 */
internal fun MealSelector.Action.SubscribeToAddon.toActionParams(
    preSelectedAddon: Int,
    selectedQuantity: Int,
): SubscribeActionHandler.Params =
    SubscribeActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        preSelectedQuantity = preSelectedAddon,
        selectedQuantity = selectedQuantity,
    )

internal fun MealSelector.Action.SubscribeToAddon.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.SUBSCRIBE
    )

/**
 * Skipping keeps the action's own preSelectedQuantity but forces selectedQuantity to 0. For
 * example, 2 becomes preSelectedQuantity = 2 and selectedQuantity = 0.
 */
internal fun MealSelector.Action.SkipSubscribedAddon.toActionParams(): SubscribeActionHandler.Params =
    SubscribeActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        preSelectedQuantity = preSelectedQuantity,
        selectedQuantity = 0,
    )

/**
 * Unlike skip, unsubscribing sets both quantities to 0, so no pre-selected amount reaches the
 * handler.
 */
internal fun MealSelector.Action.UnSubscribeAddon.toActionParams(): SubscribeActionHandler.Params =
    SubscribeActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        preSelectedQuantity = 0,
        selectedQuantity = 0,
    )

/**
 * Addons go to SelectAddonActionHandler rather than the course handler, but with the same INCREASE
 * selection type.
 */
internal fun MealSelector.Action.AddAddon.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectAddonActionHandler.Params =
    SelectAddonActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals,
    )

/**
 * Uses the same ActionType.ADD as AddCourse, so the action type alone does not tell a course apart
 * from an addon.
 */
internal fun MealSelector.Action.AddAddon.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.ADD
    )

internal fun MealSelector.Action.IncreaseAddonQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectAddonActionHandler.Params =
    SelectAddonActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals
    )

internal fun MealSelector.Action.IncreaseAddonQuantity.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.INCREASE_QUANTITY
    )

/**
 * Decreases reuse the course handler, with only the selection type flipped to DECREASE.
 */
internal fun MealSelector.Action.DecreaseCourseQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectCourseActionHandler.Params =
    SelectCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.DECREASE,
        selectedMeals = selectedMeals
    )

internal fun MealSelector.Action.DecreaseCourseQuantity.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.DECREASE_QUANTITY
    )

internal fun MealSelector.Action.DecreaseAddonQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectAddonActionHandler.Params =
    SelectAddonActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.DECREASE,
        selectedMeals = selectedMeals
    )

internal fun MealSelector.Action.DecreaseAddonQuantity.toValidationParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.DECREASE_QUANTITY
    )

/**
 * Produces the same handler params as AddAddon, INCREASE with the given selectedMeals.
 */
internal fun MealSelector.Action.ConfirmAddAddon.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectAddonActionHandler.Params =
    SelectAddonActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.INCREASE,
        selectedMeals = selectedMeals
    )

/**
 * Same handler params as DecreaseCourseQuantity, DECREASE on the course handler.
 */
internal fun MealSelector.Action.ConfirmDecreaseCourseQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectCourseActionHandler.Params =
    SelectCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.DECREASE,
        selectedMeals = selectedMeals
    )

internal fun MealSelector.Action.ConfirmDecreaseAddonQuantity.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SelectAddonActionHandler.Params =
    SelectAddonActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectionType = SelectionType.DECREASE,
        selectedMeals = selectedMeals
    )

/**
 * Discarding a course passes only the three ids, with no selection list or selection type.
 */
internal fun MealSelector.Action.DiscardCourse.toActionParams(): DiscardCourseActionHandler.Params =
    DiscardCourseActionHandler.Params(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
    )

/**
 * Carries no recipeId, so the discard is identified only by week and subscription.
 */
internal fun MealSelector.Action.DiscardChanges.toActionParams(): DiscardActionHandler.Params =
    DiscardActionHandler.Params(
        weekId = weekId,
        subscriptionId = subscriptionId,
    )

/**
 * Both the source and target recipe ids go to the swap handler. addIfNotSelected is forwarded as
 * the action holds it.
 */
internal fun MealSelector.Action.SwapCourses.toActionParams(
    selectedMeals: List<SelectedMeal>,
): SwapActionHandler.Params =
    SwapActionHandler.Params(
        fromRecipeId = fromRecipeId,
        toRecipeId = toRecipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        selectedMeals = selectedMeals,
        addIfNotSelected = addIfNotSelected,
    )

/**
 * This is the only mapper in the file that sets extraData. It wraps pairingAddonIndex in
 * RuleParams.Data.AddonPairing so rules can tell which pairing is removed.
 */
internal fun MealSelector.Action.AddonsPairing.Unpair.toValidateParams(): DefaultMealSelector.ValidationParams =
    DefaultMealSelector.ValidationParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        actionType = ActionType.UNPAIR_ADDON,
        extraData = RuleParams.Data.AddonPairing(
            pairingAddonIndex = pairingAddonIndex,
        ),
    )

/**
 * The ids and extraData are copied, and the supplied meals become currentSelectedMeals. actionType
 * is not passed into RuleParams.
 */
internal fun DefaultMealSelector.ValidationParams.toRuleParams(
    meals: List<SelectedMeal>,
): RuleParams =
    RuleParams(
        recipeId = recipeId,
        weekId = weekId,
        subscriptionId = subscriptionId,
        currentSelectedMeals = meals,
        extraData = extraData,
    )
