/*
 * Serves referral data by calling the remote data source and turning raw results into domain
 * models through the two mappers. Only the referral configuration goes through the in-memory
 * store. A successful remote fetch is written there, and later reads return it unless a fetch is
 * forced. Link configurations, short links and translations always go to the remote source. clear
 * empties the memory store.
 */
package com.zendemex.core.hellofriends.data.repository

import com.zendemex.core.hellofriends.data.datasource.MemoryReferralDataSource
import com.zendemex.core.hellofriends.data.datasource.RemoteReferralDataSource
import com.zendemex.core.hellofriends.data.datasource.mapper.ReferralConfigurationsMapper
import com.zendemex.core.hellofriends.data.datasource.mapper.ReferralTranslationMapper
import com.zendemex.core.hellofriends.data.datasource.model.ReferralConfigurationRaw
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLink
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLinkRequest
import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralLinkConfigurations
import com.zendemex.core.hellofriends.domain.model.ShortReferralLink
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class DefaultReferralRepository(
    private val remoteDataSource: RemoteReferralDataSource,
    private val memoryDataSource: MemoryReferralDataSource,
    private val translationMapper: ReferralTranslationMapper,
    private val mapper: ReferralConfigurationsMapper,
) : ReferralRepository {

    /**
     * With forceFetch false, a cached configuration is returned without a network call, and the
     * remote fetch is subscribed only when the cache yields nothing.
     */
    override fun getReferralConfiguration(forceFetch: Boolean, customerUUID: String): Single<ReferralConfiguration> {
        // A failed memory read is treated like an empty cache, so the call falls through to the
        // remote fetch instead of failing.
        val cached = memoryDataSource.readReferralConfiguration().onErrorResumeWith(Maybe.empty<ReferralConfigurationRaw>())
        val new = fetchConfigurationAndWrite(customerUUID)

        // forceFetch true skips the cache but still refreshes it through
        // fetchConfigurationAndWrite.
        return if (forceFetch) {
            new
        } else {
            cached.switchIfEmpty(new)
        }.map(mapper::toDomain)
    }

    /**
     * Writes to memory only on success, so a remote error leaves any earlier cached value in
     * place.
     */
    private fun fetchConfigurationAndWrite(customerUUID: String): Single<ReferralConfigurationRaw> {
        return remoteDataSource.fetchReferralConfiguration(customerUUID = customerUUID)
            .doOnSuccess(memoryDataSource::writeReferralConfiguration)
    }

    override fun getReferralLinkConfigurations(customerFirstName: String, customerUUID: String): Single<ReferralLinkConfigurations> {
        return remoteDataSource.fetchReferralLinkConfigurations(customerFirstName = customerFirstName, customerUUID = customerUUID)
            .map(mapper::toDomain)
    }

    override fun getReferralShortLink(referralLink: String): Single<ShortReferralLink> {
        return remoteDataSource.fetchShortReferralLink(referralLink = referralLink)
            .map(mapper::toDomain)
    }

    /**
     * The domain request is mapped to its raw form before the remote call, and nothing here is
     * cached.
     */
    override fun getInHouseReferralShortLink(shortReferralLinkRequest: InHouseShortReferralLinkRequest): Single<InHouseShortReferralLink> {
        return remoteDataSource.fetchInHouseShortReferralLink(shortReferralLinkRequestRaw = mapper.toRaw(shortReferralLinkRequest))
            .map(mapper::toDomain)
    }

    /**
     * The result is mapped with translationMapper, not the configurations mapper.
     */
    override fun getReferralTranslation(type: String, segmentId: String): Single<CDPDiscountSchemeTranslation> {
        return remoteDataSource.fetchTranslation(type = type, segmentId = segmentId)
            .map(translationMapper::toDomain)
    }

    override fun clear(): Completable {
        // fromCallable defers the clear until subscription, and an exception thrown by it is
        // emitted as onError.
        return Completable.fromCallable {
            memoryDataSource.clear()
        }
    }
}
