/*
 * Plugs the promo card into a list adapter. It claims only filled promo card items, creates one
 * card view per holder, and on bind pushes the model and both click callbacks into that view. The
 * callbacks are given once at construction and are forwarded on every click.
 */
package com.zendemex.food.extramealpromocard.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class ExtraMealsPromoCardDelegate(
    private val onExtraMealsPromoCardClick: () -> Unit,
    private val onExtraMealsPromoCardCloseClick: () -> Unit,
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        // NoPromoCard items are not claimed by this delegate.
        return item is ExtraMealsPromoCardUiModel.PromoCardUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ExtraMealsPromoCardViewHolder(
            ExtraMealsPromoCardView(
                context = parent.context
            )
        )
    }

    /**
     * Relies on isForViewType having matched, since the casts throw ClassCastException for any
     * other item or holder type.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (item as ExtraMealsPromoCardUiModel.PromoCardUiModel).let { uiModel ->
            (holder as ExtraMealsPromoCardViewHolder).extraMealsPromoCardView.apply {
                bind(uiModel)
                // Listeners are set again on every bind, so a recycled view always calls this
                // delegate's callbacks.
                setExtraMealsPromoCardClickListener { onExtraMealsPromoCardClick() }
                setCloseButtonClickListener { onExtraMealsPromoCardCloseClick() }
            }
        }
    }

    class ExtraMealsPromoCardViewHolder(val extraMealsPromoCardView: ExtraMealsPromoCardView): RecyclerView.ViewHolder(extraMealsPromoCardView)
}
