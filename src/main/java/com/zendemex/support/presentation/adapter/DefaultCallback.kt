/*
 * DiffUtil callback over two UiModel lists: items count as the same only when they are the same
 * instance, and their contents match by equals.
 */
package com.zendemex.support.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zendemex.support.presentation.model.UiModel

class DefaultCallback(
    private val oldState: List<UiModel>,
    private val newState: List<UiModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An equal but newly created object counts as a different item, so DiffUtil reports a
        // removal plus an insertion rather than a change.
        return oldState[oldItemPosition] === newState[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldState.size
    }

    override fun getNewListSize(): Int {
        return newState.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldContact = oldState[oldItemPosition]
        val newContact = newState[newItemPosition]
        return oldContact == newContact
    }
}
