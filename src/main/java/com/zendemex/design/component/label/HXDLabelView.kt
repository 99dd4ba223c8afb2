/*
 * Hosts the HXDLabel composable inside a classic Android View, so it can be placed in XML layouts
 * or view code. The label's data is held in Compose state. Calling bind replaces that state, and
 * Content then recomposes with the new model. Until bind is called, a model with empty text and
 * the default colours is shown.
 */
package com.zendemex.design.component.label

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.R

class HXDLabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {

    /**
     * Content reads this state, so each assignment made through bind triggers recomposition.
     */
    private var model by mutableStateOf(UiModel.EMPTY)

    init {
        // Sets wrap-content as the default size in both directions.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            HXDLabel(model)
        }
    }

    fun bind(model: UiModel) {
        this.model = model
    }

    data class UiModel(
        val text: String,
        @ColorRes val labelBackgroundColor: Int = R.color.neutral_800,
        @ColorRes val labelTextColor: Int = R.color.neutral_100
    ) {
        companion object {
            val EMPTY = UiModel("")
        }
    }

    companion object
}
