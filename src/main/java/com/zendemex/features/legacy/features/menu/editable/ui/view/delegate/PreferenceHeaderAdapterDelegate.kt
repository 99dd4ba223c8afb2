/*
 * Supplies the recycler adapter with header rows for PreferenceHeaderUiModel items, following the
 * usual select, create and bind order. isForViewType claims the item, onCreateViewHolder wraps a
 * new PreferenceHeaderView, and onBindViewHolder passes the model to it.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.features.menu.base.ui.view.preferenceheader.PreferenceHeaderView
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PreferenceHeaderAdapterDelegate : AdapterDelegate {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel) = item is PreferenceHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PreferenceHeaderView(parent.context)
        return PreferenceHeaderViewHolder(view)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as PreferenceHeaderViewHolder).onBind(item as PreferenceHeaderUiModel)
    }

    /**
     * Declared as a nested class rather than an inner one, so it holds no reference to the
     * delegate and only forwards the model to its view.
     */
    class PreferenceHeaderViewHolder(private val view: PreferenceHeaderView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: PreferenceHeaderUiModel) {
            view.bind(model)
        }
    }
}
