/*
 * Holds the Optimizely SDK key and the raw resource ID of a bundled datafile.
 */
package com.zendemex.libs.optimizely.wrapper

import androidx.annotation.RawRes

data class OptimizelySdkKeys(
    val optimizelySdkKey: String,
    @RawRes val optimizelyResId: Int
)
