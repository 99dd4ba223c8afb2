package com.zendemex.androidapp.platform.validation

/**
 * This class holds data about the result of a validation, it can be one of the sub classes:
 * - Error: When the validation did not succeed and holds information about the reason
 * - Success: When the validation was successful
 */
sealed class ValidationResult {

    /**
     * Holds the already translated message to show.
     */
    class Error(val reason: CharSequence) : ValidationResult()

    object Success : ValidationResult()

}
