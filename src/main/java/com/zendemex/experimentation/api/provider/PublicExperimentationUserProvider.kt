package com.zendemex.experimentation.api.provider

import com.zendemex.experimentation.api.model.PublicExperimentationUser

/**
 * Interface for providing a [PublicExperimentationUser]
 */
interface PublicExperimentationUserProvider {
    /**
     * Parametrized getter for the [PublicExperimentationUser]
     *
     * @param extraAttributes map of additional attributes
     */
    fun user(extraAttributes: Map<String, Any>): PublicExperimentationUser
}
