/*
 * Fills one delivery entry row with its note text and hides the divider on the last row.
 */
package com.zendemex.features.food.seasonal.legacy.description.delivery

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalDeliveryEntryBinding

class SeasonalDeliveryEntriesViewHolder(
    private val binding: ISeasonalDeliveryEntryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(deliveryNote: String, isLastItem: Boolean) {
        with(binding) {
            textViewSeasonalDeliveryEntry.text = deliveryNote
            // isInvisible keeps the divider's space in the layout, so the last row measures the
            // same as the others.
            viewSeasonalDeliveryEntryDivider.isInvisible = isLastItem
        }
    }
}
