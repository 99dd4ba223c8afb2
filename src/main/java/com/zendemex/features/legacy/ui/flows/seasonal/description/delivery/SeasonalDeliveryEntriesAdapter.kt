/*
 * Shows a fixed list of delivery note strings in a RecyclerView, one row per string, and tells
 * each row whether it is the last so the row can hide its divider.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesAdapter(private val deliveryEntries: List<String>) : RecyclerView.Adapter<SeasonalDeliveryEntriesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonalDeliveryEntriesViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ISeasonalDeliveryEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SeasonalDeliveryEntriesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return deliveryEntries.size
    }

    override fun onBindViewHolder(holder: SeasonalDeliveryEntriesViewHolder, position: Int) {
        val entry = deliveryEntries[position]
        // Positions are zero-based, so with three entries only position 2 gives 3 == 2 + 1 and
        // counts as the last row.
        val isLastElement = deliveryEntries.size == position + 1
        holder.onBind(entry, isLastElement)
    }
}
