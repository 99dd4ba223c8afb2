/*
 * Groups everything the deliveries overview needs, including the subscription, customer data,
 * configurations and the list of deliveries, into one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.feature.ManageWeekFeatureInfo
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * The manage-week info is private, so outside code cannot read it, yet it still counts in equals,
 * hashCode and copy.
 */
data class DeliveriesInfo(
  val subscription: Subscription,
  val customerId: String,
  val customerBoxesReceived: Int,
  private val manageWeekFeatureInfo: ManageWeekFeatureInfo,
  val configurations: Configurations,
  val deliveries: List<Delivery>
)
