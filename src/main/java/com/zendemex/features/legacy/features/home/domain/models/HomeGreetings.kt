/*
 * Holds the home greeting: subscription id, customer name, headline, subtitle and whether the
 * subscription is active or deactivated.
 */
package com.zendemex.features.legacy.features.home.domain.models

data class HomeGreetings(
  val subscriptionId: String,
  val name: String,
  val headline: String,
  val subtitle: String,
  val status: Status
) {
  enum class Status {
    ACTIVE,
    DEACTIVATED,
  }
}
