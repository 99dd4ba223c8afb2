/*
 * Creates and binds the selectable item rows of the multi-select filter list. isForViewType claims
 * only MultiFilterSelectionItemUiModel rows. Each new holder reports taps as an adapter position
 * to the optional listener. onBind sets the name, applies the selected or unselected styling, then
 * sets the accessibility description. The row layout's root must be a TextView, because the holder
 * casts itemView to one.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.R
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.design.extensions.inflate
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class MultiSelectionFilterItemAdapterDelegate internal constructor(private val listener: ((Int) -> Unit)?) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is MultiFilterSelectionItemUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): MultiSelectionItemViewHolder {
        return MultiSelectionItemViewHolder(parent.inflate(R.layout.i_recipe_multiselection_item_row)).apply {
            // adapterPosition is read at tap time rather than at creation, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener { listener?.invoke(adapterPosition) }
        }
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as MultiSelectionItemViewHolder).onBind(item as MultiFilterSelectionItemUiModel)
    }

    class MultiSelectionItemViewHolder(private val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        /**
         * Loaded once per holder and reused each time the row is shown as selected.
         */
        private val drawableSelected: Drawable? =
            ContextCompat.getDrawable(containerView.context, R.drawable.ic_checkmark_green)

        private val itemViewAsTextView = itemView as TextView

        private fun selectItem() {
            itemViewAsTextView.setTextColor(
                ContextCompat.getColor(
                    containerView.context,
                    R.color.primary_600
                )
            )
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null)
            itemViewAsTextView.setTextAppearance(R.style.HFText_BodySmallBold)
        }

        private fun deselectItem() {
            itemViewAsTextView.setTextColor(
                ContextCompat.getColor(
                    containerView.context,
                    R.color.neutral_800
                )
            )
            // Clearing the drawable matters because holders are recycled, and a row bound earlier
            // as selected would otherwise keep its checkmark.
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            itemViewAsTextView.setTextAppearance(R.style.HFText_BodySmallRegular)
        }

        private fun setTextViewContentDescription(
            name: String,
            isSelected: Boolean
        ) {
            // When selected, the localized template has its [ELEMENT_SELECTED] placeholder
            // replaced by the name. For example, "Basil" is placed into the template. When
            // unselected, the description is just the name.
            itemViewAsTextView.contentDescription = if (isSelected) {
                StringProvider.Default.getString("selected.accessibility").replace(
                    "[ELEMENT_SELECTED]", name
                )
            } else {
                name
            }
        }

        /**
         * Both branches set the color, drawable and text style, so a recycled row carries none of
         * its previous state.
         */
        fun onBind(multiFilterSelectionItemUiModel: MultiFilterSelectionItemUiModel) {
            itemViewAsTextView.text = multiFilterSelectionItemUiModel.name
            if (multiFilterSelectionItemUiModel.isSelected) {
                selectItem()
            } else {
                deselectItem()
            }
            setTextViewContentDescription(
                multiFilterSelectionItemUiModel.name,
                multiFilterSelectionItemUiModel.isSelected
            )
        }

        companion object
    }
}
