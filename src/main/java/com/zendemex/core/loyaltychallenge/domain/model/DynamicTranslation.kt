package com.zendemex.core.loyaltychallenge.domain.model

/**
 * A translation key sent by the backend for one text slot, or NotAvailable when none was sent.
 */
sealed class DynamicTranslation {
    data class Available(val key: String) : DynamicTranslation()
    data object NotAvailable : DynamicTranslation()
}
