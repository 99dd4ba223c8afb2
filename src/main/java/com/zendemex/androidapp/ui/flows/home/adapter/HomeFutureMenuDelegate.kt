/*
 * Takes HomeFutureMenuUiModel items but renders nothing for them: every holder wraps a plain empty
 * View, and every bind hides it.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.home.models.HomeFutureMenuUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeFutureMenuDelegate() : AdapterDelegate {

    inner class HomeHeaderViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeFutureMenuUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeHeaderViewHolder(View(parent.context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // GONE is set on each bind so the row takes no layout space; the model's contents are
        // never read.
        holder.itemView.visibility = View.GONE
    }
}
