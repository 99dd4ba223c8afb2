/*
 * RecyclerView adapter for the list of delivery day options. Each row is inflated from
 * IManageWeekChangeDayButtonBinding. On bind, the row's model and the selection callback go to
 * ViewHolder.onBindModel. The list changes only as a whole through setList.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IManageWeekChangeDayButtonBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel

class ChangeDayOptionsAdapter(
    context: Context,
    private val onOptionSelectedListener: (ChangeDayOptionModel) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing list owned by the adapter. Only setList writes it, and getItemCount and
     * onBindViewHolder read it by position.
     */
    private val options = mutableListOf<ChangeDayOptionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutBinding = IManageWeekChangeDayButtonBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(layoutBinding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindModel(options[position], onOptionSelectedListener)
    }

    /**
     * Copies the given items in place of the old ones, so the caller's list object is not kept.
     * notifyDataSetChanged rebinds every row instead of animating single changes.
     */
    fun setList(list: List<ChangeDayOptionModel>) {
        options.clear()
        options.addAll(list)
        notifyDataSetChanged()
    }
}
