/*
 * Holds an operation's success flag and an optional message, which may be null.
 */
package com.zendemex.domain.reactivationseamlessjourney.model

data class ReactivationSeamlessResult(
    val isSuccessful: Boolean,
    val message: String?
)
