/*
 * Displays RateFeedbackFooterUiModel items in a RecyclerView list. isForViewType selects them,
 * onCreateViewHolder wraps a new RateFeedbackFooterView in a RateFeedbackHeaderViewHolder, and
 * onBindViewHolder forwards the model to the view's bind.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view.ratefeedbackfooter.RateFeedbackFooterView

class RateFeedbackFooterAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is RateFeedbackFooterUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RateFeedbackHeaderViewHolder(RateFeedbackFooterView(parent.context))
    }

    /**
     * Both casts depend on the caller pairing an item this delegate accepted with a holder this
     * delegate created. Anything else fails at bind time with ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as RateFeedbackHeaderViewHolder).onBind(item as RateFeedbackFooterUiModel)
    }

    class RateFeedbackHeaderViewHolder(private val view: RateFeedbackFooterView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: RateFeedbackFooterUiModel) {
            view.bind(model)
        }
    }
}
