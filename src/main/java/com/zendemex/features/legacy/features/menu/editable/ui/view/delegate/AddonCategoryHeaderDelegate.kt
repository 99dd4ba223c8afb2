/*
 * Supplies the recycler adapter with header rows for AddOnCategoryHeaderUiModel items.
 * isForViewType selects the item, onCreateViewHolder wraps a new AddonCategoryHeaderView in a
 * holder, and onBindViewHolder passes the model to that view. No click handling is set up here.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.features.menu.base.ui.view.addoncategoryheader.AddonCategoryHeaderView
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryHeaderDelegate : AdapterDelegate {

    /**
     * Only defers to the default behaviour; nothing extra happens on attach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel) = item is AddOnCategoryHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AddonCategoryHeaderView(parent.context)
        return AddonCategoryHeaderViewHolder(view)
    }

    /**
     * Both casts assume the adapter pairs this holder and this item with this delegate; a mismatch
     * throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonCategoryHeaderViewHolder).onBind(item as AddOnCategoryHeaderUiModel)
    }

    private inner class AddonCategoryHeaderViewHolder(private val view: AddonCategoryHeaderView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: AddOnCategoryHeaderUiModel) {
            view.bind(model)
        }
    }
}
