/*
 * Emits the lazy-list content shown for an empty box: an icon, a headline message and a
 * call-to-action entry, all read from EmptyBoxSectionUiModel and stacked centered with medium
 * spacing. Clicks on the entry become AddMeal intents passed to the caller's userIntent callback.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.editableordersummary.ui.model.EmptyBoxSectionUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent

/**
 * As a LazyListScope extension it must be called inside a lazy list's content builder, where it
 * adds exactly one item with no key.
 */
fun LazyListScope.emptyBoxSection(emptyBoxSectionUiModel: EmptyBoxSectionUiModel, userIntent: (EditableOrderSummaryIntent) -> Unit) {
    item {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = emptyBoxSectionUiModel.iconResource),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("EMPTY_BOX_SECTION_IMAGE"),
                alignment = Alignment.Center
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
            Text(
                text = emptyBoxSectionUiModel.message,
                modifier = Modifier.testTag("EMPTY_BOX_SECTION_TITLE"),
                style = ZestTextStyle.headlineSmall
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
            // The click lambda is remembered with userIntent as its key, so it keeps the same
            // instance across recompositions until the callback changes. The Boolean it receives
            // is passed unchanged into AddMeal.
            CallToActionListEntry(
                uiModel = emptyBoxSectionUiModel.addMealUiModel,
                onClick = remember(userIntent) { { addMeal: Boolean -> userIntent(EditableOrderSummaryIntent.AddMeal(addMeal)) } },
                modifier = Modifier.padding(horizontal = ZestSpacing.small_2)
            )
        }
    }
}
