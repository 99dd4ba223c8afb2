/*
 * Controls two item decorations on the recipe list: a bottom padding sized from spacing_md_3 and a
 * carousel padding decoration supplied by the caller. bind must run before either update method,
 * because every field is lateinit. Each update removes a decoration before it may add it again, so
 * the list holds at most one copy of each, however often the updates are called.
 */
package com.zendemex.features.menuviewinterface.ui.view.earlycheckin

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.view.BottomPaddingDecoration
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyMenuListener
import com.zendemex.features.mymenu.R
import com.zendemex.sharedui.view.AddonCarouselBottomPaddingDecoration

class MenuViewInterfaceListItemSpacingDelegate {
    private lateinit var bottomDecoration: BottomPaddingDecoration
    private lateinit var itemDecoration: AddonCarouselBottomPaddingDecoration
    private lateinit var recyclerViewRecipes: RecyclerView
    private lateinit var menuViewInterfaceMyMenuListener: MenuViewInterfaceMyMenuListener

    fun bind(
        recyclerViewRecipes: RecyclerView,
        menuViewInterfaceMyMenuListener: MenuViewInterfaceMyMenuListener,
        itemDecoration: AddonCarouselBottomPaddingDecoration
    ) {
        bottomDecoration =
            BottomPaddingDecoration(
                recyclerViewRecipes.context.resources.getDimensionPixelSize(R.dimen.spacing_md_3)
            )
        this.recyclerViewRecipes = recyclerViewRecipes
        this.menuViewInterfaceMyMenuListener = menuViewInterfaceMyMenuListener
        this.itemDecoration = itemDecoration
    }

    /**
     * The decoration is removed first, since RecyclerView ignores removing a decoration it does
     * not hold. Passing true leaves exactly one copy attached, and passing false leaves none.
     */
    fun onBottomPaddingChange(required: Boolean) {
        recyclerViewRecipes.removeItemDecoration(bottomDecoration)
        if (required) {
            recyclerViewRecipes.addItemDecoration(bottomDecoration)
        }
    }

    /**
     * When isSingleWeekEnabled is true, needToAddDecorator alone decides whether the decoration is
     * present. Otherwise needToAddDecorator is ignored. The listener supplies the carousel flag,
     * and the decoration is always restyled and re-added inside the callback, so this happens only
     * when, and as often as, the listener invokes it.
     */
    fun updateItemDecoration(
        isSingleWeekEnabled: Boolean,
        needToAddDecorator: Boolean
    ) {
        if (isSingleWeekEnabled) {
            recyclerViewRecipes.removeItemDecoration(itemDecoration)
            if (needToAddDecorator) {
                recyclerViewRecipes.addItemDecoration(itemDecoration)
            }
        } else {
            menuViewInterfaceMyMenuListener.onIsMarketCarouselEnabled { isCarouselsEnabled ->
                recyclerViewRecipes.removeItemDecoration(itemDecoration)
                // The style is updated while the decoration is detached. Adding it back makes
                // RecyclerView lay out again with the new offsets.
                itemDecoration.updateStyle(isCarouselsEnabled)
                recyclerViewRecipes.addItemDecoration(itemDecoration)
            }
        }
    }
}
