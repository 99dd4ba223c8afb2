/*
 * Decides one flag from a key pair that spans two backends.
 */
package com.zendemex.featureflag.utils.api

interface MultiFeatureFlagProvider {
    fun isEnabled(featureFlagKeys: FeatureFlagKeys): Boolean
}
