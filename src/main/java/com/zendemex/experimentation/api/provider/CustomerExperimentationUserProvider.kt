package com.zendemex.experimentation.api.provider

import com.zendemex.experimentation.api.model.CustomerExperimentationUser

/**
 * Interface for providing a [CustomerExperimentationUser]
 */
interface CustomerExperimentationUserProvider {
    /**
     * Parametrized getter for the [CustomerExperimentationUser]
     *
     * @param extraAttributes map of additional attributes
     */
    fun user(extraAttributes: Map<String, Any> = emptyMap()): CustomerExperimentationUser
}
