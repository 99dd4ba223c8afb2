/*
 * Renders an extra-meals promo card as one row type in a RecyclerView assembled from
 * AdapterDelegate instances. isForViewType claims PromoCardUiModel items, onCreateViewHolder
 * inflates the binding and wires both click targets once per holder, and onBindViewHolder fills
 * the text on every bind. The subtitle becomes a SpannableString: the base price is struck
 * through, and the text from the extra meal price onward gets a separate text appearance. Neither
 * click reads the bound model; both go to the listener given to the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IExtraMealsPromoCardBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtraMealsPromoCardUiModel.PromoCardUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.ExtraMealsPromoCardClickListener
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class ExtraMealsPromoCardDelegate(
    private val extraMealsPromoCardClickListener: ExtraMealsPromoCardClickListener
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is PromoCardUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IExtraMealsPromoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val extraMealsPromoCardViewHolder = ExtraMealsPromoCardViewHolder(binding)
        // Listeners are attached here at creation rather than in onBind, so a recycled holder
        // keeps exactly one listener and nothing is re-registered per item.
        extraMealsPromoCardViewHolder.itemView.setOnClickListener {
            // The card click goes through withSafeAdapterPosition before reaching the listener,
            // while the close icon below calls the listener directly.
            extraMealsPromoCardViewHolder.withSafeAdapterPosition {
                extraMealsPromoCardClickListener.onExtraMealsPromoCardClick()
            }
        }
        binding.imageViewClose.setOnClickListener {
            extraMealsPromoCardClickListener.onCloseExtraMealsPromoCardClick()
        }
        return extraMealsPromoCardViewHolder
    }

    /**
     * Both casts rely on the adapter pairing only items that passed isForViewType with holders
     * made by onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as ExtraMealsPromoCardViewHolder).onBind(item as PromoCardUiModel)
    }

    class ExtraMealsPromoCardViewHolder(private val binding: IExtraMealsPromoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: PromoCardUiModel) {
            binding.textViewTitle.text = model.title
            binding.textViewSubtitle.text = getStyledSubtitle(model.subtitle, model.basePrice, model.extraMealPrice)
            binding.textViewDiscountAmount.text = model.discount
        }

        // Strikes through the base price and styles the text from the extra meal price to the end.
        private fun getStyledSubtitle(subtitle: String, basePrice: String, extraMealPrice: String): SpannableString {
            return SpannableString(subtitle).apply {
                // Both spans use the first match that indexOf finds, so the subtitle must contain
                // basePrice and extraMealPrice; a missing one gives -1, and setSpan rejects the
                // negative start. Example: in "Was 10, now 8 per meal" with basePrice "10", the
                // strikethrough covers indices 4 to 6.
                setSpan(
                    StrikethroughSpan(),
                    subtitle.indexOf(basePrice),
                    subtitle.indexOf(basePrice) + basePrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The end is the SpannableString's length, so any text after the price is styled
                // as well; in the example above, extraMealPrice "8" gives a span from 12 to 22.
                setSpan(
                    TextAppearanceSpan(binding.root.context, 2131952039),
                    subtitle.indexOf(extraMealPrice),
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
