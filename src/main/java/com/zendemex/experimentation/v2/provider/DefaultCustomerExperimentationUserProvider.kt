package com.zendemex.experimentation.v2.provider

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.api.model.CustomerExperimentationUser
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.v2.mapper.CustomerAttributesMapper
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory

/**
 * Provides an instance of the ExperimentationUser suitable to be able to
 * correctly allocate a user into the experiments.
 */
class DefaultCustomerExperimentationUserProvider(
    private val defaultExperimentationAttributesFactory: DefaultExperimentationAttributesFactory,
    private val customerRepository: CustomerRepository,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val customerAttributesMapper: CustomerAttributesMapper,
    private val experimentationUserIdResolver: ExperimentationUserIdResolver
) : CustomerExperimentationUserProvider {

    /**
     * @param extraAttributes Represents the invocation specific attribute map which allows calling modules
     *                        to pass additional properties into provider.
     * @return [ExperimentationUser] instance which contains the user attributes provided by various modules.
     */
    override fun user(extraAttributes: Map<String, Any>): CustomerExperimentationUser {
        // Reads stored attributes and the current customer on every call, so each decision sees
        // the latest values.
        val customerAttributes = customerAttributesRepository.readCustomerAttributes()
        val customer = customerRepository.readCustomer()
        // A blank uuid fails in the resolver on non-production builds and passes through on
        // production builds.
        val userId = customer.uuid
        val defaultAttributes = defaultExperimentationAttributesFactory.invoke()

        // Internal keys and null values are removed before the attributes reach the experiment
        // user.
        val customerAttributeMap = customerAttributesMapper.toCustomerExperimentationAttributes(customerAttributes)

        return CustomerExperimentationUser(
            id = experimentationUserIdResolver.get(userId),
            defaultAttributes = defaultAttributes,
            customerAttributes = customerAttributeMap,
            extraAttributes = extraAttributes
        )
    }
}
