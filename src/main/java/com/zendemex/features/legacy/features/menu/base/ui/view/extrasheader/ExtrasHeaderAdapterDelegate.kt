/*
 * Connects the extras header to a delegate-based RecyclerView adapter. Items that are
 * ExtrasHeaderUiModel get a holder around a new ExtrasHeaderView, and binding passes the item on
 * to that view.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class ExtrasHeaderAdapterDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is ExtrasHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        HeaderViewHolder(ExtrasHeaderView(parent.context))

    /**
     * Both casts assume the adapter routes only items accepted by isForViewType to holders made
     * here; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as HeaderViewHolder).onBind(item as ExtrasHeaderUiModel)

    class HeaderViewHolder(
        private val view: ExtrasHeaderView,
    ) : RecyclerView.ViewHolder(view) {
        fun onBind(headerUiModel: ExtrasHeaderUiModel) {
            view.bind(headerUiModel)
        }
    }
}
