/*
 * Checks that a whole character sequence matches a compiled pattern, returning an error whose text
 * is looked up by key when it does not.
 */
package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider

import java.util.regex.Pattern

/**
 * This [Validator] return a [ValidationResult.Error] if it does not match the provided regex
 */
class RegexValidator(private val pattern: Pattern, private val errorKey: String) : Validator<CharSequence> {

    constructor(regex: String, errorKey: String) : this(Pattern.compile(regex), errorKey)

    override fun validate(obj: CharSequence): ValidationResult {
        // matches() needs the entire input to fit the pattern, so with \d+ the input "12a" fails.
        return if (!pattern.matcher(obj).matches()) {
            ValidationResult.Error(
                StringProvider.getString(errorKey)
            )
        } else {
            ValidationResult.Success
        }
    }
}
