/*
 * Shows ChangeDayWindowModel entries as buttons in a RecyclerView, using the same
 * IChangeDeliveryDayButtonBinding layout as the day options but bound by ViewHolderWindow. A tap
 * passes the bound model to onOptionSelectedListener. The adapter keeps its own list, which only
 * setList replaces.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.databinding.IChangeDeliveryDayButtonBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel

internal class ChangeDayWindowsAdapter(
    private val context: Context,
    private val onOptionSelectedListener: (ChangeDayWindowModel) -> Unit
) : RecyclerView.Adapter<ViewHolderWindow>() {

    private val options = mutableListOf<ChangeDayWindowModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWindow =
        ViewHolderWindow(
            IChangeDeliveryDayButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolderWindow, position: Int) =
        holder.onBindModel(options[position], onOptionSelectedListener)

    /**
     * Copies the elements into options and redraws every row, so an empty list clears the view.
     * Later edits to the caller's list have no effect until the next call.
     */
    fun setList(list: List<ChangeDayWindowModel>) {
        options.clear()
        options.addAll(list)
        this.notifyDataSetChanged()
    }
}
