/*
 * Shows a vertical list of check-in options, each row with a label and an icon, and passes the
 * tapped option to the listener given at construction. setList replaces the whole backing list and
 * asks the RecyclerView to redraw every row. onBindViewHolder hands the row's model and that
 * shared listener to the holder, which sets the click handler, text and drawable.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInOptionUiModel
import com.zendemex.sharedui.databinding.IDialogFragmentOptionBinding

internal class DeliveryCheckInOptionsAdapter(
    private val onOptionSelectedListener: (option: DeliveryCheckInOptionUiModel) -> Unit,
) : RecyclerView.Adapter<DeliveryCheckInOptionsAdapter.DeliveryCheckInOptionViewHolder>() {

    /**
     * Owned by the adapter. setList copies elements into it, so later changes to the caller's list
     * do not reach the rows.
     */
    private val options: MutableList<DeliveryCheckInOptionUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryCheckInOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val inflatedView = IDialogFragmentOptionBinding.inflate(layoutInflater, parent, false)

        return DeliveryCheckInOptionViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: DeliveryCheckInOptionViewHolder, position: Int) {
        holder.bind(options[position], onOptionSelectedListener)
    }

    fun setList(list: List<DeliveryCheckInOptionUiModel>) {
        options.clear()
        options.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class DeliveryCheckInOptionViewHolder(
        private val binding: IDialogFragmentOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryCheckInOptionUiModel, onOptionSelectedListener: (option: DeliveryCheckInOptionUiModel) -> Unit) = with(binding) {
            // The listener is set again on each bind, so a recycled row reports the model it shows
            // now rather than an earlier one.
            binding.root.setOnClickListener { onOptionSelectedListener(item) }
            textViewOptionLabel.setText(item.title)
            // resourceId is loaded as a drawable resource through the row's own context.
            imageViewOption.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.resourceId))
        }
    }
}
