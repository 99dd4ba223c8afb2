/*
 * Turns each editable order summary intent, together with the current state, into at most one
 * one-off effect, or null when the intent needs none. Feedback effects get their style and text
 * from `StringProvider` keys or from the intent, and `ErrorFeedbackUiModelMapper` builds their UI
 * model. Navigation and visibility intents map one-to-one onto effects. A `LoadMeals` intent
 * becomes an analytics `TrackEvent` only when `IntentAnalyticsMapper` produces an event and the
 * bottom sheet is expanded. Apart from the mappers and string lookups, the handler keeps no state
 * of its own.
 */
package com.zendemex.menu.editableordersummary.ui

import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle.Error
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle.Warning
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.mapper.ErrorFeedbackUiModelMapper
import com.zendemex.menu.editableordersummary.ui.middleware.IntentAnalyticsMapper
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.GoToUnselectedMeals
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.HideBasket
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.HidePersistentError
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.OpenAddons
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.OpenRecipePreview
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.ShowFeedback
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.ShowPersistentError
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.ShowSoldOutConfirmation
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect.TrackEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.AddAddon
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.AddMeal
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.ChangeModularAddOnSelection
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.CloseBasket
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.LoadMeals
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.MealChoiceSavingError
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.OnBasketCalculated
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.OpenUnSelectedAddonPreview
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.OnTopBarBackArrowClick
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import javax.inject.Inject

class EditableOrderSummaryEffectHandler @Inject constructor(
    private val errorFeedbackUiModelMapper: ErrorFeedbackUiModelMapper,
    private val stringProvider: StringProvider,
    private val intentAnalyticsMapper: IntentAnalyticsMapper
) : EffectHandler<EditableOrderSummaryIntent, EditableOrderSummaryState, EditableOrderSummaryEffect> {

    /**
     * Branches are `is` checks evaluated top to bottom, so the first matching type decides the
     * effect. Any intent not listed falls to `else` and yields no effect.
     */
    override fun invoke(intent: EditableOrderSummaryIntent, state: EditableOrderSummaryState): EditableOrderSummaryEffect? {
        return when {
            // A change to the modular add-on selection always shows the same fixed warning, timed
            // at 3000 ms, whatever the new selection is.
            intent is ChangeModularAddOnSelection -> ShowFeedback(
                errorFeedbackUiModelMapper.apply(
                    style = Warning,
                    text = stringProvider.getString("myMenu.editableOrderSummary.modularAddons.selectionWarningMessage"),
                    value = MILISECONDS_IN_3_SECONDS
                )
            )
            // This warning uses the message carried by the intent rather than a string key.
            intent is SelectionResult.Warning -> ShowFeedback(
                errorFeedbackUiModelMapper.apply(
                    style = Warning,
                    text = intent.message,
                    value = MILISECONDS_IN_3_SECONDS
                )
            )
            // This branch passes no `value` duration, and it alone yields a persistent error with
            // a secondary retry text. It attaches the throwable from the intent.
            intent is SelectionResult.UnhandledError -> ShowPersistentError(
                errorFeedbackUiModelMapper.apply(
                    style = Error,
                    text = stringProvider.getString("myMenu.editableOrderSummary.error"),
                    secondaryText = stringProvider.getString("myMenu.editableOrderSummary.retry")
                ),
                intent.throwable
            )
            // The next few intents carry no data that the effect needs, so each maps straight onto
            // a fixed effect object.
            intent is AddMeal -> GoToUnselectedMeals
            intent is CloseBasket -> HideBasket
            // Both the intent and the effect types nest a `ClickCTAButton`, so each is written
            // with its full name to tell them apart.
            intent is EditableOrderSummaryIntent.ClickCTAButton -> EditableOrderSummaryEffect.ClickCTAButton
            // A finished basket calculation emits `HidePersistentError`, which clears the
            // persistent error shown for `UnhandledError`.
            intent is OnBasketCalculated -> HidePersistentError
            // The recipe id comes from the intent, but the week id is read from the current state.
            intent is OpenUnSelectedAddonPreview -> OpenRecipePreview(intent.recipeId, state.weekId)
            intent is AddAddon -> OpenAddons
            intent is LoadMeals -> mapLoadMealsToTrackerEvents(state, intent)
            // The back arrow and `CloseBasket` both lead to the same `HideBasket` effect.
            intent is OnTopBarBackArrowClick -> HideBasket
            // Failing to save a meal choice shows a transient error for 3000 ms, with no secondary
            // text, unlike the persistent `UnhandledError` bar.
            intent is MealChoiceSavingError -> ShowFeedback(
                errorFeedbackUiModelMapper.apply(
                    style = Error,
                    text = stringProvider.getString("myDeliveries.editMode.menuSaveError"),
                    secondaryText = null,
                    value = MILISECONDS_IN_3_SECONDS
                )
            )
            intent is SelectionResult.ShowSoldOutConfirmation -> ShowSoldOutConfirmation(intent.action)
            else -> null
        }
    }

    /**
     * Builds the analytics effect for a `LoadMeals` intent, or returns null.
     */
    private fun mapLoadMealsToTrackerEvents(
        state: EditableOrderSummaryState,
        meals: LoadMeals
    ): TrackEvent? {
        // Compares the loaded menu, the new SKU, the subscription id and the selected courses
        // against the state it is given. The mapper may return null.
        val trackerEvent = intentAnalyticsMapper.apply(
            items = meals.menu,
            oldState = state,
            newSku = meals.newSku,
            subscriptionId = meals.subscriptionId,
            selectedCoursesWithQuantity = meals.selectedCourses
        )
        // Both conditions must hold. For example, with the sheet collapsed, an event the mapper
        // built is dropped and no effect results. The mapper runs either way.
        return if (state.bottomSheetState.isExpanded && trackerEvent != null) {
            TrackEvent(trackerEvent)
        } else {
            null
        }
    }

    private companion object {
        /**
         * 3000 milliseconds, or 3 seconds, is the display time passed to each of the three
         * transient feedback bars above.
         */
        private const val MILISECONDS_IN_3_SECONDS = 3000L
    }
}
