/*
 * Carries the customer id and locale string held by each Subscription.
 */
package com.zendemex.domain.subscription.repository.model

data class SubscriptionCustomer(val id: String, val locale: String)
