/*
 * Passes user ids through, failing with IllegalStateException on blank ids in non-production
 * builds.
 */
package com.zendemex.experimentation.v2.provider

class ExperimentationUserIdResolver(private val isProductionBuild: Boolean) {

    fun get(id: String): String {
        if (id.isBlank() && !isProductionBuild) {
            error("User id is not available")
        }

        return id
    }
}
