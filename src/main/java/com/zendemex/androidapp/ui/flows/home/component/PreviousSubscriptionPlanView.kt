/*
 * Wraps the PreviousSubscriptionPlan composable in a classic Android view, with MdcTheme carrying
 * the view system's Material theme into Compose. Callers push data through bind, and because model
 * is Compose state, assigning it makes Content recompose with the new model and callback.
 */
package com.zendemex.androidapp.ui.flows.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme

class PreviousSubscriptionPlanView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Compose snapshot state that shows EMPTY until bind runs; writing an equal model does not
     * trigger recomposition.
     */
    private var model by mutableStateOf(PreviousSubscriptionPlan.UiModel.EMPTY)
    /**
     * A plain field, not state, so a new callback is only picked up when a model change recomposes
     * Content.
     */
    private var onBtnClick: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Composable
    override fun Content() {
        MdcTheme {
            PreviousSubscriptionPlan(model = model, onBtnClick = onBtnClick)
        }
    }

    fun bind(model: PreviousSubscriptionPlan.UiModel, onBtnClick: () -> Unit) {
        this.model = model
        this.onBtnClick = onBtnClick
    }
}
