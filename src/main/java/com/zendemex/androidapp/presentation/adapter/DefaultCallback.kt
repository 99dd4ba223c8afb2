package com.zendemex.androidapp.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zendemex.base.presentation.model.UiModel

/**
 * Implementation of the DiffUtil to be used by default, if there isn't a custom one in place to
 * calculate the diff between 2 different data sets in a more optimized way
 */
class DefaultCallback(
    private val oldState: List<UiModel>,
    private val newState: List<UiModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items count as the same only when they are the same instance, so an equal but rebuilt
        // model is treated as a removal plus an insertion.
        return oldState[oldItemPosition] === newState[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldState.size
    }

    override fun getNewListSize(): Int {
        return newState.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Reached only for identical instances, so this compares an object with itself and is true
        // whenever equals is reflexive.
        return oldState[oldItemPosition] == newState[newItemPosition]
    }
}
