package com.zendemex.tracking.events

import com.google.firebase.Timestamp

/**
 * Translation may be null; platform defaults to "Android" unless given.
 */
internal data class SydalioKeyEvent(
    val datetime: Timestamp,
    val uniqueID: String,
    val key: String,
    val translation: String?,
    val locale: String,
    val platform: String = "Android"
)
