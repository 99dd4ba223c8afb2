/*
 * Builds a StatsigClientWrapper from the SDK wrapper and the user and variation mappers, passing
 * each dependency by name; every call creates a new instance, and the module keeps no state of its
 * own.
 */
package com.zendemex.experimentation.v2.di

import com.zendemex.experimentation.v2.mapper.ExperimentVariationMapper
import com.zendemex.experimentation.v2.mapper.ExperimentationUserMapper
import com.zendemex.experimentation.v2.wrapper.StatsigClientWrapper
import com.zendemex.wrapper.statsig.api.StatsigWrapper

internal object StatsigWrapperModule {
    fun providesStatsigClientWrapper(
        statsigWrapper: StatsigWrapper,
        experimentationUserMapper: ExperimentationUserMapper,
        experimentVariationMapper: ExperimentVariationMapper,
    ) = StatsigClientWrapper(
        statsigWrapper = statsigWrapper,
        experimentationUserMapper = experimentationUserMapper,
        experimentVariationMapper = experimentVariationMapper,
    )
}
