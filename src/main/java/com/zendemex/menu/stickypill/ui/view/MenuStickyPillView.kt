/*
 * Shows the Compose sticky pill inside a classic View. bind writes the model into Compose state,
 * and Content reads that state inside MdcTheme, so each bind recomposes the pill.
 */
package com.zendemex.menu.stickypill.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.menu.stickypill.ui.model.MenuStickyPillUiModel

class MenuStickyPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    init {
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // leaves its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Snapshot state, so writes from bind trigger recomposition. It stays Hidden until the first
     * bind.
     */
    private var stickyPillModel by mutableStateOf<MenuStickyPillUiModel>(MenuStickyPillUiModel.Hidden)

    @Composable
    override fun Content() {
        MdcTheme {
            MenuStickyPill(stickyPillModel)
        }
    }

    fun bind(model: MenuStickyPillUiModel) {
        stickyPillModel = model
    }

    companion object
}
