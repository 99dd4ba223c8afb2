/*
 * Forwards experimentation tracking events to Statsig: each event name and optional value is sent
 * with the user converted by toStatsigUser, so ids are placed as that mapper decides for public
 * and customer users.
 */
package com.zendemex.experimentation.v2.provider

import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.provider.ExperimentationTrackingProvider
import com.zendemex.experimentation.v2.mapper.toStatsigUser
import com.zendemex.wrapper.statsig.api.StatsigWrapper

/**
 * The default [ExperimentationTrackingProvider] implementation
 * which delegates tracking to external providers
 */
class StatsigTrackingProvider(
    private val statsigWrapper: StatsigWrapper
) : ExperimentationTrackingProvider {
    override fun track(eventName: String, value: String?, user: ExperimentationUser) {
        statsigWrapper.track(eventName, value, user.toStatsigUser())
    }
}
