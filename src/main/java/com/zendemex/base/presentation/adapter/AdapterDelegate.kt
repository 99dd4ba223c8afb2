/*
 * Handles one kind of UiModel in a RecyclerView: the manager asks isForViewType to pick it, then
 * calls create and bind; attach defaults to nothing.
 */
package com.zendemex.base.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.model.UiModel

interface AdapterDelegate {

	fun isForViewType(item: UiModel): Boolean

	fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

	fun onBindViewHolder(item: UiModel, viewHolder: RecyclerView.ViewHolder)

	fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
}
