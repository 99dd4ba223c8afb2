/*
 * Renders one selectable filter row in a RecyclerView. The delegate claims
 * MultiFilterSelectionItemUiModel items, builds a holder whose root view is a TextView, and
 * forwards row taps to an optional position callback. On each bind, the holder restyles the row
 * for its selected state by switching text colour, trailing tick and font weight. It also rewrites
 * the accessibility description to match.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate
import com.zendemex.i18n.StringProvider

internal class MultiSelectionFilterItemAdapterDelegate(
    private val listener: ((position: Int) -> Unit)?
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is MultiFilterSelectionItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): MultiSelectionItemViewHolder {
        val view = parent.inflate(R.layout.v_multifilter_selection_item)
        val viewHolder = MultiSelectionItemViewHolder(view)

        // The position is read when the tap happens, not at bind time, so it follows the row after
        // inserts or moves; with a null listener the tap does nothing.
        viewHolder.itemView.setOnClickListener { listener?.invoke(viewHolder.adapterPosition) }

        return viewHolder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // This method is only reached for items that isForViewType accepted, so the cast holds for
        // this delegate's rows.
        val multiFilterSelectionItemUiModel = item as MultiFilterSelectionItemUiModel
        (holder as MultiSelectionItemViewHolder).onBind(multiFilterSelectionItemUiModel)
    }

    internal class MultiSelectionItemViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * The inflated layout's root must be a TextView, or constructing the holder throws.
         */
        private val itemViewAsTextView: TextView = itemView as TextView

        /**
         * The drawable and both fonts are resolved once per holder and reused on every rebind.
         */
        private val drawableSelected = ContextCompat.getDrawable(itemView.context, R.drawable.ic_tick)
        private val robotoMedium = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
        private val robotoRegular = ResourcesCompat.getFont(itemView.context, R.font.roboto_regular)

        fun onBind(multiFilterSelectionItemUiModel: MultiFilterSelectionItemUiModel) {
            itemViewAsTextView.text = multiFilterSelectionItemUiModel.name
            // Both branches set colour, drawable and typeface, so a recycled holder never keeps
            // styling from its previous row.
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

        private fun selectItem() {
            itemViewAsTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null)
            itemViewAsTextView.typeface = robotoMedium
        }

        private fun deselectItem() {
            itemViewAsTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_397979))
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            itemViewAsTextView.typeface = robotoRegular
        }

        private fun setTextViewContentDescription(name: String, isSelected: Boolean) {
            val contentDescription = if (isSelected) {
                // For a selected row the localized template has its ELEMENT_SELECTED placeholder
                // swapped for the item name, so a row named Rice is announced as the template
                // sentence containing Rice; an unselected row is announced by its name alone.
                StringProvider.Default.getString("selected.accessibility")
                    .replace(ELEMENT_SELECTED, name)
            } else {
                name
            }
            itemViewAsTextView.contentDescription = contentDescription
        }

        companion object {
            private const val ELEMENT_SELECTED = "[ELEMENT_SELECTED]"
        }
    }
}
