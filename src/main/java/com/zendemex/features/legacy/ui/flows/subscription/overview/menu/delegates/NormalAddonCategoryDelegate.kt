/*
 * Shows NormalAddOnCategoryHeaderUiModel rows in a RecyclerView list. isForViewType matches the
 * model type, onCreateViewHolder builds a NormalAddonCategoryView from the parent's context, and
 * onBindViewHolder forwards the model to that view through the holder.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.normaladdoncategoryheader.NormalAddonCategoryView
import com.zendemex.features.legacy.features.menu.editable.ui.model.NormalAddOnCategoryHeaderUiModel

class NormalAddonCategoryDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is NormalAddOnCategoryHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NormalAddonCategoryViewHolder(NormalAddonCategoryView(parent.context))
    }

    /**
     * The unchecked casts require the item to be one isForViewType accepted and the holder to be
     * one built by this delegate's onCreateViewHolder. Otherwise a ClassCastException is thrown at
     * bind time.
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
