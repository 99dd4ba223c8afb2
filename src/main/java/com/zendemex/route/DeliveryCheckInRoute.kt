/*
 * Route to delivery check-in for a week, naming the flow that opened it; the timestamp may be
 * null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class DeliveryCheckInRoute(
    val weekId: String,
    val accessFlow: DeliveryCheckInAccessFlow,
    val deliveryTimeStamp: Long?,
) : Route {
    /**
     * Lists the four flows from which check-in can be reached.
     */
    enum class DeliveryCheckInAccessFlow {
        HOME,
        MY_MENU,
        PHYSICAL_CHECK_IN,
        PAST_DELIVERIES,
    }
}
