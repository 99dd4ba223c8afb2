/*
 * Shows sorting options as a list in which one row is marked selected. Clicking a row makes it the
 * selection, redraws every row so only that row stays marked, and then passes the choice to the
 * callback. The view holder is an inner class, so its bind reads and writes the adapter's
 * selectedItem, which starts at the sorting passed in.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.VMenuSortingListItemBinding
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.i18n.StringProvider

class MenuSortingBottomSheetAdapter(
    currentSorting: SortingType,
    private val stringProvider: StringProvider,
    private val onSortingSelected: (SortingType) -> Unit,
) : ListAdapter<SortingType, MenuSortingBottomSheetAdapter.MenuSortingBottomSheetViewHolder>(
        SortingTypeDiffCallback()
    ) {
    /**
     * Only this adapter's row clicks change the selection; a new list passed to submitList keeps
     * it, even if that sorting is no longer in the list.
     */
    private var selectedItem: SortingType = currentSorting

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuSortingBottomSheetViewHolder {
        val binding = VMenuSortingListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MenuSortingBottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuSortingBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MenuSortingBottomSheetViewHolder(private val binding: VMenuSortingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(item: SortingType) = with(binding) {
                // Checked on every bind, so a row stays marked correctly when it is recycled for
                // another position.
                root.isSelected = item === selectedItem

                textViewSortingTypeItem.text = stringProvider.getString(item.translationKey)

                root.setOnClickListener {
                    selectedItem = item
                    // A full redraw is needed because the previously selected row must be rebound
                    // to lose its mark, and its position is not tracked.
                    notifyDataSetChanged()
                    onSortingSelected(item)
                }
            }
        }

    private class SortingTypeDiffCallback : DiffUtil.ItemCallback<SortingType>() {
        override fun areItemsTheSame(oldItem: SortingType, newItem: SortingType): Boolean {
            // Rows count as the same item when their keys match, even if they are different
            // instances.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: SortingType, newItem: SortingType): Boolean {
            // Content counts as unchanged only for the very same instance; a different instance
            // with the same key is rebound.
            return oldItem === newItem
        }
    }
}
