/*
 * Event carrying a week value for selecting a week in deliveries.
 */
package com.zendemex.androidapp.event

class MyDeliveriesSelectWeekEvent(val week: String)
