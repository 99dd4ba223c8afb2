/*
 * Shows a header row containing only a title for ExtrasHeaderUiModel items in a delegate-based
 * RecyclerView. The layout comes from a fixed resource id through the inflate extension, and the
 * holder finds its TextView once so that each bind only sets the text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate

class ExtrasHeaderAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is ExtrasHeaderUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(parent.inflate(2131558596))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).onBind(item as ExtrasHeaderUiModel)
    }

    class HeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * This lookup runs once per holder; if the layout has no R.id.textViewTitle, assigning the
         * result to this non-null property throws when the holder is created.
         */
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)

        fun onBind(headerUiModel: ExtrasHeaderUiModel) {
            textViewTitle.text = headerUiModel.title
        }
    }
}
