/*
 * Supplies PreferenceHeaderUiModel rows to a RecyclerView list. isForViewType recognizes the model
 * and onCreateViewHolder creates a PreferenceHeaderView with the parent's context.
 * onBindViewHolder passes the model to the holder, which binds it to that view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.preferenceheader.PreferenceHeaderView
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel

class PreferenceHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is PreferenceHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PreferenceHeaderViewHolder(PreferenceHeaderView(parent.context))
    }

    /**
     * The two casts hold only when the item passed isForViewType and the holder came from this
     * delegate. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as PreferenceHeaderViewHolder).onBind(item as PreferenceHeaderUiModel)
    }

    class PreferenceHeaderViewHolder(private val view: PreferenceHeaderView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: PreferenceHeaderUiModel) {
            view.bind(model)
        }
    }
}
