/*
 * Result of matching one uri against a path, plus captured parameters.
 */
package com.zendemex.deeplink.parser

class MatchResult(
    val isMatch: Boolean,
    val params: Map<String, String> = emptyMap()
)
