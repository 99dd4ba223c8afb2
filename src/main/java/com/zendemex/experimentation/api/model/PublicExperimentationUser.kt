/*
 * Models a public user whose attributes combine two maps, with no customer attributes.
 */
package com.zendemex.experimentation.api.model

data class PublicExperimentationUser(
    override val id: String,
    private val defaultAttributes: Map<String, Any>,
    private val extraAttributes: Map<String, Any>
) : ExperimentationUser {

    /**
     * Recomputed on each read; extra overrides default on duplicate keys.
     */
    override val attributes: Map<String, Any>
        get() = defaultAttributes + extraAttributes
}
