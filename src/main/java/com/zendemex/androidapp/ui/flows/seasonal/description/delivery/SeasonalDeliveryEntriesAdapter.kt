/*
 * Shows a fixed list of delivery note strings in a RecyclerView; each bound holder gets its string
 * plus a flag marking the final row.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesAdapter(private val deliveryEntries: List<String>) :
    RecyclerView.Adapter<SeasonalDeliveryEntriesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonalDeliveryEntriesViewHolder {
        return SeasonalDeliveryEntriesViewHolder(
            binding = ISeasonalDeliveryEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = deliveryEntries.size

    override fun onBindViewHolder(holder: SeasonalDeliveryEntriesViewHolder, position: Int) {
        // For three entries, only position 2 makes size == position + 1, so only the last row gets
        // true.
        holder.onBind(deliveryEntries[position], deliveryEntries.size == position + 1)
    }
}
