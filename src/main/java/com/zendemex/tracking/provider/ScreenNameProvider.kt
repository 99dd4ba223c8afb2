/*
 * Supplies the current screen name; the default implementation delegates to shared screen storage.
 */
package com.zendemex.tracking.provider

import com.zendemex.tracking.SharedScreenStorage

interface ScreenNameProvider {

    val screenName: String

    class Default(
        private val sharedScreenStorage: SharedScreenStorage
    ) : ScreenNameProvider {

        /**
         * A getter rather than a stored value, so each read reflects the screen active at that
         * moment.
         */
        override val screenName: String get() = sharedScreenStorage.currentActiveScreenName
    }
}
