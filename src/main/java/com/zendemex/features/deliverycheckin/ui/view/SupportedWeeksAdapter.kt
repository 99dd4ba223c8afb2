/*
 * Holds the week models and the one selected delivery date id. setList copies the list and
 * preselects the last week if its id is non-null. A tap reported by a ViewHolder selects that
 * week. Each selection rebuilds the list so that isSelected matches the id, then redraws all rows.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.deliverycheckin.databinding.IDeliveryCheckInSupportedWeekButtonBinding
import com.zendemex.features.deliverycheckin.ui.model.SupportedWeekModel

internal class SupportedWeeksAdapter(
    private val context: Context,
) : RecyclerView.Adapter<ViewHolder>() {

    private val weeks: MutableList<SupportedWeekModel> = mutableListOf()
    /**
     * Written only by updateSelectedDeliveryDateId.
     */
    private var _selectedDeliveryDateId: String? = null
    val selectedDeliveryDateId: String? get() = _selectedDeliveryDateId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = IDeliveryCheckInSupportedWeekButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflatedView) {
            // Only the tapped model's id is used. Its isSelected value is ignored.
            updateSelectedDeliveryDateId(it.deliveryDateId)
        }
    }

    override fun getItemCount(): Int {
        return weeks.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = weeks[position]
        holder.onBindModel(item)
    }

    fun setList(list: List<SupportedWeekModel>) {
        weeks.clear()
        weeks.addAll(list)
        // With three weeks whose last id is "w3", the selection becomes "w3" and only the third is
        // selected. If the last id is null, the earlier selection value stays and no redraw is
        // requested here.
        list.lastOrNull()?.let {
            if (it.deliveryDateId != null) {
                updateSelectedDeliveryDateId(it.deliveryDateId)
            }
        }
    }

    private fun updateSelectedDeliveryDateId(newSelectedDeliveryDate: String?) {
        _selectedDeliveryDateId = newSelectedDeliveryDate

        // isSelected is recomputed for every week, so all weeks sharing the id become selected and
        // the others are cleared.
        val updatedWeeks = weeks.map { model ->
            model.copy(isSelected = model.deliveryDateId == newSelectedDeliveryDate)
        }
        weeks.clear()
        weeks.addAll(updatedWeeks)

        // Every row is redrawn to show the new selection state.
        notifyDataSetChanged()
    }
}
