/*
 * Error whose message names a field the backend was expected to provide.
 */
package com.zendemex.features.loyaltychallenge.domain.model

internal class LoyaltyChallengeDynamicTranslationMissingException(fieldName: String) :
    Exception("Loyalty Challenge exception: $fieldName was expected but it was not provided by backend.")
