/*
 * Hosts the ReactivationSection composable inside a classic View so that a RecyclerView row can
 * show it. The adapter delegate calls bind, which writes three Compose state fields. Content reads
 * those fields, so any later bind recomposes what is on screen. Until a non-EMPTY model is bound,
 * nothing is drawn.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.navigation.Route
import com.zendemex.core.reactivationsection.ui.composable.ReactivationSection
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.domain.reactivation.tracking.ReactivationEvent

internal class HomeReactivationSectionItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * EMPTY is the default, so Content draws nothing before the first bind.
     */
    private var model: ReactivationSectionUiModel by mutableStateOf(ReactivationSectionUiModel.EMPTY)
    /**
     * The no-op defaults drop any event or navigation request that arrives before bind sets real
     * callbacks.
     */
    private var onAnalyticsEvent: (ReactivationEvent) -> Unit by mutableStateOf<(ReactivationEvent) -> Unit>({})
    private var onNavigationRequest: (Route) -> Unit by mutableStateOf<(Route) -> Unit>({})

    init {
        // Wrap-content params are set here as a starting size. The adapter delegate replaces them
        // on each bind.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @Composable
    override fun Content() {
        // EMPTY emits no composable at all, which matches the delegate collapsing the row.
        if (model != ReactivationSectionUiModel.EMPTY) {
            ReactivationSection(
                model = model,
                onAnalyticsEvent = onAnalyticsEvent,
                onNavigationRequest = onNavigationRequest,
            )
        }
    }

    /**
     * The fields are Compose state, so setting them triggers recomposition of content already
     * shown.
     */
    fun bind(
        model: ReactivationSectionUiModel,
        onAnalyticsEvent: (ReactivationEvent) -> Unit,
        onNavigationRequest: (Route) -> Unit,
    ) {
        this.model = model
        this.onAnalyticsEvent = onAnalyticsEvent
        this.onNavigationRequest = onNavigationRequest
    }
}
