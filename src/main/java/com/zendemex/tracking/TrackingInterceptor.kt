package com.zendemex.tracking

/**
 * A TrackingInterceptor to be implemented to intercept the Analytics events.
 */
interface TrackingInterceptor {

    /**
     * trackerName identifies which tracker the event is headed for.
     */
    fun intercept(event: AnalyticsEvent, trackerName: String)
}
