/*
 * Hosts the add-on category header composable inside an ordinary Android View so it can sit in
 * view-based layouts. bind stores the model in Compose state, and because Content reads that
 * state, each bind redraws the header. Until a model other than EMPTY is bound, nothing is drawn.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategoryheader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryHeaderUiModel

class AddonCategoryHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starting at EMPTY keeps the view blank between construction and the first bind.
     */
    private var model by mutableStateOf(AddOnCategoryHeaderUiModel.EMPTY)

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @Composable
    override fun Content() {
        // A model equal to EMPTY emits nothing, so binding EMPTY clears a header that was shown.
        if (model == AddOnCategoryHeaderUiModel.EMPTY) return

        AddonCategoryHeader(model = model)
    }

    fun bind(model: AddOnCategoryHeaderUiModel) {
        this.model = model
    }
}
