package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Publishes notifications about an expired payment token.
 */
class PaymentExpiredTokenNotificationPublisher {
    /**
     * A PublishSubject replays nothing, so only subscribers present at emission see the badge
     * event.
     */
    val expiredNotificationBadge: Subject<Unit> = PublishSubject.create<Unit>()
}
