/*
 * Holds an experiment's assigned variation key and parameter map, plus two fixed fallback results
 * with empty values.
 */
package com.zendemex.experimentation.api.model

data class ExperimentVariation(val variationKey: String, val value: Map<String, Any>) {

    companion object {
        val NotInExperiment = ExperimentVariation("not_in_experiment",  emptyMap())
        val VariationNotDefined = ExperimentVariation("variation_not_defined",  emptyMap())
    }
}
