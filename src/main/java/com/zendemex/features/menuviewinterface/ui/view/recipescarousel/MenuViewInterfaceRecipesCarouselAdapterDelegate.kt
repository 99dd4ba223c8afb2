/*
 * Lets a list adapter show the selected-recipes carousel. Items of type
 * MenuViewInterfaceSelectedRecipesCarouselUiModel get a MenuViewInterfaceRecipesCarouselView
 * created in code and wrapped in a MenuViewInterfaceRecipesCarouselViewHolder. Binding passes the
 * item and the six listeners from the constructor, unchanged, to that holder, so every row bound
 * by one delegate shares the same listeners.
 */
package com.zendemex.features.menuviewinterface.ui.view.recipescarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * Only the first listener takes an argument, the tapped recipe model. The other five take none.
 */
internal class MenuViewInterfaceRecipesCarouselAdapterDelegate(
    private val onSelectedCourseClickListener: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
    private val onViewModeBannerClickListener: () -> Unit,
    private val onExtraMealsPromoCardClickListener: () -> Unit,
    private val onCloseExtraMealsButtonClickListener: () -> Unit,
    private val onResizeDeliveryClickListener: () -> Unit,
    private val onPreselectionBannerClickListener: () -> Unit
) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): MenuViewInterfaceRecipesCarouselViewHolder {
        val context = parent.context
        val view = MenuViewInterfaceRecipesCarouselView(context)
        return MenuViewInterfaceRecipesCarouselViewHolder(view)
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        // This cast, like the holder cast below, throws ClassCastException if it is called for an
        // item that isForViewType rejects. The five no-argument listeners must keep the order of
        // onBind's parameters, because a swap would still compile.
        val availableRecipesUiModel = item as MenuViewInterfaceSelectedRecipesCarouselUiModel
        (holder as MenuViewInterfaceRecipesCarouselViewHolder).onBind(
            availableRecipesUiModel,
            onSelectedCourseClickListener,
            onViewModeBannerClickListener,
            onExtraMealsPromoCardClickListener,
            onCloseExtraMealsButtonClickListener,
            onResizeDeliveryClickListener,
            onPreselectionBannerClickListener
        )
    }

    override fun isForViewType(item: UiModel): Boolean =
        item is MenuViewInterfaceSelectedRecipesCarouselUiModel
}
