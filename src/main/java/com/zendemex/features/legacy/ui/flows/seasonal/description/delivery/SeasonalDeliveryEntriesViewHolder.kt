/*
 * Shows one delivery note string in a row and hides the row's divider when it is the final row.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.delivery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesViewHolder(private val binding: ISeasonalDeliveryEntryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(deliveryNote: String, isLastElement: Boolean) {
        binding.textViewSeasonalDeliveryEntry.text = deliveryNote
        // INVISIBLE keeps the divider's space, so the last row stays as tall as the others.
        binding.viewSeasonalDeliveryEntryDivider.visibility = if (isLastElement) View.INVISIBLE else View.VISIBLE
    }
}
