/*
 * Predicates for selecting subscriptions: canceled ones, or accessible ones whose product family
 * is flagged for mobile display.
 */
package com.zendemex.domain.subscription.repository.model

object SubscriptionFilters {

    private val active: (Subscription) -> Boolean = { !it.isCanceled }

    val accessible: (Subscription) -> Boolean = { it.isShowMobile() && it.isAccessible }

    val canceled: (Subscription) -> Boolean = { it.isCanceled }

    private fun Subscription.isShowMobile(): Boolean = productType.family.showMobile
}
