/*
 * Font weights from thinnest to heaviest, mapped to Compose FontWeight.
 */
package com.zendemex.presentation.annotatedstring

enum class Weight {
    THIN,
    EXTRA_LIGHT,
    LIGHT,
    NORMAL,
    MEDIUM,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD,
    BLACK
}
