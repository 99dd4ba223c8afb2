/*
 * Handles button rows for the blocked archive list: it claims ButtonUiModel items, inflates the
 * caption button layout into a ButtonViewHolder, and sets the text on bind. The click handler is
 * attached once when the holder is created, so rebinding a recycled holder keeps the same handler.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate

class ButtonAdapterDelegate(
    private val listener: RecipeArchiveBlockedAdapter.OnBlockingButtonClickedListener
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is ButtonUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ButtonViewHolder(parent.inflate(R.layout.v_caption_button_layout)).apply {
            // The (View) -> Unit property converts to the View click listener.
            itemView.setOnClickListener(listener.onBlockingButtonClicked)
        }
    }

    /**
     * The casts rely on the manager passing this delegate only items that isForViewType accepted,
     * along with holders it created.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as ButtonViewHolder).onBind(item as ButtonUiModel)
    }
}
