/*
 * Pairs a match flag with string parameters, which default to empty.
 */
package com.zendemex.deeplink

class MatchResult(val isMatch: Boolean, val params: Map<String, String> = emptyMap())
