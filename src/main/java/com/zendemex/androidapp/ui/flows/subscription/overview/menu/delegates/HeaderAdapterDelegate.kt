/*
 * Displays HeaderUiModel titles in a delegate-driven RecyclerView, with the layout chosen by
 * whoever constructs the delegate. The same class can therefore draw headers in different layouts,
 * as long as each one contains a TextView with id textViewTitle, which the holder looks up once at
 * creation and updates on each bind.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.HeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate

class HeaderAdapterDelegate(private val layoutId: Int) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is HeaderUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder this delegate creates uses the same layoutId, so all HeaderUiModel rows in
        // one adapter share one layout.
        return HeaderViewHolder(parent.inflate(layoutId))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).onBind(item as HeaderUiModel)
    }

    class HeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)

        fun onBind(headerUiModel: HeaderUiModel) {
            textViewTitle.text = headerUiModel.title
        }
    }
}
