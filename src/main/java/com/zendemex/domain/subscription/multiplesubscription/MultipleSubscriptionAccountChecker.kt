package com.zendemex.domain.subscription.multiplesubscription

import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * An account has multiple subscriptions when more than one of its subscriptions is not canceled.
 */
class MultipleSubscriptionAccountChecker {

    operator fun invoke(subscriptions: List<Subscription>): Boolean =
        subscriptions.count { !it.isCanceled } > 1
}
