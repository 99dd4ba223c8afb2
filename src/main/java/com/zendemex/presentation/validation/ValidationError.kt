/*
 * Lists the ways a validated input can fail. The two length cases also carry the configured limit
 * and the actual length.
 */
package com.zendemex.presentation.validation

sealed class ValidationError {
    object BlankInput : ValidationError()
    object NullInput : ValidationError()
    object InvalidEmail : ValidationError()
    object NoMatch : ValidationError()
    data class LessThanMinLength(val expectedLength: Int, val currentLength: Int) : ValidationError()
    data class MoreThanMaxLength(val expectedLength: Int, val currentLength: Int) : ValidationError()
}
