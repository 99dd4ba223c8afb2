/*
 * Builds a modal dialog from two composable slots. ZestDialog opens a Compose Dialog window,
 * passes the dismiss callback and window properties through, and renders DialogContent inside it.
 * DialogContent draws a card with a neutral background, medium rounded corners on all four sides
 * and large elevation. Inside the card, the main content is stacked above an optional button slot
 * in a top-aligned, start-aligned column.
 */
package com.zendemex.design.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun ZestDialog(
    content: @Composable ColumnScope.() -> Unit,
    buttons: @Composable (ColumnScope.() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // The caller's modifier is applied to the card inside the window, not to the Dialog window
        // itself.
        DialogContent(
            modifier = modifier,
            mainContent = content,
            buttonsContent = buttons,
        )
    }
}

/**
 * Also used directly by ZestDialogView, which draws the same card without opening a Dialog window.
 */
@Composable
fun DialogContent(
    modifier: Modifier = Modifier,
    mainContent: @Composable ColumnScope.() -> Unit,
    buttonsContent: @Composable (ColumnScope.() -> Unit)? = null,
) {
    ZestCard(
        modifier = modifier,
        backgroundColor = ZestColor.Functional.neutral100,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        elevation = ZestElevation.large
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Buttons go in the same column right after the main content. Because invoke returns
            // Unit, the Spacer fallback runs only when buttonsContent is null.
            mainContent()
            // Without buttons, leave a small bottom gap instead
            buttonsContent?.invoke(this) ?: run { Spacer(modifier = Modifier.height(ZestSpacing.small_2)) }
        }
    }
}
