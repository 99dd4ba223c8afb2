package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.flag.NotificationPromoFlag
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxTab
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsNotificationSustainabilityPromoEnabledUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetInboxTabUseCase(
    private val isNotificationSustainabilityPromoEnabledUseCase: IsNotificationSustainabilityPromoEnabledUseCase,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val notificationPromoFlag: NotificationPromoFlag,
    private val notificationPublisher: PaymentExpiredTokenNotificationPublisher
) : ObservableUseCase<Unit, InboxTab> {

    override fun observe(params: Unit): Observable<InboxTab> {
        // The badge stream starts with Unit so combineLatest can emit before any badge event
        // arrives; each later badge event re-runs the combine and restarts the unread count below.
        return Observable.combineLatest(
            isNotificationSustainabilityPromoEnabledUseCase.get(Unit).toObservable(),
            notificationPromoFlag.observe(),
            notificationPublisher.expiredNotificationBadge
                .startWithItem(Unit)
        ) { hasPromoUnseen, promoVisited, _ ->
            hasPromoUnseen && !promoVisited
        }.flatMap { hasPromoUnseen ->
            getUnreadMessagesCountUseCase.observe(Unit)
                .map { unreadMessages ->
                    InboxTab(
                        showBadge = unreadMessages > 0 || hasPromoUnseen,
                        messagesCount = if (hasPromoUnseen) null else unreadMessages
                    )
                }
        }
    }
}
