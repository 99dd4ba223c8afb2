/*
 * DiffUtil callback for two UiModel lists: object identity decides whether two items are the same,
 * and equals decides whether their contents changed.
 */
package com.zendemex.base.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zendemex.base.presentation.model.UiModel

class DefaultCallback(
	private val oldState: List<UiModel>,
	private val newState: List<UiModel>
) : DiffUtil.Callback() {

	override fun getOldListSize(): Int {
		return oldState.size
	}

	override fun getNewListSize(): Int {
		return newState.size
	}

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		// A new instance with equal data counts as a different item, so it shows up as a removal
		// plus an insertion.
		return oldState[oldItemPosition] === newState[newItemPosition]
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldState[oldItemPosition] == newState[newItemPosition]
	}
}
