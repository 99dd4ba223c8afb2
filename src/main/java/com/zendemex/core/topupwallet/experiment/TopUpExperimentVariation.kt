/*
 * Two fixed experiment outcomes whose toString returns the bare object name, such as "Control".
 */
package com.zendemex.core.topupwallet.experiment

sealed interface TopUpExperimentVariation {
    data object Control : TopUpExperimentVariation {
        override fun toString() = "Control"
    }

    data object Variation : TopUpExperimentVariation {
        override fun toString() = "Variation"
    }
}
