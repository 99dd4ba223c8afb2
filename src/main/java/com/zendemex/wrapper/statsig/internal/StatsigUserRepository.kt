package com.zendemex.wrapper.statsig.internal

import com.statsig.androidlocalevalsdk.StatsigUser
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory
import com.zendemex.wrapper.statsig.toSdkModel
import com.zendemex.wrapper.statsig.api.StatsigUser as ApiStatsigUser

/**
 * Builds the SDK user for calls that take no user from the caller, from the current ids and the
 * default attributes.
 */
internal class StatsigUserRepository(
    private val attributesFactory: DefaultExperimentationAttributesFactory,
    private val idProvider: IDProvider,
) {

    fun newUser(): StatsigUser =
        ApiStatsigUser(
            id = idProvider.customerId,
            publicId = idProvider.publicId,
            attributes = attributesFactory(),
        ).toSdkModel()
}
