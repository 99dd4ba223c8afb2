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
    // Shows a message whose decorations reference substrings of the text, here "New" recoloured
    // and "\$80" struck through before "\$60".
    MenuStickyPill(
        model = MenuStickyPillUiModel.Visible(
            icon = R.drawable.ic_cloche_open_outline_24,
            message = AnnotatedStringWrapper(
                text = "New: Combine meals and extras to reach the \$80 \$60 order minimum.",
                TextDecoration("New", textColorRes = R.color.neutral_800, lineDecoration = Decoration.NONE),
                TextDecoration("\$80", textColorRes = R.color.neutral_700, lineDecoration = Decoration.LINE_THROUGH)
            )
        )
    )
}
