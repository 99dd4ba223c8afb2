/*
 * Hosts the Compose nudge inside a classic Android view, so XML layouts or code can place it; bind
 * swaps the model held in Compose state, which recomposes Content and redraws the nudge pinned to
 * the top-end corner of its box.
 */
package com.zendemex.food.recipecustomization.ui.view.nudge

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel

class CustomizationNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Held in Compose state, so each write from bind schedules a recomposition; until bind runs,
     * the nudge renders the EMPTY model.
     */
    private var model: CustomizationNudgeUiModel by mutableStateOf(CustomizationNudgeUiModel.EMPTY)

    @Composable
    override fun Content() {
        // MdcTheme carries the hosting view's Material Components theme into Compose, so the nudge
        // matches the surrounding screen.
        MdcTheme {
            Box {
                CustomizationNudge(
                    uiModel = model,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }

    /**
     * Binds the nudge model to the view for display.
     *
     * @param model The model to display
     */
    fun bind(model: CustomizationNudgeUiModel) {
        this.model = model
    }
}
