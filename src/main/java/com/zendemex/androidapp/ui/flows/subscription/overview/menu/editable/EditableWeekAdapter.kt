package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

/**
 * Shows a list of recipe cards, each with an info footer below it.
 */
class EditableWeekAdapter(
    imageLoader: ImageLoader,
    onRecipeClickListener: (EditableWeekRecipeUiModel) -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Only one delegate is registered, so every item passed to this adapter has to be an
        // EditableWeekRecipeUiModel.
        adapterDelegatesManager.addDelegate(EditableWeekAdapterDelegate(imageLoader, onRecipeClickListener))
    }
}
