/*
 * Holds the two ColorConfiguration sets that EmailInput chooses between: default for the default
 * and error states, and success for the success state. Both are built inside
 * with(ZestColor.Functional), so the bare color names refer to that palette.
 */
package com.zendemex.sharingpanel.ui.view

import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.foundation.ZestColor

object EmailInputColorConfiguration {

    /**
     * The normal entries stay neutral and the error entries use error600, so the border and
     * feedback turn red only when the field is flagged as an error.
     */
    val default = with(ZestColor.Functional) {
        ColorConfiguration(
            labelColor = neutral800,
            errorLabelColor = neutral700,
            leadingIconColor = neutral400,
            trailingIconColor = neutral800,

            placeholderColor = neutral700,

            unfocusedBorderColor = neutral800,
            errorFocusedBorderColor = error600,
            focusedBorderColor = neutral800,

            feedbackColor = error600,
            errorFeedbackColor = error600,
            errorPlaceholderColor = neutral800,

            errorLeadingIconColor = error600,

            textColor = neutral500,
            errorTrailingIconColor = error600,
        )
    }

    /**
     * Apart from the label and placeholders, which stay neutral, and the leading icon in
     * success600, every entry is primary600. An error-flagged field in this state therefore keeps
     * the success look.
     */
    val success = with(ZestColor.Functional) {
        ColorConfiguration(
            labelColor = neutral800,
            errorLabelColor = primary600,
            leadingIconColor = success600,
            trailingIconColor = primary600,

            placeholderColor = neutral700,

            unfocusedBorderColor = primary600,
            errorFocusedBorderColor = primary600,
            focusedBorderColor = primary600,

            feedbackColor = primary600,
            errorFeedbackColor = primary600,
            errorPlaceholderColor = neutral800,

            errorLeadingIconColor = primary600,

            textColor = primary600,
            errorTrailingIconColor = primary600,
        )
    }
}
