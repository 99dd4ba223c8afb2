/*
 * Carries one tracked key event as an immutable record.
 */
package com.zendemex.tracking.events

import com.google.firebase.Timestamp

/**
 * Equality and copy cover all six fields; platform is "Android" unless given, and the translation
 * may be null.
 */
data class SydalioKeyEvent(
    val eventTimestamp: Timestamp,
    val customerId: String,
    val sydalioKey: String,
    val sydalioTranslation: String?,
    val userLocale: String,
    val platform: String = "Android"
)
