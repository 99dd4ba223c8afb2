/*
 * Holds a feature's Optimizely key and its RCS key together.
 */
package com.zendemex.featureflag.utils.api

interface FeatureFlagKeys {
    val optimizelyKey: String
    val rcsKey: String
}
