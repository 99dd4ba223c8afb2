package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.core.reactivationtipcarousel.ui.composable.HomeReactivationTipsCarousel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel

/**
 * Compose host for the tips carousel. Until bind is called, the model is EMPTY and onScroll does
 * nothing.
 */
internal class HomeReactivationTipsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var model: ReactivationTipsUiModel = ReactivationTipsUiModel.EMPTY
    private var onScroll: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @Composable
    override fun Content() {
        // Unlike the section view, there is no EMPTY check here; the carousel gets the EMPTY model
        // as it is.
        HomeReactivationTipsCarousel(
            modifier = Modifier,
            model = model,
            onAnalyticsEvent = { onScroll() },
        )
    }

    /**
     * These plain vars are not Compose state, so rebinding does not by itself recompose content
     * already shown.
     */
    fun bind(
        model: ReactivationTipsUiModel,
        onScroll: () -> Unit,
    ) {
        this.model = model
        this.onScroll = onScroll
    }
}
