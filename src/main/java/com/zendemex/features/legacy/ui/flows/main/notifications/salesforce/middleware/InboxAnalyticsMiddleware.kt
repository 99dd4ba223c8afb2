/*
 * Turns each analytics intent from the inbox screen into a call on one of three tracking helpers,
 * then emits Ignored in its place. General inbox events go to the inbox tracking helper, the promo
 * click goes to the sustainability promo helper, and both expired-payment-token card events go to
 * the payment token helper. Whatever the helpers return is discarded.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent.Analytics
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent.Ignored
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxState
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.InboxTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.PaymentTokenExpiredInboxTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class InboxAnalyticsMiddleware(
    private val paymentTokenExpiredInboxTrackingHelper: PaymentTokenExpiredInboxTrackingHelper,
    private val trackingHelper: InboxTrackingHelper,
    private val sustainabilityPromoTrackingHelper: SustainabilityPromoTrackingHelper
) : BaseMviMiddleware<InboxIntent.Analytics, InboxIntent, InboxState>() {

    /**
     * Only Analytics intents are handled here, which matches the first type argument of the base
     * class.
     */
    override fun getFilterType() = InboxIntent.Analytics::class.java

    /**
     * A failure is passed on as an Error intent that carries the original throwable.
     */
    override fun getErrorHandler(throwable: Throwable): InboxIntent.Error = InboxIntent.Error(throwable)

    override fun processIntent(intent: InboxIntent.Analytics, state: InboxState): Observable<InboxIntent> =
        Observable.fromCallable {
            when (intent) {
                // LogOpenScreen is matched by equality because it carries no data; every other
                // branch is a type check that reads fields from the intent.
                Analytics.LogOpenScreen -> trackingHelper.openScreen()
                is Analytics.Impressum -> trackingHelper.sendImpressionEvent(intent.visibleMsgIds)
                is Analytics.ScrollList -> trackingHelper.sendScrollListEvent(intent.visibleMsgIds)
                is Analytics.CardClick -> trackingHelper.sendCardInteractionEvent(intent.crmDataModel)
                is Analytics.NotificationPromoClick -> sustainabilityPromoTrackingHelper.sendOnSustainabilityPromoClickedEvent(intent.title)
                is Analytics.PaymentExpiredTokenCardShown -> paymentTokenExpiredInboxTrackingHelper.sendPaymentTokenNotificationShownEvent(
                    intent.paymentTrackInfo,
                    intent.loyaltyTrackInfo
                )
                is Analytics.PaymentExpiredTokenCardClick -> paymentTokenExpiredInboxTrackingHelper.sendPaymentTokenNotificationClickedEvent(
                    intent.paymentTrackInfo,
                    intent.loyaltyTrackInfo
                )
            }
            // The callable's return value is the single item emitted, so each analytics intent
            // yields exactly one Ignored once its tracking call has finished.
            Ignored
        }
}
