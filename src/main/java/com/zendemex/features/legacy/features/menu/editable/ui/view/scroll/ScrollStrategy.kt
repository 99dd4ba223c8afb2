/*
 * A scroll action, run by calling it with the RecyclerView.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.scroll

import androidx.recyclerview.widget.RecyclerView

interface ScrollStrategy {

    operator fun invoke(recyclerView: RecyclerView)
}
