/*
 * Shows ChangeDayOptionModel entries as buttons in a RecyclerView, each inflated from
 * IChangeDeliveryDayButtonBinding and bound by ViewHolder. A tap passes the bound model to
 * onOptionSelectedListener. The adapter keeps its own list, which only setList replaces.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.databinding.IChangeDeliveryDayButtonBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel

internal class ChangeDayOptionsAdapter(
    private val context: Context,
    private val onOptionSelectedListener: (ChangeDayOptionModel) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private val options = mutableListOf<ChangeDayOptionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            IChangeDeliveryDayButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBindModel(options[position], onOptionSelectedListener)

    /**
     * Copies the elements of list into options and redraws every row, so an empty list clears the
     * view. Later changes to the caller's list are not seen until setList is called again.
     */
    fun setList(list: List<ChangeDayOptionModel>) {
        options.clear()
        options.addAll(list)
        this.notifyDataSetChanged()
    }
}
