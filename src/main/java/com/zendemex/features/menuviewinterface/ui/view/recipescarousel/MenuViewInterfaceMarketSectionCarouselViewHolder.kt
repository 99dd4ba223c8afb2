/*
 * Holds one MenuViewInterfaceMarketSectionView. On each bind it pushes the section model into that
 * view and then attaches the four click callbacks.
 */
package com.zendemex.features.menuviewinterface.ui.view.recipescarousel

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfaceMarketSectionView

internal class MenuViewInterfaceMarketSectionCarouselViewHolder(
    private val marketSectionView: MenuViewInterfaceMarketSectionView
) : RecyclerView.ViewHolder(marketSectionView) {

    fun onBind(
        model: MenuViewInterfaceMarketCarouselUiModel,
        onMarketItemClick: (MenuViewInterfaceMarketItemUiModel) -> Unit,
        onCtaClick: (String) -> Unit,
        onSkippedCtaClick: (String) -> Unit,
        onMarketCardClick: (String) -> Unit
    ) {
        marketSectionView.apply {
            // The model is bound first, then all four callbacks are set again on every bind. A
            // recycled holder therefore carries the callbacks from its latest bind, not those of
            // an earlier item.
            bind(model)
            setOnMarketItemClick(onMarketItemClick)
            setOnCtaClick(onCtaClick)
            setOnMarketCardClick(onMarketCardClick)
            setOnSkippedCtaClick(onSkippedCtaClick)
        }
    }
}
