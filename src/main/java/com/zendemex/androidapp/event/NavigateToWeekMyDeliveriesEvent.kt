package com.zendemex.androidapp.event

/**
 * This class navigate to my deliveries page with a specific menuWeek.
 */
class NavigateToWeekMyDeliveriesEvent(subscriptionId: String, val menuWeek: String)
