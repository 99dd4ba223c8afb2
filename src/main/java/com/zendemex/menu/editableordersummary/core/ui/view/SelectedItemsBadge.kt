/*
 * Draws a clickable column that holds a badge showing a selected-item count. Taps reach onClick
 * only through a remembered Debounce. A rounded border in the view type's color is added unless
 * the type is WITHOUT_STROKE. The column carries a test tag built from the week id, and the inner
 * badge is built from the count, the same type color and the accessibility text.
 */
package com.zendemex.menu.editableordersummary.core.ui.view

import android.os.SystemClock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.editableordersummary.core.ui.model.BoxWithBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.presentation.extensions.Debounce

@Composable
fun SelectedItemsBadge(
    modifier: Modifier = Modifier,
    uiModel: SelectedItemsBadgeUiModel,
    onClick: () -> Unit = {}
) {
    // Ignores repeated clicks within one second
    val debounce = remember { Debounce(1000L, SystemClock::elapsedRealtime) }
    Column(
        modifier = modifier
            .widthIn(min = 72.dp)
            .clickable { debounce { onClick() } }
            .addBorderIfStroke(uiModel.type)
            .testTag("eos_selected_item_badge_view" + uiModel.weekId),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EditableOrderSummaryBoxWithBadge(
            BoxWithBadgeUiModel(
                selectedCount = uiModel.selectedCount,
                color = uiModel.type.color,
                accessibility = uiModel.badgeAccessibility
            ),
            Modifier
                .padding(horizontal = ZestSpacing.extraSmall)
                .testTag("eos_selected_item_badge_view_badge")
        )
    }
}

/**
 * composed is needed because colorResource is a composable call, which a plain Modifier extension
 * cannot make.
 */
private fun Modifier.addBorderIfStroke(type: SelectedItemsBadgeUiModel.ViewType) = composed {
    // WITHOUT_STROKE returns the receiver unchanged, so that type gets no border. Every other type
    // gets a border in its own color, the same color its badge uses.
    if (type == SelectedItemsBadgeUiModel.ViewType.WITHOUT_STROKE) return@composed this
    border(
        BorderStroke(ZestOutline.small, colorResource(type.color)),
        shape = RoundedCornerShape(ZestCornerRadius.small)
    )
}
