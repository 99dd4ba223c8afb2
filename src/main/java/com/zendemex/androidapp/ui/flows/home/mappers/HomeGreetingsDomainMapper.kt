/*
 * Builds the greeting model from loaded greeting data. A missing customer first name becomes an
 * empty string. The status is DEACTIVATED for a cancelled subscription and ACTIVE otherwise.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeGreetings
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadGreetingsMiddleware

class HomeGreetingsDomainMapper {
    fun apply(item: LoadGreetingsMiddleware.Data) = HomeGreetings(
        subscriptionId = item.subscription.id,
        customerName = item.customer.firstName.orEmpty(),
        headline = item.headline,
        message = item.message,
        status = if (item.subscription.isCanceled) {
            HomeGreetings.Status.DEACTIVATED
        } else {
            HomeGreetings.Status.ACTIVE
        }
    )
}
