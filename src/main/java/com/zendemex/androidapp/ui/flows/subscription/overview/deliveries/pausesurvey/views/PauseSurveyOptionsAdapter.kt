/*
 * Adapter that shows pause-survey options as a RecyclerView list of rows, each with a label and an
 * optional icon, and reports a tapped row's model through the listener given to the constructor.
 * setList replaces the whole list and redraws every row. onBindViewHolder hands each row its model
 * and that listener, and the holder wires the row click to it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IDialogFragmentOptionBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptionUiModel

class PauseSurveyOptionsAdapter(
    context: Context,
    private val onOptionSelectedListener: (PauseSurveyOptionUiModel) -> Unit,
) :
    RecyclerView.Adapter<PauseSurveyOptionsAdapter.PauseSurveyOptionViewHolder>() {

    /**
     * Adapter-owned copy of the rows. Only setList changes it, so later edits to a list passed in
     * earlier don't show up here.
     */
    private val options = mutableListOf<PauseSurveyOptionUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseSurveyOptionViewHolder {
        val binding = IDialogFragmentOptionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return PauseSurveyOptionViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: PauseSurveyOptionViewHolder, position: Int) {
        holder.bind(options[position], onOptionSelectedListener)
    }

    fun setList(list: List<PauseSurveyOptionUiModel>) {
        this.options.clear()
        this.options.addAll(list)
        notifyDataSetChanged()
    }

    inner class PauseSurveyOptionViewHolder(private val binding: IDialogFragmentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PauseSurveyOptionUiModel, onOptionSelectedListener: (PauseSurveyOptionUiModel) -> Unit) {
            binding.root.setOnClickListener { onOptionSelectedListener(item) }
            binding.textViewOptionLabel.text = item.title

            // A resourceId of 0 means no icon. Visibility is set on both branches because a
            // recycled row may still carry the state of an earlier item. A hidden container may
            // keep an old drawable.
            val hasResourceId = item.optionModel.resourceId != 0
            binding.imageViewOptionContainer.isGone = !hasResourceId
            if (hasResourceId)
                binding.imageViewOption.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        item.optionModel.resourceId,
                    )
                )
        }
    }
}
