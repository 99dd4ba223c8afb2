/*
 * Common contract that reports whether the flag with a given key is on.
 */
package com.zendemex.featureflagapi

interface FeatureFlagProvider {
    fun isEnabled(key: String): Boolean
}
