/*
 * One milestone condition, read as a type, an indicator and an integer value.
 */
package com.zendemex.features.loyaltychallenge.data.model

data class MilestoneCriteriaRaw(
    val type: String,
    val indicator: String,
    val value: Int
)
