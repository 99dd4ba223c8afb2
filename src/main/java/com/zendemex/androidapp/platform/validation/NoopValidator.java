/*
 * Validator that accepts any input, including null, always returning the shared Success instance.
 */
package com.zendemex.androidapp.platform.validation;

public final class NoopValidator<T> implements Validator<T> {
    @Override
    public ValidationResult.Success validate(T obj) {
        return ValidationResult.Success.INSTANCE;
    }
}
