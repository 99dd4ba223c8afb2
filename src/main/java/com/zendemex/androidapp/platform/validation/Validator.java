/*
 * Contract for checking one item and reporting a ValidationResult.
 */
package com.zendemex.androidapp.platform.validation;

public interface Validator<T> {
    ValidationResult validate(T item);
}
