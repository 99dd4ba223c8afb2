/*
 * String helpers that title-case the first letter of each word and turn Base64 text back into a
 * string.
 */
package com.zendemex.androidapp.platform.extension

import android.util.Base64

fun String.capitalizeWords(vararg delimiters: Char): String {
    var capitalizeNext = true
    val value = this.toCharArray()
    // With no delimiters any whitespace splits words, otherwise only the listed characters do, so
    // capitalizeWords('-') turns "ab-cd ef" into "Ab-Cd ef".
    val isDelimiter = { ch: Char ->
        if (delimiters.isEmpty()) ch.isWhitespace() else ch in delimiters
    }
    for (i in value.indices) {
        val c: Char = value[i]
        when {
            isDelimiter(c) -> capitalizeNext = true
            capitalizeNext -> {
                value[i] = c.titlecaseChar()
                capitalizeNext = false
            }
        }
    }
    return String(value)
}

/**
 * The decoded bytes are read as UTF-8.
 */
fun String.decodeFromBase64(): String = String(Base64.decode(this, Base64.DEFAULT))
