/*
 * Lists survey options as single-choice radio rows and reports taps by adapter position. A tap
 * stores the tapped position, tells the listener, then redraws every row so that only the row at
 * that position is checked. setItems replaces the rows but keeps the stored position.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ICancellationSurveyBinding

class CancellationSurveyAdapter(
    private val listener: OnCancellationOptionClickListener
) :
    RecyclerView.Adapter<CancellationSurveyAdapter.CancellationSurveyViewHolder>() {

    /**
     * The value -1 matches no row, so every radio starts unchecked. setItems never resets it.
     */
    private var selectedOptionPosition = -1

    private val items: MutableList<CancellationSurveyUiModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationSurveyViewHolder {
        val binding = ICancellationSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = CancellationSurveyViewHolder(binding)
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time rather than bind time, so it reflects where the
            // holder currently sits.
            selectedOptionPosition = viewHolder.adapterPosition
            listener.onOptionClick(selectedOptionPosition)
            // A full refresh is needed so the previously checked row gets unchecked.
            notifyDataSetChanged()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: CancellationSurveyViewHolder, position: Int) {
        holder.bind(items[position], position == selectedOptionPosition)
    }

    fun setItems(uiModels: List<CancellationSurveyUiModel>) {
        items.clear()
        items.addAll(uiModels)
        notifyDataSetChanged()
    }

    class CancellationSurveyViewHolder(private val binding: ICancellationSurveyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: CancellationSurveyUiModel, selected: Boolean) {
            binding.textViewDescription.text = uiModel.text
            binding.radioButtonOption.isChecked = selected
        }
    }

    interface OnCancellationOptionClickListener {
        fun onOptionClick(position: Int)
    }
}
