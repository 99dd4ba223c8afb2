package com.zendemex.design.component.button

/**
 * Represent the possible states for the Button
 *
 * @property [Enabled], [Disabled], [Loading], [Progress]
 */

enum class ZestButtonState {
    /**
     * Loading and Progress are separate states from Enabled and Disabled.
     */
    Enabled, Disabled, Loading, Progress
}
