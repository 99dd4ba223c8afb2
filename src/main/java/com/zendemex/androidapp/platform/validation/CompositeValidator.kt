package com.zendemex.androidapp.platform.validation

/**
 * This validator wraps a list of [Validator] and return the first [ValidationResult.Error] on the
 * list, or [ValidationResult.Success] if no error is encountered.
 */
class CompositeValidator<T>(vararg private val validators: Validator<in T>) : Validator<T> {

    /**
     * Every validator runs, even after one has failed, because map is eager; the first Error in
     * constructor order wins, and no validators means Success.
     */
    override fun validate(obj: T): ValidationResult =
        validators.map {
                validator ->
            validator.validate(obj)
        }.firstOrNull {
                it is ValidationResult.Error
            } ?: ValidationResult.Success

}
