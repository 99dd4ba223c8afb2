/*
 * A progress record. With no serialized names, the payload keys must match these field names
 * exactly, `indicatorValue` included.
 */
package com.zendemex.features.loyaltychallenge.data.model

data class ProgressRaw(
    val type: String,
    val indicator: String,
    val value: Int,
    val indicatorValue: Int
)
