package com.zendemex.data.configuration.model

/**
 * Only the exclude list is public; inputSize is private with no getter, so callers cannot read it.
 */
data class AddressForm(
    // This list contains the fields that needs to be excluded from the form
    val exclude: List<String>? = null,
    private val inputSize: InputSize? = null
)
