/*
 * Shows a fixed list of delivery note strings in a RecyclerView. onCreateViewHolder inflates one
 * entry layout per row without attaching it, and onBindViewHolder hands each string to
 * SeasonalDeliveryEntriesViewHolder along with a flag for the final row.
 */
package com.zendemex.features.food.seasonal.legacy.description.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesAdapter(private val deliveryEntries: List<String>) :
    RecyclerView.Adapter<SeasonalDeliveryEntriesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SeasonalDeliveryEntriesViewHolder {
        val binding = ISeasonalDeliveryEntryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SeasonalDeliveryEntriesViewHolder(binding)
    }

    override fun getItemCount() = deliveryEntries.size

    /**
     * The flag is true only at the final position. For example, with 3 entries, position 2 gives 3
     * == 2 + 1.
     */
    override fun onBindViewHolder(
        holder: SeasonalDeliveryEntriesViewHolder,
        position: Int,
    ) = holder.onBind(deliveryEntries[position], deliveryEntries.size == position + 1)
}
