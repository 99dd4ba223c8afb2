package com.zendemex.presentation.validation

/**
 * Outcome of validating a text input: the input itself when valid, or why it is not.
 */
sealed class StringValidationResult {
    data class Success(val input: CharSequence) : StringValidationResult()
    data class Error(val reason: ValidationError) : StringValidationResult()
}
