/*
 * Shows delivery frequency options as a single-choice list of radio rows and tracks which row is
 * checked. The adapter holds the checked position itself: a tap stores the tapped row's position,
 * tells the listener, then rebinds every row. Each row is then checked only if its position equals
 * the stored one. The list of items is fixed when the adapter is built.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ICheckableListItemBinding

class DeliveryFrequencyAdapter(
    private val listener: OnDeliveryFrequencyClickListener?,
    private val items: List<DeliveryFrequencyUiModel>,
    private var currentFrequencyPosition: Int,
) : RecyclerView.Adapter<DeliveryFrequencyAdapter.DeliveryFrequencyViewHolder>() {
    /**
     * Sets the row's label and checked state from the model; it keeps no state of its own, so a
     * recycled row always shows the values of its last bind.
     */
    class DeliveryFrequencyViewHolder(
        private val binding: ICheckableListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: DeliveryFrequencyUiModel, selected: Boolean) {
            with(binding) {
                radioButtonOption.text = uiModel.description
                radioButtonOption.isChecked = selected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryFrequencyViewHolder {
        val binding = ICheckableListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DeliveryFrequencyViewHolder(binding)

        // The click handler is set once per holder and reads the position when clicked, so it
        // still works after the holder is recycled to another row.
        holder.itemView.setOnClickListener {
            // If the holder is not bound, adapterPosition returns RecyclerView.NO_POSITION (-1),
            // and then no row matches when rows are rebound.
            currentFrequencyPosition = holder.adapterPosition

            listener?.onDeliveryFrequencyClick(currentFrequencyPosition)
            // Rebinding all rows clears the old check; with row 0 checked, tapping row 2 stores 2,
            // and the rebind unchecks row 0 and checks row 2.
            notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(holder: DeliveryFrequencyViewHolder, position: Int) {
        holder.bind(items[position], currentFrequencyPosition == position)
    }

    override fun getItemCount(): Int = items.size
    interface OnDeliveryFrequencyClickListener {
        fun onDeliveryFrequencyClick(position: Int)
    }
}
