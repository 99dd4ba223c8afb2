/*
 * A key with an optional translation, locale, ID and Firebase timestamp; platform defaults to
 * Android.
 */
package com.zendemex.androidapp.platform.tracking.events

import com.google.firebase.Timestamp

data class SydalioKeyEvent(
    val datetime: Timestamp,
    val uniqueID: String,
    val key: String,
    val translation: String?,
    val locale: String,
    val platform: String = "Android"
)
