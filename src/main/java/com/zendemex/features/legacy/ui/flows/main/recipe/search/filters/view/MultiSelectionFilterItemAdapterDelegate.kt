/*
 * Renders one checkable row of a multi-selection recipe filter list in a RecyclerView built from
 * adapter delegates. The delegate claims MultiFilterSelectionItemUiModel entries, inflates a row
 * whose root is a TextView, and passes taps to an optional listener as adapter positions. On each
 * bind the view holder copies the model's name and selected flag onto the text view, switching
 * color, trailing checkmark, text style and accessibility text together.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate
import com.zendemex.features.legacy.R
import com.zendemex.localisation.StringProvider

class MultiSelectionFilterItemAdapterDelegate(private val listener: ((Int) -> Unit)?) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is MultiFilterSelectionItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): MultiSelectionItemViewHolder {
        return MultiSelectionItemViewHolder(
            parent.inflate(
                R.layout.i_recipe_multiselection_item_row
            )
        ).apply {
            // The listener is attached once per holder, and adapterPosition is read at tap time,
            // so the reported index follows the row after it is rebound or moved; with a null
            // listener, taps do nothing.
            itemView.setOnClickListener {
                listener?.invoke(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Both casts rely on isForViewType having routed only MultiFilterSelectionItemUiModel
        // items, and this delegate's own holders, to this method.
        val multiFilterSelectionItemUiModel = item as MultiFilterSelectionItemUiModel
        (holder as MultiSelectionItemViewHolder).onBind(multiFilterSelectionItemUiModel)
    }

    class MultiSelectionItemViewHolder(private val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        /**
         * Loaded once per holder and reused on every selected bind.
         */
        private val drawableSelected: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_checkmark_green)
        /**
         * Requires the root of the inflated row layout to be a TextView; otherwise building the
         * holder throws ClassCastException.
         */
        private val itemViewAsTextView: TextView = itemView as TextView

        fun onBind(multiFilterSelectionItemUiModel: MultiFilterSelectionItemUiModel) {

            itemViewAsTextView.text = multiFilterSelectionItemUiModel.name

            // Both branches set color, drawable and text style, because recycled holders keep
            // whatever the previous bind left on them.
            if (multiFilterSelectionItemUiModel.isSelected) selectItem() else deselectItem()

            setTextViewContentDescription(
                multiFilterSelectionItemUiModel.name,
                multiFilterSelectionItemUiModel.isSelected
            )
        }

        private fun selectItem() {
            itemViewAsTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primary_600
                )
            )
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableSelected,
                null
            )
            itemViewAsTextView.setTextAppearance(R.style.HFText_BodySmallBold)
        }

        private fun deselectItem() {
            itemViewAsTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.neutral_800
                )
            )
            itemViewAsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            itemViewAsTextView.setTextAppearance(R.style.HFText_BodySmallRegular)
        }

        private fun setTextViewContentDescription(text: String, isSelected: Boolean) {
            itemViewAsTextView.contentDescription = if (isSelected) {
                // Inserts the row name into the localized template at the [ELEMENT_SELECTED]
                // placeholder, while unselected rows announce just the name.
                StringProvider.Default.getString("selected.accessibility")
                    .replace("[ELEMENT_SELECTED]", text)
            } else {
                text
            }
        }

        companion object
    }
}
