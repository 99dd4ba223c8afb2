/*
 * Builds the selected-courses section of an editable order summary inside a lazy list. It emits,
 * in order, a quantity header, one row per selected course, the add-meal call-to-action rows, an
 * optional max-meals message and an optional extra call-to-action. Every click becomes an intent
 * sent through userIntent, and no state is held here, so changed quantities only show once a new
 * menu model is passed in.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.view.listentry.ListEntry

/**
 * debounceDelay is not used here and is passed unchanged to every course row.
 */
internal fun LazyListScope.selectedCourses(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    debounceDelay: AutoSaveDebounceDelay,
) {
    item {
        QuantityHeader(
            quantityText = menu.selectedMealsSectionUiModel.selectedCourses.header,
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .testTag("eos_screen_courses_quantity_header"),
        )
    }

    // Rows are keyed by item.key so Compose keeps each row's state when courses are added, removed
    // or reordered. Keys must be unique across the whole list, because duplicate keys make the
    // lazy list throw.
    items(
        items = menu.selectedMealsSectionUiModel.selectedCourses.items,
        key = { item: EditableOrderSummaryListEntryUiModel -> item.key },
    ) {
        // Both buttons only send a quantity intent carrying recipeId; the row does not change any
        // count itself.
        ListEntry(
            uiModel = it,
            onIncreaseButtonClick = {
                userIntent(EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity(it.recipeId))
            },
            onDecreaseButtonClick = {
                userIntent(EditableOrderSummaryIntent.PerformMealSelection.DecreaseCourseQuantity(it.recipeId))
            },
            debounceDelay = debounceDelay,
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("eos_screen_selected_courses"),
        )
    }

    // These rows have no key, so they are matched by position. The remembered click lambda is
    // reused until userIntent changes, and its argument is passed on as isErrorStateClicked.
    items(menu.selectedMealsSectionUiModel.addMealUiModels) {
        CallToActionListEntry(
            uiModel = it,
            onClick = remember(userIntent) {
                {
                    userIntent(EditableOrderSummaryIntent.AddMeal(isErrorStateClicked = it))
                }
            },
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
        )
    }

    // The message appears only when it is non-null, with a smaller bottom padding than top
    // padding.
    if (menu.selectedMealsSectionUiModel.maxMealsReachedMessage != null) {
        infoMessage(
            message = menu.selectedMealsSectionUiModel.maxMealsReachedMessage!!,
            iconRes = R.drawable.ic_circle_info_outline_24,
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    top = ZestSpacing.small_2,
                    bottom = ZestSpacing.extraSmall,
                )
                .fillMaxWidth(),
        )
    }

    // When present, this is the last entry, and its click sends the same AddMeal intent as the
    // add-meal rows.
    if (menu.selectedMealsSectionUiModel.seamlessExtraUiModel != null) {
        item {
            CallToActionListEntry(
                uiModel = menu.selectedMealsSectionUiModel.seamlessExtraUiModel!!,
                onClick = remember(userIntent) {
                    {
                        userIntent(EditableOrderSummaryIntent.AddMeal(isErrorStateClicked = it))
                    }
                },
                modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            )
        }
    }
}
