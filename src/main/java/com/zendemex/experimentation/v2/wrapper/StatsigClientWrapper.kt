/*
 * Connects the app's experimentation calls to the SDK held by StatsigWrapper. Both methods first
 * convert the app user into an SDK user through the user mapper and then call the SDK.
 * getExperiment fetches an assignment and maps the returned config back to an ExperimentVariation.
 * track logs a named event with empty metadata.
 */
package com.zendemex.experimentation.v2.wrapper

import com.zendemex.experimentation.api.model.ExperimentVariation
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.v2.mapper.ExperimentVariationMapper
import com.zendemex.experimentation.v2.mapper.ExperimentationUserMapper
import com.zendemex.wrapper.statsig.api.StatsigWrapper
import com.statsig.androidlocalevalsdk.GetExperimentOptions

internal class StatsigClientWrapper(
    private val statsigWrapper: StatsigWrapper,
    private val experimentationUserMapper: ExperimentationUserMapper,
    private val experimentVariationMapper: ExperimentVariationMapper,
) {
    fun getExperiment(
        key: String,
        user: ExperimentationUser,
        stickyVariationsProfile: Map<String, String>?,
    ): ExperimentVariation {
        val statsigUser = experimentationUserMapper.toStatsigUser(user)
        // Sticky variation profiles go to the SDK as persisted values only when supplied; a null
        // profile leaves the options null.
        val dynamicConfig = statsigWrapper.sdk.getExperiment(
            statsigUser,
            key,
            getExperimentOptions = stickyVariationsProfile?.let { profiles ->
                GetExperimentOptions(userPersistedValues = profiles)
            }
        )
        return experimentVariationMapper.toExperimentVariation(dynamicConfig)
    }

    fun track(eventName: String, value: String?, user: ExperimentationUser) {
        val statsigUser = experimentationUserMapper.toStatsigUser(user)
        // The event value may be null and is passed to the SDK without change.
        statsigWrapper.sdk.logEvent(
            statsigUser,
            eventName,
            value = value,
            metadata = emptyMap()
        )
    }
}
