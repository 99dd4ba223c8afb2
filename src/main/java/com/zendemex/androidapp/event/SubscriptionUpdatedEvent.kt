package com.zendemex.androidapp.event

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription

/**
 * Event sent out when a subscription is updated
 *
 * @property subscription updated subscription object
 */
class SubscriptionUpdatedEvent(val subscription: Subscription)
