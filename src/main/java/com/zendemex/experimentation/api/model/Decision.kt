/*
 * Outcome of an experiment decision; every case carries a variationKey.
 */
package com.zendemex.experimentation.api.model

sealed class Decision(val variationKey: String) {
    /**
     * The key is private and is read only through variationKey.
     */
    data class Variation(
        private val key: String,
        val values: Map<String, Any>
    ) : Decision(key)

    data object NotInExperiment : Decision("not_in_experiment")
}
