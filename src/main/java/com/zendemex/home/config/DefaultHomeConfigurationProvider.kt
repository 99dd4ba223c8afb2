/*
 * Reads the home configuration's segments, maps the first greeting segment to HomeGreetings
 * through HomeDomainSegmentMapper, and returns it in a Single, or HomeGreetings.EMPTY when there
 * is none.
 */
package com.zendemex.home.config

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.home.config.api.model.HomeGreetings
import com.zendemex.home.config.api.provider.HomeGreetingsConfigurationProvider
import com.zendemex.home.config.domain.HomeDomainSegmentMapper
import io.reactivex.rxjava3.core.Single

class DefaultHomeConfigurationProvider(
    private val configurationRepository: ConfigurationRepository,
    private val homeDomainSegmentMapper: HomeDomainSegmentMapper
) : HomeGreetingsConfigurationProvider {

    /**
     * Single.just takes an already computed value, so the configuration is read when this method
     * is called, not when the Single is subscribed.
     */
    override fun getHomeGreetings(): Single<HomeGreetings> {
        val topGreetingSegment = configurationRepository.configuration.home
            .segments
            .filterIsInstance<SegmentRaw.Greeting>()
            .firstOrNull()

        return if (topGreetingSegment == null) {
            Single.just(HomeGreetings.EMPTY)
        } else {
            Single.just(homeDomainSegmentMapper.mapTopGreetings(topGreetingSegment))
        }
    }
}
