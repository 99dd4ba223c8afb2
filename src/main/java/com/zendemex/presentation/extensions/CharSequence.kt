/*
 * Returns true only for a non-empty sequence made wholly of Unicode digits. It steps by code
 * point, so a surrogate pair counts once.
 */
package com.zendemex.presentation.extensions

internal fun CharSequence.isDigitsOnly(): Boolean {
    val string: CharSequence = takeIf { isNotEmpty() } ?: return false

    val length = string.length
    var i = 0
    while (i < length) {
        val codePoint: Int = Character.codePointAt(string, i)
        if (!Character.isDigit(codePoint)) {
            return false
        }
        i += Character.charCount(codePoint)
    }
    return true
}
