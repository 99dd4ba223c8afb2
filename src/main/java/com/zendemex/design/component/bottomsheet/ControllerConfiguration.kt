/*
 * Models the sheet controller: a pin or a close button, both cancellable, or no cancellation.
 */
package com.zendemex.design.component.bottomsheet

import androidx.annotation.ColorRes
import com.zendemex.design.R

public sealed class ControllerConfiguration {
    public sealed class Cancellable : ControllerConfiguration() {
        public object Pin : Cancellable()
        public data class CloseButton(
            @ColorRes val colorResId: Int = R.color.primary_600,
            val contentDescription: String? = null
        ) : Cancellable()
    }
    /**
     * The fragment turns off outside-touch cancel and hiding when this object is configured.
     */
    public object NonCancellable : ControllerConfiguration()
}
