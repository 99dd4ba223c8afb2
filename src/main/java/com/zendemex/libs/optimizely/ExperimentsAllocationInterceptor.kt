/*
 * Single-method callback that receives an experiment key and its allocated variation key.
 */
package com.zendemex.libs.optimizely

fun interface ExperimentsAllocationInterceptor {

    fun intercept(experimentKey: String, variationKey: String)
}
