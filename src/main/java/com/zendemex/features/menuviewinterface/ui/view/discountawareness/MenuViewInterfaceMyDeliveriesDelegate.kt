/*
 * Keeps the recipe RecyclerView and a MenuViewInterfaceMyMenuListener for the deliveries list.
 * bind stores both and builds a bottom padding decoration sized from spacing_lg_3 in the list's
 * own resources. bind must run before any of these lateinit fields is read.
 */
package com.zendemex.features.menuviewinterface.ui.view.discountawareness

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.menuviewinterface.ui.view.BottomPaddingDecoration
import com.zendemex.features.mymenu.R

class MenuViewInterfaceMyDeliveriesDelegate {
    private lateinit var bottomDecoration: BottomPaddingDecoration
    private lateinit var presenter: MenuViewInterfaceMyMenuListener
    private lateinit var recyclerViewRecipes: RecyclerView

    fun bind(
        recyclerViewRecipes: RecyclerView,
        presenter: MenuViewInterfaceMyMenuListener
    ) {
        bottomDecoration =
            BottomPaddingDecoration(
                recyclerViewRecipes.context.resources.getDimensionPixelSize(R.dimen.spacing_lg_3)
            )
        this.recyclerViewRecipes = recyclerViewRecipes
        this.presenter = presenter
    }
}
