/*
 * Lets a list adapter show a market carousel section. It claims only
 * MenuViewInterfaceMarketCarouselUiModel items, builds a MenuViewInterfaceMarketSectionView inside
 * a MenuViewInterfaceMarketSectionCarouselViewHolder, and on bind passes the item and the four
 * click callbacks from the constructor to that holder. Every row bound by one delegate gets the
 * same callbacks.
 */
package com.zendemex.features.menuviewinterface.ui.view.recipescarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfaceMarketSectionView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class MenuViewInterfaceMarketSectionAdapterDelegate(
    private val onMarketItemClick: (MenuViewInterfaceMarketItemUiModel) -> Unit,
    private val onCtaClick: (String) -> Unit,
    private val onMenuSkippedMarketClick: (String) -> Unit,
    private val onMenuViewInterfaceMarketCardClick: (String) -> Unit
) : AdapterDelegate {

    /**
     * The view is built in code from the parent's context, with no layout inflation. The parent is
     * used for nothing else.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MenuViewInterfaceMarketSectionCarouselViewHolder {
        val context = parent.context
        val view = MenuViewInterfaceMarketSectionView(context)
        return MenuViewInterfaceMarketSectionCarouselViewHolder(view)
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        // Both casts throw ClassCastException unless the item passed isForViewType and the holder
        // came from onCreateViewHolder here.
        val marketSectionUiModel = item as MenuViewInterfaceMarketCarouselUiModel
        val viewHolder = holder as MenuViewInterfaceMarketSectionCarouselViewHolder

        // The arguments are positional, and the last three all have the type (String) -> Unit, so
        // a swapped order would still compile. Here onMenuSkippedMarketClick goes to
        // onSkippedCtaClick and onMenuViewInterfaceMarketCardClick goes to onMarketCardClick.
        viewHolder.onBind(
            marketSectionUiModel,
            onMarketItemClick,
            onCtaClick,
            onMenuSkippedMarketClick,
            onMenuViewInterfaceMarketCardClick
        )
    }

    override fun isForViewType(item: UiModel): Boolean =
        item is MenuViewInterfaceMarketCarouselUiModel
}
