/*
 * Feeds the pause-survey options into a RecyclerView, where each row shows an option's title and
 * optional icon and reports taps through the listener given at construction. The adapter keeps its
 * own copy of the options, which setList replaces while DiffUtil dispatches the changes.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyOptionUiModel
import com.zendemex.sharedui.databinding.IDialogFragmentOptionBinding
import com.zendemex.base.presentation.adapter.DefaultCallback

class PauseSurveyOptionsAdapter(
    private val context: Context,
    private val onOptionSelectedListener: (PauseSurveyOptionUiModel) -> Unit
) : RecyclerView.Adapter<PauseSurveyOptionsAdapter.PauseSurveyOptionViewHolder>() {

    private val options: MutableList<PauseSurveyOptionUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseSurveyOptionViewHolder {
        val binding = IDialogFragmentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PauseSurveyOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: PauseSurveyOptionViewHolder, position: Int) {
        holder.bind(options[position], onOptionSelectedListener)
    }

    fun setList(list: List<PauseSurveyOptionUiModel>) {
        // The diff is computed while the old rows are still in options, before they are cleared,
        // because the callback is handed that same mutable list.
        val diffResult = DiffUtil.calculateDiff(DefaultCallback(this.options, list))
        this.options.clear()
        this.options.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class PauseSurveyOptionViewHolder(private val binding: IDialogFragmentOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PauseSurveyOptionUiModel, onOptionSelectedListener: (PauseSurveyOptionUiModel) -> Unit) {
            // Rows are recycled, so the listener is reset on every bind to report the item now at
            // this position.
            binding.root.setOnClickListener {
                onOptionSelectedListener.invoke(item)
            }

            binding.textViewOptionLabel.text = item.title
            val resourceId = item.optionModel.resourceId
            // Both branches set visibility because a recycled row may still show the previous
            // option's state; a resourceId of 0 means the option has no icon.
            if (resourceId != 0) {
                binding.imageViewOptionContainer.visibility = View.VISIBLE
                binding.imageViewOption.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.optionModel.resourceId))
            } else {
                binding.imageViewOptionContainer.visibility = View.GONE
            }
        }
    }
}
