/*
 * Hosts the Compose header inside a classic Android View. Calling bind stores the model in Compose
 * state, which recomposes Content with the new model. Until a model that differs from EMPTY is
 * bound, the view draws nothing.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.normaladdoncategoryheader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.zendemex.features.legacy.features.menu.editable.ui.model.NormalAddOnCategoryHeaderUiModel

class NormalAddonCategoryView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * The model is held in snapshot state so that each bind triggers recomposition. It starts as
     * EMPTY.
     */
    private var model by mutableStateOf(NormalAddOnCategoryHeaderUiModel.EMPTY)

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        // A bound model equal to EMPTY hides the header again, because Content then emits nothing.
        if (model == NormalAddOnCategoryHeaderUiModel.EMPTY) {
            return
        }

        NormalAddonCategory(
            model = model,
        )
    }

    fun bind(model: NormalAddOnCategoryHeaderUiModel) {
        this.model = model
    }
}
