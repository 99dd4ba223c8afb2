/*
 * Single-use event carrying tracking data; equality defers to SingleEvent, and the hash mixes the
 * data with the consumed flag.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowTrackingEvent(private val data: HomeTrackingData) : SingleEvent<HomeTrackingData>(data) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
