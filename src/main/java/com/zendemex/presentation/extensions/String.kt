package com.zendemex.presentation.extensions

import java.util.Locale

/**
 * Upper-cases the first letter of every space-separated word.
 */
fun String.capitalizeEveryWord(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
