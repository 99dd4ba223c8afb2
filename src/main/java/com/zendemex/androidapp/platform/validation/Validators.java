/*
 * Holds shared validators for form text; each rule pairs a non-blank check with length bounds, and
 * the email rule adds a pattern check reporting invalid_email.
 */
package com.zendemex.androidapp.platform.validation;

public final class Validators {
    public static final NotBlankValidator REQUIRED_TEXT = new NotBlankValidator();
    public static final CompositeValidator<String> PASSWORD = new CompositeValidator<>(REQUIRED_TEXT, new StringLengthValidator(8, 50));
    public static final CompositeValidator<String> PASSWORD_EXISTING = new CompositeValidator<>(REQUIRED_TEXT, new StringLengthValidator(0, 50));
    public static final CompositeValidator<String> EMAIL = new CompositeValidator<>(REQUIRED_TEXT, new StringLengthValidator(0, 255), new RegexValidator(
            "^[\\w!#$%&’'*+/=\\-?^_`{|}~]+(\\.[\\w!#$%&’*+/=\\-?^_`{|}~]+)*@[\\w-]+(\\.[\\w-]+)*(\\.[a-zA-Z]{2,})$",
            "invalid_email"
    ));
    public static final CompositeValidator<String> NAME = new CompositeValidator<>(REQUIRED_TEXT, new StringLengthValidator(2, 50));

    static {
        new NotNullValidator<>(new NoopValidator<>());
    }
}
