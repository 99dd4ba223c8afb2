/*
 * Translates meal-selection actions into the coarser categories used by the auto-save performance
 * trace, so AutoSaveActionsInterceptor can label each trace. Several selection actions share one
 * category, and confirm variants map the same way as their direct counterparts.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.food.mealselection.domain.MealSelector.Action as SelectionAction
import com.zendemex.food.saveselection.api.domain.performance.AutoSaveMenuSelectionTracer
import com.zendemex.usecase.Mapper

class AutoSaveMenuSelectionTracerMapper : Mapper<SelectionAction, AutoSaveMenuSelectionTracer.Action> {
    /**
     * The result depends only on the input's type. Swapping courses is reported as
     * CUSTOMIZE_COURSE, and both DiscardChanges and DiscardCourse are reported as DISCARD.
     */
    override fun apply(input: SelectionAction): AutoSaveMenuSelectionTracer.Action {
        // With no else branch, this when must cover every Action subtype to compile, so a new
        // selection action needs a category here. For example, ConfirmDecreaseAddonQuantity and
        // DecreaseAddonQuantity both give DECREASE_ADDON_QUANTITY.
        return when (input) {
            is SelectionAction.AddCourse, is SelectionAction.AddCourseWithCustomization ->
                AutoSaveMenuSelectionTracer.Action.ADD_COURSE
            is SelectionAction.IncreaseCourseQuantity ->
                AutoSaveMenuSelectionTracer.Action.INCREASE_COURSE_QUANTITY
            is SelectionAction.AddAddon, is SelectionAction.ConfirmAddAddon ->
                AutoSaveMenuSelectionTracer.Action.ADD_ADDON
            is SelectionAction.SubscribeToAddon ->
                AutoSaveMenuSelectionTracer.Action.SUBSCRIBE_TO_ADDON
            is SelectionAction.UnSubscribeAddon ->
                AutoSaveMenuSelectionTracer.Action.UNSUBSCRIBE_ADDON
            is SelectionAction.SkipSubscribedAddon ->
                AutoSaveMenuSelectionTracer.Action.SKIP_SUBSCRIBED_ADDON
            is SelectionAction.IncreaseAddonQuantity ->
                AutoSaveMenuSelectionTracer.Action.INCREASE_ADDON_QUANTITY
            is SelectionAction.ConfirmDecreaseAddonQuantity,
            is SelectionAction.DecreaseAddonQuantity,
            -> AutoSaveMenuSelectionTracer.Action.DECREASE_ADDON_QUANTITY
            is SelectionAction.AddonsPairing.ConfirmUnpair, is SelectionAction.AddonsPairing.Unpair ->
                AutoSaveMenuSelectionTracer.Action.UNPAIR_ADDON
            is SelectionAction.SwapCourses -> AutoSaveMenuSelectionTracer.Action.CUSTOMIZE_COURSE
            is SelectionAction.AddonsPairing.Pair -> AutoSaveMenuSelectionTracer.Action.PAIR_ADDON

            is SelectionAction.ConfirmDecreaseCourseQuantity,
            is SelectionAction.DecreaseCourseQuantity,
            -> AutoSaveMenuSelectionTracer.Action.DECREASE_COURSE_QUANTITY
            is SelectionAction.DiscardChanges,
            is SelectionAction.DiscardCourse,
            -> AutoSaveMenuSelectionTracer.Action.DISCARD
        }
    }
}
