/*
 * Declares the per-user feature-flag check and experiment-variation lookup that callers depend on.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

interface ExperimentProvider {

    fun isFeatureForUserEnabled(key: String, usesFeatureVariable: Boolean = false): Boolean
    fun getExperimentVariation(experimentKey: String): String?
}
