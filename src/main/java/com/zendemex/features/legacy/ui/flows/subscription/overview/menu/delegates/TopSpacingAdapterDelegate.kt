/*
 * Places TopSpacingUiModel items in a RecyclerView list as SpacerView rows. isForViewType matches
 * the model, onCreateViewHolder builds the spacer from the parent's context, and onBindViewHolder
 * lets the view bind the model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.menu.base.ui.view.topspacing.SpacerView
import com.zendemex.features.legacy.features.menu.editable.ui.model.TopSpacingUiModel

class TopSpacingAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is TopSpacingUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TopSpacingViewHolder(SpacerView(parent.context))
    }

    /**
     * A holder not created by this delegate, or an item of another type, makes these casts throw
     * ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as TopSpacingViewHolder).onBind(item as TopSpacingUiModel)
    }

    private inner class TopSpacingViewHolder(private val view: SpacerView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: TopSpacingUiModel) {
            view.bind(model)
        }
    }
}
