/*
 * Previews a Visible pill with an icon and a message whose decorations style parts of the full
 * text.
 */
package com.zendemex.menu.stickypill.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zendemex.menu.stickypill.R
import com.zendemex.menu.stickypill.ui.model.MenuStickyPillUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration

@Composable
@Preview
private fun MenuStickyPillPreview() {
    MenuStickyPill(
        model = MenuStickyPillUiModel.Visible(
            icon = R.drawable.ic_cloche_open_outline_24,
            message = AnnotatedStringWrapper(
                fullText = "New: Combine meals and extras to reach the \$80 \$60 order minimum.",
                TextDecoration("New", color = R.color.neutral_800, textDecoration = Decoration.NONE),
                TextDecoration("\$80", color = R.color.neutral_700, textDecoration = Decoration.LINE_THROUGH)
            )
        )
    )
}
