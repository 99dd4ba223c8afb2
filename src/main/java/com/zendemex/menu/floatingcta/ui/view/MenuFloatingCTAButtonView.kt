/*
 * Hosts a Compose floating button inside a classic Android View, so view-based layouts can place
 * it. bind writes the model and click callback into Compose state, and each write makes Content
 * recompose. Content draws nothing while the model still equals EMPTY; otherwise it wraps the
 * button in MdcTheme, which takes its Material theme from the View's context, and pads it on the
 * sides and bottom. Until bind is called, the view shows nothing.
 */
package com.zendemex.menu.floatingcta.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

class MenuFloatingCTAButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Compose state, so a new model from bind redraws the view; it starts at EMPTY, which keeps
     * Content blank before the first bind.
     */
    private var model by mutableStateOf<MenuFloatingCTAButtonUiModel>(MenuFloatingCTAButtonUiModel.EMPTY)

    /**
     * Stays null until bind runs, and the button receives it as it is, null included.
     */
    private var onClicked: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Nothing is shown until a real model has been bound
        if (model == MenuFloatingCTAButtonUiModel.EMPTY) {
            return
        }
        MdcTheme {
            Box(
                Modifier.padding(
                    start = ZestSpacing.medium_1,
                    end = ZestSpacing.medium_1,
                    bottom = ZestSpacing.small_2
                ),
                contentAlignment = Alignment.TopStart
            ) {
                MenuFloatingCTAButton(
                    model = model,
                    onClick = onClicked
                )
            }
        }
    }

    fun bind(
        model: MenuFloatingCTAButtonUiModel,
        onClicked: () -> Unit
    ) {
        this.model = model
        this.onClicked = onClicked
    }
}
