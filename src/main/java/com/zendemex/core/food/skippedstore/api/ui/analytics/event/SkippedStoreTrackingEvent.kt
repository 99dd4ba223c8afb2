package com.zendemex.core.food.skippedstore.api.ui.analytics.event

/**
 * Params is the type of the extra data each event needs at send time.
 */
interface SkippedStoreTrackingEvent<Params>
