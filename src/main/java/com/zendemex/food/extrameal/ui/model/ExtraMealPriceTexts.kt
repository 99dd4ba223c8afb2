/*
 * Pairs a styled price text with its plain accessibility counterpart.
 */
package com.zendemex.food.extrameal.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class ExtraMealPriceTexts(
    val text: AnnotatedStringWrapper,
    val accessibilityText: String
)
