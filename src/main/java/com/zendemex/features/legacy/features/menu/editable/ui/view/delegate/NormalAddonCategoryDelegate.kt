/*
 * Supplies the recycler adapter with header rows for NormalAddOnCategoryHeaderUiModel items.
 * isForViewType claims the item, onCreateViewHolder wraps a new NormalAddonCategoryView, and
 * onBindViewHolder hands the model to it. The delegate keeps no state and sets up no click
 * handling.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.features.menu.base.ui.view.normaladdoncategoryheader.NormalAddonCategoryView
import com.zendemex.features.legacy.features.menu.editable.ui.model.NormalAddOnCategoryHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NormalAddonCategoryDelegate : AdapterDelegate {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel) = item is NormalAddOnCategoryHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = NormalAddonCategoryView(parent.context)
        return NormalAddonCategoryViewHolder(view)
    }

    /**
     * The casts hold only when the adapter routes holders and items that this delegate created and
     * matched; otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NormalAddonCategoryViewHolder).onBind(item as NormalAddOnCategoryHeaderUiModel)
    }

    inner class NormalAddonCategoryViewHolder(private val view: NormalAddonCategoryView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: NormalAddOnCategoryHeaderUiModel) {
            view.bind(model)
        }
    }
}
