/*
 * Models a signed-in customer as an experimentation user whose attributes merge three maps.
 */
package com.zendemex.experimentation.api.model

data class CustomerExperimentationUser(
    override val id: String,
    private val defaultAttributes: Map<String, Any>,
    private val customerAttributes: Map<String, Any>,
    private val extraAttributes: Map<String, Any>
) : ExperimentationUser {

    /**
     * Rebuilt on each read; for a shared key, extra overrides customer, which overrides default.
     */
    override val attributes: Map<String, Any>
        get() = defaultAttributes + customerAttributes + extraAttributes
}
