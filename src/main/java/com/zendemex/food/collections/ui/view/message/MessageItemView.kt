/*
 * Hosts MessageItem inside a classic Android view for view-based lists. bind writes the model into
 * Compose state, which recomposes Content; until a non-empty model arrives, nothing is drawn.
 */
package com.zendemex.food.collections.ui.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel

class MessageItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var model by mutableStateOf(CollectionsMessageUiModel.EMPTY)

    init {
        // Fills the parent's width and wraps height, matching MessageItem's fillMaxWidth.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {

        // Data-class equality, so any model with empty text and neutral800 color is also skipped.
        if (model == CollectionsMessageUiModel.EMPTY) {
            return
        }

        MessageItem(model)
    }

    fun bind(model: CollectionsMessageUiModel) {
        this.model = model
    }
}
