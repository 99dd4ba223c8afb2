/*
 * Extension validators on a nullable CharSequence, each returning a StringValidationResult. The
 * length-based checks call validateLength, which runs validateNotBlank first. As a result, null or
 * whitespace-only input fails as BlankInput before any length, match or pattern rule is tried.
 */
package com.zendemex.presentation.validation.extensions

import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError

fun CharSequence?.validateNotBlank(): StringValidationResult {
    return if (this == null || isBlank()) {
        StringValidationResult.Error(ValidationError.BlankInput)
    } else {
        StringValidationResult.Success(this)
    }
}

/**
 * Throws IllegalArgumentException for a negative limit or a minimum above the maximum. The blank
 * check runs before the length check, so "   " fails as BlankInput even with minLength 0.
 */
fun CharSequence?.validateLength(minLength: Int = 1, maxLength: Int = Int.MAX_VALUE): StringValidationResult {
    require(minLength >= 0) { "minLength must be greater than or equal to 0" }
    require(maxLength >= 0) { "maxLength must be greater than or equal to 0" }
    require(maxLength >= minLength) { "minLength cannot be greater than maxLength!" }
    val notBlankInput = this.validateNotBlank()
    if (notBlankInput is StringValidationResult.Error) {
        return notBlankInput
    }
    // The not-null assertion holds because the blank check has already passed. For example, "a"
    // checked as a name (limits 2..50) gives LessThanMinLength(2, 1).
    return when {
        this!!.length < minLength -> StringValidationResult.Error(ValidationError.LessThanMinLength(minLength, this.length))
        this.length > maxLength -> StringValidationResult.Error(ValidationError.MoreThanMaxLength(maxLength, this.length))
        else -> StringValidationResult.Success(this)
    }
}

fun CharSequence?.validateAsName(): StringValidationResult {
    return validateLength(2, 50)
}

fun CharSequence?.validateAsPassword(): StringValidationResult {
    return validateLength(8, 50)
}

fun CharSequence?.validatePasswordExisting(): StringValidationResult {
    return validateLength(1, 50)
}

/**
 * The input is compared with comparison only after it passes the not-blank check, so blank input
 * reports BlankInput rather than NoMatch.
 */
fun CharSequence?.validateMatching(comparison: String): StringValidationResult {
    var stringValidationResult = validateNotBlank()
    if (stringValidationResult is StringValidationResult.Success && stringValidationResult.input != comparison) {
        stringValidationResult = StringValidationResult.Error(ValidationError.NoMatch)
    }
    return stringValidationResult
}

fun CharSequence?.validateAsEmail(): StringValidationResult {
    // Only the upper bound of 255 is set here; any non-blank input already meets the default
    // minimum of 1.
    val lengthValidation = validateLength(maxLength = 255)
    if (lengthValidation is StringValidationResult.Error) {
        return lengthValidation
    }
    val emailRegex = Regex(
        "^[\\w!#$%&’'*+/=\\-?^_`{|}~]+(\\.[\\w!#$%&’*+/=\\-?^_`{|}~]+)*@[\\w-]+(\\.[\\w-]+)*(\\.[a-zA-Z]{2,})$"
    )
    val matched = emailRegex.matches(this!!)
    return if (matched) {
        StringValidationResult.Success(this)
    } else {
        StringValidationResult.Error(ValidationError.InvalidEmail)
    }
}
