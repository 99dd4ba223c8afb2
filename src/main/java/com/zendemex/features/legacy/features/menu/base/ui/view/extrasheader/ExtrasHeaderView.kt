/*
 * Wraps the ExtrasHeader composable in a View for use in the list adapter. bind writes the model
 * into Compose state, and the content then recomposes inside MdcTheme with the new title.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView

class ExtrasHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as EMPTY, which ExtrasHeader renders as nothing until bind supplies a real model.
     */
    private var model by mutableStateOf(ExtrasHeaderUiModel.EMPTY)

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @Composable
    override fun Content() {
        // MdcTheme gives the composable Material theme values taken from the surrounding Android
        // theme.
        MdcTheme {
            ExtrasHeader(model = model)
        }
    }

    fun bind(model: ExtrasHeaderUiModel) {
        this.model = model
    }
}
