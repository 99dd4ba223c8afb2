/*
 * Wraps the footer composable in an Android View so that View-based layouts can host it. Callers
 * push data through bind. This stores the model in Compose state, and Content then recomposes with
 * the new value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view.ratefeedbackfooter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel

class RateFeedbackFooterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The field is backed by mutableStateOf, so assigning it in bind triggers recomposition. It
     * shows EMPTY until the first bind.
     */
    private var model: RateFeedbackFooterUiModel by mutableStateOf(RateFeedbackFooterUiModel.EMPTY)

    init {
        // These are LinearLayout params, giving full parent width and content height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        // MdcTheme builds the Compose Material theme from the Context's View theme.
        MdcTheme {
            RateFeedbackFooter(model)
        }
    }

    fun bind(model: RateFeedbackFooterUiModel) {
        this.model = model
    }
}
