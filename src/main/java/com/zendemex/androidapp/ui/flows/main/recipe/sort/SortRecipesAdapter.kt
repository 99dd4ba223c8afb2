/*
 * Displays sorting options as RecyclerView rows and reports taps by row position only. updateList
 * replaces the whole list. Each holder restyles itself from its SortUiModel, setting the highlight
 * for the selected row, restoring the layout's original color and drawables for other rows, and
 * always setting a content description. Because only the position is reported, the listener must
 * map it back using the same order as the list passed to updateList.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IRecipeSortingRowBinding
import com.zendemex.i18n.StringProvider

class SortRecipesAdapter(
    private val stringProvider: StringProvider,
    private val listener: OnSortingSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy, so later changes to the caller's list have no effect until
     * updateList is called again.
     */
    private val uiModels = ArrayList<SortUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IRecipeSortingRowBinding.inflate(layoutInflater, parent, false)
        val sortRecipeViewHolder = SortRecipeViewHolder(binding, stringProvider)
        // The click handler is attached once per holder and reads adapterPosition at click time,
        // so a recycled holder reports its current row. NO_POSITION occurs while an item is
        // removed or a data change is pending layout, and such clicks are dropped.
        sortRecipeViewHolder.itemView.setOnClickListener {
            val position = sortRecipeViewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onSortingSelect(position)
            }
        }
        return sortRecipeViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sortUiModel = uiModels[position]
        (holder as SortRecipeViewHolder).onBind(sortUiModel)
    }

    override fun getItemCount(): Int {
        return uiModels.size
    }

    fun updateList(sortingList: List<SortUiModel>) {
        uiModels.clear()
        uiModels.addAll(sortingList)
        // This is a full refresh without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class SortRecipeViewHolder(
        private val binding: IRecipeSortingRowBinding,
        private val stringProvider: StringProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        // Drawable and color resources shown for the selected sorting row
        private val drawableSelected =
            ContextCompat.getDrawable(itemView.context, 2131231047)
        private val colorSelected =
            ContextCompat.getColor(itemView.context, 2131100030)
        /**
         * The color and drawables are captured at construction, before any bind changes them, so a
         * recycled holder that was once selected can be returned to its original look.
         */
        private val colorDefault = binding.textViewSorting.textColors
        private val drawablesDefault = binding.textViewSorting.compoundDrawables

        fun onBind(sortUiModel: SortUiModel) {
            with(binding) {
                textViewSorting.text = sortUiModel.sorting
                // The selected row gets the highlight color and drawable here; other rows get the
                // layout defaults back. The content description is set for every row.
                if (sortUiModel.selected) {
                    setSelected()
                } else {
                    textViewSorting.setTextColor(colorDefault)
                    // Reuses the bounds the captured drawables already carry, whereas setSelected
                    // uses intrinsic bounds.
                    textViewSorting.setCompoundDrawables(
                        drawablesDefault[0],
                        drawablesDefault[1],
                        drawablesDefault[2],
                        drawablesDefault[3]
                    )
                }
                setContentDescription(sortUiModel.selected, sortUiModel.sorting)
            }
        }

        private fun setSelected() {
            with(binding) {
                textViewSorting.setTextColor(colorSelected)
                textViewSorting.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawableSelected,
                    null
                )
            }
        }

        private fun setContentDescription(isSelected: Boolean, sorting: String) {
            // For example, a template of "[ELEMENT_SELECTED], selected" with the label "Rating"
            // gives "Rating, selected". Unselected rows use the bare label.
            binding.textViewSorting.contentDescription =
                if (isSelected) stringProvider.getString("selected.accessibility")
                    .replace(oldValue = "[ELEMENT_SELECTED]", newValue = sorting)
                else sorting
        }
    }

    /**
     * Only the adapter position is passed on, so the receiver must know the row order.
     */
    interface OnSortingSelectedListener {
        fun onSortingSelect(position: Int)
    }
}
