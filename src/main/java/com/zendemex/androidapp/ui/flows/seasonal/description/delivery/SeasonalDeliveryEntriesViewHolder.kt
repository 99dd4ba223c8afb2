/*
 * Holds one delivery entry row: binding sets the note text and hides the divider on the last
 * entry.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.delivery

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesViewHolder(private val binding: ISeasonalDeliveryEntryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(deliveryNote: String, isLastEntry: Boolean) {
        binding.textViewSeasonalDeliveryEntry.text = deliveryNote
        // Invisible keeps the divider's layout space; false restores visibility for recycled rows.
        binding.viewSeasonalDeliveryEntryDivider.isInvisible = isLastEntry
    }
}
