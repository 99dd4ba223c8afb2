/*
 * Provides null-or-blank, integer and underline helpers for strings.
 */
package com.zendemex.design.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullAndNotBlank(): Boolean {
    // The contract lets callers use the receiver as a non-null String after a true result without
    // another check.
    contract { returns(true) implies (this@isNotNullAndNotBlank != null) }
    return !isNullOrBlank()
}

/**
 * Only text that parses as an Int counts. "12.5" and values beyond Int range return false.
 */
fun String.isNumber(): Boolean = toIntOrNull() != null

fun String.underlined(): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
        append(this@underlined)
    }
}
