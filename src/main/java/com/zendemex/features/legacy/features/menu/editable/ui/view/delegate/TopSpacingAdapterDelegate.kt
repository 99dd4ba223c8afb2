/*
 * Routes spacing models in a RecyclerView list to a spacer view. Only SpacingUiModel items are
 * claimed, each new holder wraps a fresh SpacerView, and binding passes the model straight to that
 * spacer's bind.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.menu.base.ui.view.topspacing.SpacerView
import com.zendemex.features.legacy.features.menu.editable.ui.model.SpacingUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * Handles top spacing items
 */
class TopSpacingAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is SpacingUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val spacerView = SpacerView(parent.context)
        return SpacingViewHolder(spacerView)
    }

    /**
     * Both casts throw ClassCastException for a holder or item this delegate did not create or
     * claim, so callers must route through isForViewType first.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as SpacingViewHolder).onBind(item as SpacingUiModel)
    }

    private inner class SpacingViewHolder(
        private val view: SpacerView
    ) : RecyclerView.ViewHolder(view) {

        fun onBind(model: SpacingUiModel) {
            view.bind(model)
        }
    }
}
