/*
 * Hosts the Compose composable HomeAddonsMarketDeal inside a classic Android view so it can be
 * placed in XML or view-based layouts. Callers push data through bind and register callbacks
 * through setOnClickListener; Content reads the current model and callbacks each time it composes,
 * wrapped in MdcTheme so the composable picks up the hosting Material theme. Only the model is
 * Compose state, so bind is what drives redraws.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel

class HomeAddonsMarketDealsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Snapshot state: assigning it in bind recomposes Content, and it starts as Hide until the
     * first bind.
     */
    private var model: HomeAddonsMarketDealModel by mutableStateOf(HomeAddonsMarketDealModel.Hide)

    /**
     * Neither callback is snapshot state, so assigning one does not recompose by itself. The
     * composable sees the new value only on its next recomposition, such as after a bind.
     */
    private var clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)? = null

    private var onLastAddonTileVisible: (HomeAddonsMarketDealModel) -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Keeps the composition alive across detach and reattach and disposes it only when the
        // view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Fixed tag so the view can be found with findViewWithTag.
        tag = "home_market_deal_component"
    }

    @Composable
    override fun Content() =
        MdcTheme {
            HomeAddonsMarketDeal(
                model = model,
                clickListener = clickListener,
                onLastAddonTileVisible = onLastAddonTileVisible,
            )
        }

    fun bind(model: HomeAddonsMarketDealModel) {
        this.model = model
    }

    fun setOnClickListener(
        onClickListener: (Int, HomeAddonsMarketDealModel) -> Unit,
        onLastAddonTileListener: (HomeAddonsMarketDealModel) -> Unit,
    ) {
        clickListener = onClickListener
        onLastAddonTileVisible = onLastAddonTileListener
    }

    companion object
}
