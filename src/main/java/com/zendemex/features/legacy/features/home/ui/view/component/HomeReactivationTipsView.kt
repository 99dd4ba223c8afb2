/*
 * Hosts the HomeReactivationTipsCarousel composable inside a classic View so that a RecyclerView
 * row can show it. The model is Compose state that bind writes and Content reads. Unlike the
 * section view, Content draws the carousel even for the EMPTY model, and hiding it is left to the
 * adapter delegate.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.core.reactivationtipcarousel.ui.composable.HomeReactivationTipsCarousel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel

internal class HomeReactivationTipsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var model: ReactivationTipsUiModel by mutableStateOf(ReactivationTipsUiModel.EMPTY)
    /**
     * This is a plain field rather than Compose state, so setting it does not cause recomposition.
     */
    private var onScroll: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @Composable
    override fun Content() {
        // Every analytics event from the carousel is reduced to a call to onScroll, and the event
        // itself is dropped.
        HomeReactivationTipsCarousel(
            modifier = Modifier,
            model = model,
            onAnalyticsEvent = { onScroll() },
        )
    }

    /**
     * The model is Compose state, so rebinding recomposes content already shown; onScroll is read
     * when the event fires.
     */
    fun bind(
        model: ReactivationTipsUiModel,
        onScroll: () -> Unit,
    ) {
        this.model = model
        this.onScroll = onScroll
    }
}
