/*
 * Contract for one view type in a delegate-based RecyclerView adapter: it claims items, creates
 * holders and binds them, and its attach hook does nothing unless overridden.
 */
package com.zendemex.support.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.support.presentation.model.UiModel

interface AdapterDelegate {

    fun isForViewType(item: UiModel): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder,
    )

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
}
