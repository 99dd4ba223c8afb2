/*
 * Feeds a RecyclerView with one row per check-in option, each showing the option's text and icon.
 * The owner passes in a whole list through setList, which replaces the old contents and redraws
 * every row. A click callback given at construction is called by each row with that row's own
 * model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IDialogFragmentOptionBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOptionUiModel

class DeliveryCheckInOptionsAdapter(
    private val onOptionSelectedListener: (model: DeliveryCheckInOptionUiModel) -> Unit
) : RecyclerView.Adapter<DeliveryCheckInOptionsAdapter.DeliveryCheckInOptionViewHolder>() {

    /**
     * Owned by the adapter. setList copies the elements in, so later changes to the caller's list
     * are not seen until setList runs again.
     */
    private val options = arrayListOf<DeliveryCheckInOptionUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryCheckInOptionViewHolder {
        val binding = IDialogFragmentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryCheckInOptionViewHolder(binding)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: DeliveryCheckInOptionViewHolder, position: Int) {
        holder.bind(options[position], onOptionSelectedListener)
    }

    fun setList(list: List<DeliveryCheckInOptionUiModel>) {
        options.clear()
        options.addAll(list)
        // No diffing is done, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    inner class DeliveryCheckInOptionViewHolder(private val binding: IDialogFragmentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: DeliveryCheckInOptionUiModel,
            onOptionSelectedListener: (model: DeliveryCheckInOptionUiModel) -> Unit
        ) {
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            binding.root.setOnClickListener {
                onOptionSelectedListener(item)
            }
            binding.textViewOptionLabel.setText(item.title)
            binding.imageViewOption.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.resourceId))
        }
    }
}
