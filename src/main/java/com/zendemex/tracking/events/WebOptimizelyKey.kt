/*
 * String keys for web Optimizely event parameters; FirebaseTracker looks for EVENT among an
 * event's parameters.
 */
package com.zendemex.tracking.events

object WebOptimizelyKey {
    const val OPTIMIZELY_ACTIVATE = "optimizely.activate"
    const val EVENT = "event"
    const val KEY = "key"
    const val EXPERIMENT = "experiment"
    const val VARIATION = "variation"
}
