/*
 * Holds a string-to-string map of event tokens, compared by value as a data class.
 */
package com.zendemex.tracking.adjust

data class AdjustEventTokens(
    val tokens: Map<String, String>
)
