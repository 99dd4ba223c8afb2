/*
 * Shows the sort options as tappable rows and reports each tap by its position. updateList
 * replaces the whole backing list and redraws the rows. Each view holder styles its row from a
 * SortUiModel and marks the selected option with a coloured label, a trailing checkmark and an
 * accessibility description. The reported position indexes the list last passed to updateList, so
 * the listener must read it against that same order.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.IRecipeSortingRowBinding
import com.zendemex.localisation.StringProvider

class SortRecipesAdapter(
    private val stringProvider: StringProvider,
    private val listener: OnSortingSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows, which only updateList changes.
     */
    private val uiModels = mutableListOf<SortUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IRecipeSortingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = SortRecipeViewHolder(binding, stringProvider)
        // The click listener is set once per holder, so it reads the holder's current position at
        // tap time rather than a position captured at creation.
        viewHolder.itemView.setOnClickListener {
            // adapterPosition can be NO_POSITION during layout changes; such a tap is ignored.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onSortingSelect(viewHolder.adapterPosition)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortRecipeViewHolder).onBind(uiModels[position])
    }

    override fun getItemCount() = uiModels.size

    fun updateList(sortingList: List<SortUiModel>) {
        uiModels.apply {
            clear()
            addAll(sortingList)
        }
        // Refreshes the whole list with no item diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    class SortRecipeViewHolder(
        private val binding: IRecipeSortingRowBinding,
        private val stringProvider: StringProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up once per holder and reused for every bind.
         */
        private val drawableSelected = ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_green)
        private val colorSelected = ContextCompat.getColor(itemView.context, R.color.primary_600)
        /**
         * The layout's own text colours, captured before any bind changes them.
         */
        private val colorDefault = binding.textViewSorting.textColors

        fun onBind(sortUiModel: SortUiModel) {
            binding.textViewSorting.text = sortUiModel.sorting
            // An unselected row gets the default colour and no checkmark back, as holders are
            // recycled.
            if (sortUiModel.selected) {
                setSelected()
            } else {
                binding.textViewSorting.setTextColor(colorDefault)
                binding.textViewSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            setContentDescription(sortUiModel.selected, sortUiModel.sorting)
        }

        private fun setSelected() {
            with(binding) {
                textViewSorting.setTextColor(colorSelected)
                textViewSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null)
            }
        }

        private fun setContentDescription(selected: Boolean, sorting: String) {
            // A selected row reads the localised template with [ELEMENT_SELECTED] replaced by the
            // option label, while an unselected row reads just the label.
            binding.textViewSorting.contentDescription = if (selected) {
                stringProvider.getString("selected.accessibility")
                    .replace("[ELEMENT_SELECTED]", sorting)
            } else {
                sorting
            }
        }

        companion object
    }

    /**
     * Receives the adapter position of the tapped row, and never NO_POSITION.
     */
    interface OnSortingSelectedListener {
        fun onSortingSelect(position: Int)
    }
}
