/*
 * RecyclerView adapter for delivery time windows. It uses the same button layout binding as the
 * day options list, but its rows are ViewHolderWindow. Each bind passes the window model and the
 * selection callback to onBindModel, and setList swaps in a whole new list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IManageWeekChangeDayButtonBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel

class ChangeDayWindowsAdapter(
    context: Context,
    private val onOptionSelectedListener: (ChangeDayWindowModel) -> Unit
) : RecyclerView.Adapter<ViewHolderWindow>() {

    /**
     * Holds the windows shown. Positions given to onBindViewHolder index straight into this list,
     * so it must only change through setList.
     */
    private val options = mutableListOf<ChangeDayWindowModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWindow {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutBinding = IManageWeekChangeDayButtonBinding.inflate(layoutInflater, parent, false)
        return ViewHolderWindow(layoutBinding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolderWindow, position: Int) {
        holder.onBindModel(options[position], onOptionSelectedListener)
    }

    /**
     * Clears, then refills from the argument and redraws all rows. An empty list leaves the
     * RecyclerView with no items.
     */
    fun setList(list: List<ChangeDayWindowModel>) {
        options.clear()
        options.addAll(list)
        notifyDataSetChanged()
    }
}
