/*
 * Hosts the MenuStickyPill composable inside a classic view hierarchy, themed from the view's
 * Material theme by MdcTheme. The model and click handler live in Compose state, so calling bind
 * or assigning onClick recomposes Content. The model starts as Hidden.
 */
package com.zendemex.food.stickypill.api.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel

class MenuStickyPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var model: MenuStickyPillUiModel by mutableStateOf(MenuStickyPillUiModel.Hidden)

    var onClick: () -> Unit by mutableStateOf({})

    init {
        // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
        // when the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        MdcTheme {
            MenuStickyPill(model, onClick)
        }
    }

    fun bind(model: MenuStickyPillUiModel) {
        this.model = model
    }

    companion object
}
