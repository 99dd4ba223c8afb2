/*
 * Tells whether non-empty text holds only digit code points, stepping by code point so a surrogate
 * pair counts once; empty text gives false.
 */
package com.zendemex.androidapp.platform.extension

fun CharSequence.isDigitsOnly(): Boolean {
    if (isEmpty()) {
        return false
    }
    var i = 0
    val len = this.length
    while (i < len) {
        var codePoint: Int = Character.codePointAt(this, i)
        if (!Character.isDigit(codePoint)) {
            return false
        }
        i += Character.charCount(codePoint)
    }
    return true
}
