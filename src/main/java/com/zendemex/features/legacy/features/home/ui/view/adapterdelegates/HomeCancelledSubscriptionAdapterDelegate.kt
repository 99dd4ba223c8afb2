/*
 * Shows the reactivation section as one row of a RecyclerView list that is assembled from adapter
 * delegates. The delegate claims ReactivationSectionUiModel items and gives each holder a
 * Compose-backed HomeReactivationSectionItemView. On every bind it sizes the row, reports display
 * analytics, and then passes the model and callbacks to the view. Analytics events and navigation
 * requests leave through the two constructor lambdas. The EMPTY model collapses the row so that it
 * takes no space.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.navigation.Route
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.features.legacy.features.home.ui.view.component.HomeReactivationSectionItemView

internal class HomeCancelledSubscriptionAdapterDelegate(
    private val trackEventListener: (ReactivationEvent) -> Unit,
    private val navigate: (Route) -> Unit,
) : AdapterDelegate {
    /**
     * onBindViewHolder casts the item and holder without checking them, so it relies on the
     * adapter sending only items this returns true for.
     */
    override fun isForViewType(item: UiModel): Boolean = item is ReactivationSectionUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HomeReactivationSectionItemView(parent.context)
        return CancelledSubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder,
    ) {
        val reactivationSectionUiModel = item as ReactivationSectionUiModel
        val viewHolder = holder as CancelledSubscriptionViewHolder

        with(viewHolder) {
            // EMPTY hides the row and gives it a 0×0 size. Any other model shows it at full width
            // with wrapped height. Both branches replace the params, so a recycled holder that
            // last held EMPTY gets its width back when it is bound to real content.
            cancelledView.isVisible = reactivationSectionUiModel != ReactivationSectionUiModel.EMPTY

            if (reactivationSectionUiModel == ReactivationSectionUiModel.EMPTY) {
                cancelledView.layoutParams = ViewGroup.LayoutParams(0, 0)
            } else {
                cancelledView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }

            // These events fire on every bind, so a row that is rebound after scrolling reports
            // them again. For example, a model with a promo sends three events, a non-EMPTY model
            // without a promo sends only ReviewPlanCTADisplay, and EMPTY sends none.
            if (reactivationSectionUiModel.hasPromo()) {
                with(reactivationSectionUiModel.promoBannerUiModel) {
                    // The voucher code is read from greenPromoBannerUiModel inside the promo
                    // banner model.
                    trackEventListener.invoke(ReactivationSectionAnalyticsEvent.YellowPromoBannerDisplay(greenPromoBannerUiModel.voucherCode))
                }
                trackEventListener.invoke(ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay)
                trackEventListener.invoke(ReactivationSectionAnalyticsEvent.AcceptOfferCTADisplay)
            } else if (reactivationSectionUiModel != ReactivationSectionUiModel.EMPTY) {
                trackEventListener.invoke(ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay)
            }

            // Binding comes after the size and analytics steps. The wrapping lambdas route the
            // view's own analytics and navigation through this delegate's listeners.
            cancelledView.bind(
                model = reactivationSectionUiModel,
                onAnalyticsEvent = { trackEventListener.invoke(it) },
                onNavigationRequest = { navigate.invoke(it) },
            )
        }
    }

    inner class CancelledSubscriptionViewHolder(
        val cancelledView: HomeReactivationSectionItemView,
    ) : RecyclerView.ViewHolder(cancelledView)
}
