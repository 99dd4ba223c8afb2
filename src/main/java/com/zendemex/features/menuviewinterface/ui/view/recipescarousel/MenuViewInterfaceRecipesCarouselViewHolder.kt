/*
 * Holds one MenuViewInterfaceRecipesCarouselView. On each bind it gives that view the carousel
 * model and then assigns the six click listeners to the view's callback properties.
 */
package com.zendemex.features.menuviewinterface.ui.view.recipescarousel

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel

internal class MenuViewInterfaceRecipesCarouselViewHolder(
    private val recipesCarouselView: MenuViewInterfaceRecipesCarouselView
) : RecyclerView.ViewHolder(recipesCarouselView) {

    fun onBind(
        model: MenuViewInterfaceSelectedRecipesCarouselUiModel,
        onSelectedCourseClickListener: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
        onViewModeBannerClickListener: () -> Unit,
        onExtraMealsPromoCardClickListener: () -> Unit,
        onCloseExtraMealsButtonClickListener: () -> Unit,
        onResizeDeliveryClickListener: () -> Unit,
        onPreselectionBannerClickListener: () -> Unit
    ) {
        recipesCarouselView.apply {
            // The model is bound before the listeners are assigned. All six listeners are
            // reassigned on every bind, so a recycled holder replaces the listeners of the item it
            // showed before.
            bind(model)
            onSelectedCourseClick = onSelectedCourseClickListener
            onViewModeBannerClick = onViewModeBannerClickListener
            onExtraMealsPromoCardClick = onExtraMealsPromoCardClickListener
            onCloseExtraMealsButtonClick = onCloseExtraMealsButtonClickListener
            onResizeDeliveryClick = onResizeDeliveryClickListener
            onPreselectionBannerClick = onPreselectionBannerClickListener
        }
    }
}
