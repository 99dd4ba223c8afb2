/*
 * Adds the selected-courses section to a lazy list: a quantity header, one entry per selected
 * course, one call-to-action entry per add-meal model, and, when present, one more call-to-action
 * for the seamless extra. No state changes here; every click or action becomes an
 * EditableOrderSummaryIntent passed to userIntent, so the caller holds the menu and redraws from
 * it.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.view.listentry.ListEntry

internal fun LazyListScope.selectedCourses(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit
) {
    item {
        val modifier = Modifier
            .padding(all = ZestSpacing.small_2)
            .testTag("eos_screen_courses_quantity_header")
        QuantityHeader(header = menu.selectedCourses.header, modifier = modifier)
    }
    // Keys come from recipeId, so a course row keeps its identity as quantities change; Compose
    // throws if two items share a recipeId.
    items(
        items = menu.selectedCourses.items,
        key = { item -> item.recipeId }
    ) { item ->
        val modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2)
            .testTag("eos_screen_selected_courses")
        // Both buttons send only the row's recipeId, so the intent handler must locate the course
        // by that id.
        ListEntry(
            uiModel = item,
            onIncreaseButtonClick = {
                userIntent(
                    EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity(
                        item.recipeId
                    )
                )
            },
            onDecreaseButtonClick = {
                userIntent(
                    EditableOrderSummaryIntent.PerformMealSelection.DecreaseCourseQuantity(
                        item.recipeId
                    )
                )
            },
            modifier = modifier
        )
    }

    // No key is given, so these rows are tracked by position.
    items(
        items = menu.addMealUiModels
    ) { item ->
        val modifier = Modifier
            .padding(horizontal = ZestSpacing.small_2)
        CallToActionListEntry(
            cta = item,
            performAction = { mealType ->
                userIntent(EditableOrderSummaryIntent.AddMeal(mealType))
            },
            modifier = modifier
        )
    }

    // Sends the same AddMeal intent as the add-meal rows above.
    if (menu.seamlessExtraUiModel != null) {
        item {
            val modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2)
            CallToActionListEntry(
                cta = menu.seamlessExtraUiModel,
                performAction = { mealType ->
                    userIntent(EditableOrderSummaryIntent.AddMeal(mealType))
                },
                modifier = modifier
            )
        }
    }
}
