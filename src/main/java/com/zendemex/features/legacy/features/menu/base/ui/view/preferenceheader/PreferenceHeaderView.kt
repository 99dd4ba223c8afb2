/*
 * Puts the PreferenceHeader composable inside a classic Android View, for hosts that need a View.
 * Callers push data through bind, which writes a Compose state field that Content reads inside
 * MdcTheme.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.preferenceheader

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel

class PreferenceHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as EMPTY so Content can draw before the first bind; as snapshot state, each new
     * assignment triggers recomposition.
     */
    private var model by mutableStateOf(PreferenceHeaderUiModel.EMPTY)

    @Composable
    override fun Content() {
        // MdcTheme builds the Compose Material theme from the hosting Context's theme.
        MdcTheme {
            PreferenceHeader(model)
        }
    }

    /**
     * May be called repeatedly; each call replaces the previous model.
     */
    fun bind(model: PreferenceHeaderUiModel) {
        this.model = model
    }
}
