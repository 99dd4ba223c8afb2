/*
 * Runs the block only when the holder has a valid adapter position. On NO_POSITION it skips the
 * block and logs an IllegalStateException through Timber.
 */
package com.zendemex.androidapp.presentation.extensions

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

inline fun RecyclerView.ViewHolder.withSafeAdapterPosition(func: (position: Int) -> Unit) {
    val position = this.adapterPosition
    if (position != RecyclerView.NO_POSITION) {
        func.invoke(position)
    } else {
        Timber.e(IllegalStateException("Invalid adapter position"))
    }
}
