/*
 * Works out the inbox tab badge from the sustainability promo state and the unread message count.
 * The promo counts as enabled only when remote config turns it on and the promo flag reports it as
 * not yet displayed. Each new combination, including each emission of the expired-token badge
 * publisher, starts a new unread-count subscription through flatMap, and earlier subscriptions
 * stay active.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.features.legacy.ui.flows.main.navigation.model.TabBadgeConfiguration
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.flag.NotificationPromoFlag
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsNotificationSustainabilityPromoEnabledUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetInboxTabBadgeConfigurationUseCase(
    private val isNotificationSustainabilityPromoEnabledUseCase: IsNotificationSustainabilityPromoEnabledUseCase,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val notificationPromoFlag: NotificationPromoFlag,
    private val notificationPublisher: PaymentExpiredTokenNotificationPublisher,
) : ObservableUseCase<Unit, TabBadgeConfiguration> {

    override fun observe(params: Unit): Observable<TabBadgeConfiguration> {
        return Observable.combineLatest(
            isNotificationSustainabilityPromoEnabledUseCase.get(Unit).toObservable(),
            notificationPromoFlag.observe(),
            notificationPublisher.expiredNotificationBadge.startWithItem(Unit),
        ) { isPromoEnabledByRC, isPromoDisplayed, _ ->
            isPromoEnabledByRC.and(isPromoDisplayed.not())
        }.flatMap { isPromoEnabled ->
            getUnreadMessagesCountUseCase.observe(Unit).map { unreadCount ->
                when {
                    // show nothing when promo disabled and there are no un-read messages
                    unreadCount <= 0 && !isPromoEnabled -> TabBadgeConfiguration.NotAvailable
                    // show a "simple" dot badge whenever the promo is enabled
                    isPromoEnabled -> TabBadgeConfiguration.Available.Default
                    // default case: promo disabled and un-read messages available
                    else -> TabBadgeConfiguration.Available.WithCount(unreadCount)
                }
            }
        }
    }
}
