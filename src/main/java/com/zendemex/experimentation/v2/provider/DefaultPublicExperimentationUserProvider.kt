package com.zendemex.experimentation.v2.provider

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.api.model.PublicExperimentationUser
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory

/**
 * Provides an instance of the ExperimentationUser suitable to be able to
 * correctly allocate a user into the experiments.
 */
class DefaultPublicExperimentationUserProvider(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val defaultExperimentationAttributesFactory: DefaultExperimentationAttributesFactory,
    private val experimentationUserIdResolver: ExperimentationUserIdResolver
) : PublicExperimentationUserProvider {

    /**
     * @param extraAttributes Represents the invocation specific attribute map which allows calling modules
     *                        to pass additional properties into provider.
     * @return [ExperimentationUser] instance which contains the user attributes provided by various modules.
     */
    override fun user(extraAttributes: Map<String, Any>): PublicExperimentationUser {
        // Public users have no customer record, so the public id from stored attributes is the
        // only identity.
        val publicCustomerAttributes = customerAttributesRepository.readPublicCustomerAttributes()
        val userId = publicCustomerAttributes.publicId

        // No customer attributes are attached here, only defaults and the caller's extras.
        return PublicExperimentationUser(
            id = experimentationUserIdResolver.get(userId),
            defaultAttributes = defaultExperimentationAttributesFactory.invoke(),
            extraAttributes = extraAttributes
        )
    }
}
