/*
 * Shows a list of sorting options in a RecyclerView and marks the selected one with a highlight
 * colour, a trailing checkmark and a spoken description. The adapter keeps its own copy of the
 * models, which updateList replaces all at once. Holders are built through
 * SortRecipeViewHolder.from. Clicks reach the optional listener only as adapter positions, so the
 * caller maps a position back to its own list.
 */
package com.zendemex.cookbookrecipes.sort.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.R
import com.zendemex.cookbookrecipes.databinding.IRecipeSortingRowBinding
import com.zendemex.cookbookrecipes.sort.ui.model.SortUiModel
import com.zendemex.localisation.StringProvider

class SortRecipesAdapter(private val stringProvider: StringProvider, private val listener: OnSortingSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val uiModels: MutableList<SortUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The click listener is attached once per holder here, not in onBindViewHolder, so
        // rebinding does not register it again. The position is read at click time, so it follows
        // whatever item the holder shows then.
        return SortRecipeViewHolder.from(parent, stringProvider).also { viewHolder ->
            viewHolder.itemView.setOnClickListener {
                // A holder that is being removed or is not yet laid out reports NO_POSITION (-1).
                // Such clicks are dropped rather than passed on as an invalid index.
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onSortingSelect(viewHolder.adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = uiModels[position]
        (holder as SortRecipeViewHolder).onBind(model)
    }

    override fun getItemCount(): Int = uiModels.size

    /**
     * The models are copied into uiModels, so later changes to the caller's list do not reach the
     * adapter until the next call. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateList(sortingList: List<SortUiModel>) {
        uiModels.clear()
        uiModels.addAll(sortingList)
        notifyDataSetChanged()
    }

    interface OnSortingSelectedListener {
        fun onSortingSelect(position: Int)
    }

    class SortRecipeViewHolder(
        private val binding: IRecipeSortingRowBinding,
        private val stringProvider: StringProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        private val drawableSelected = ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_green)
        private val colorSelected = ContextCompat.getColor(itemView.context, R.color.primary_600)
        /**
         * This is captured at construction, before any bind changes the colour, so it keeps the
         * layout's own colour list for unselected rows.
         */
        private val colorDefault = binding.textViewSorting.textColors

        /**
         * A selected model gets the highlight colour and drawable; an unselected one gets the
         * default colour and no drawable back, as holders are recycled.
         */
        fun onBind(sortUiModel: SortUiModel) {
            with(binding) {
                textViewSorting.setText(sortUiModel.sorting)
                if (sortUiModel.selected) {
                    setSelected()
                } else {
                    textViewSorting.setTextColor(colorDefault)
                    textViewSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                setContentDescription(sortUiModel.selected, sortUiModel.sorting)
            }
        }

        private fun setSelected() = with(binding) {
            textViewSorting.setTextColor(colorSelected)
            textViewSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null)
        }

        private fun setContentDescription(selected: Boolean, sorting: String) {
            binding.textViewSorting.contentDescription = if (selected) {
                // For a selected row, the localised template has its [ELEMENT_SELECTED] token
                // replaced by the option label. An unselected row reads just the label.
                stringProvider.getString("selected.accessibility").replace("[ELEMENT_SELECTED]", sorting)
            } else {
                sorting
            }
        }

        companion object {
            fun from(parent: ViewGroup, stringProvider: StringProvider): SortRecipeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = IRecipeSortingRowBinding.inflate(layoutInflater, parent, false)
                return SortRecipeViewHolder(binding, stringProvider)
            }
        }
    }
}
