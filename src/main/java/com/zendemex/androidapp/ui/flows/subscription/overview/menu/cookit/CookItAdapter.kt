/*
 * Builds the list adapter for the cook-it menu by registering three item delegates: recipe cards,
 * an extras header and an undelivered-section header. The click callbacks given to the constructor
 * go straight to those delegates, so this class holds no state or logic of its own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class CookItAdapter(
    imageLoader: ImageLoader,
    onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
    onCookClickListener: (CookItRecipeUiModel) -> Unit,
    onNutritionClickListener: (CookItRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Registration happens once, at construction, before any item is bound.
        adapterDelegatesManager
            .addDelegate(CookItAdapterDelegate(imageLoader, onRecipeClickListener, onCookClickListener, onNutritionClickListener))
            .addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
    }
}
