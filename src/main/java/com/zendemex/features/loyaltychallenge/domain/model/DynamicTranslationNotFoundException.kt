/*
 * Exception whose message names a field the backend did not provide.
 */
package com.zendemex.features.loyaltychallenge.domain.model

internal class DynamicTranslationNotFoundException(
    fieldName: String
) : Exception("$fieldName was expected but it was not provided by backend.")
