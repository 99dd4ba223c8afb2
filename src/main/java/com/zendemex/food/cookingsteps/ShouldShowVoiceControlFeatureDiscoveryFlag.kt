/*
 * Persists a Boolean flag under a fixed key; it reads true until another value is stored.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowVoiceControlFeatureDiscoveryFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>(
    key = "ShouldShowVoiceControlFeatureDiscoveryFlag",
    default = true,
    repository
) {
    companion object
}
