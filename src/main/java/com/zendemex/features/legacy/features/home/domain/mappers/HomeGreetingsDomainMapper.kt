/*
 * Turns the combined data loaded for the home greeting into a HomeGreetings model, copying the
 * subscription id, the customer's first name, the headline and the message.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.features.legacy.features.home.domain.models.HomeGreetings
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadGreetingsMiddleware

class HomeGreetingsDomainMapper() {

  fun apply(item: LoadGreetingsMiddleware.Data): HomeGreetings = with(item) {
    HomeGreetings(
      subscriptionId = subscription.id,
      name = customer.firstName,
      headline = headline,
      subtitle = message,
      status = if (subscription.isCanceled) HomeGreetings.Status.DEACTIVATED else HomeGreetings.Status.ACTIVE
    )
  }
}
