/*
 * Shows a cancelled-subscription row with a review-plan action, or collapses the row when the
 * model equals EMPTY. Each holder wraps a new PreviousSubscriptionPlanView. Binding first sets
 * visibility and layout params based on whether the model is EMPTY. It then binds the nested
 * uiModel and forwards the review tap with the whole model.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.home.component.PreviousSubscriptionPlanView
import com.zendemex.androidapp.ui.flows.home.models.HomeCancelledSubscriptionUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeCancelledSubscriptionAdapterDelegate(
    private val reviewPlanClickListener: (HomeCancelledSubscriptionUiModel) -> Unit
) : AdapterDelegate {

    inner class CancelledSubscriptionViewHolder(
        val cancelledView: PreviousSubscriptionPlanView
    ) : RecyclerView.ViewHolder(cancelledView)

    override fun isForViewType(item: UiModel): Boolean {
        return item is HomeCancelledSubscriptionUiModel
    }
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val subscriptionCancelledView = PreviousSubscriptionPlanView(parent.context)
        return CancelledSubscriptionViewHolder(subscriptionCancelledView)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        item as HomeCancelledSubscriptionUiModel
        (holder as CancelledSubscriptionViewHolder).apply {
            // The check uses equals, so any model equal to EMPTY is hidden, not only that exact
            // instance.
            cancelledView.visibility = if (item != HomeCancelledSubscriptionUiModel.EMPTY) View.VISIBLE else View.GONE

            // An empty model collapses the row so it takes no space in the list
            if (item == HomeCancelledSubscriptionUiModel.EMPTY) {
                holder.cancelledView.layoutParams = ViewGroup.LayoutParams(0, 0)
            } else {
                // Full-width, wrap-height params are set again on every non-empty bind because a
                // recycled holder may still carry the 0 by 0 params left from an empty item.
                holder.cancelledView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }

            // Bind also runs for EMPTY, so the hidden view still receives EMPTY's uiModel and a
            // click handler.
            cancelledView.bind(item.uiModel) {
                reviewPlanClickListener(item)
            }
        }
    }
}
