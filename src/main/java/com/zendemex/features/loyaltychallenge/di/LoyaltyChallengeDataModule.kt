/*
 * Builds the loyalty challenge data layer from dependencies supplied by the caller. The API is a
 * Retrofit proxy made from the given Retrofit instance. The repository wires the memory and remote
 * data sources together with the raw mappers and the reward-activation mapper and patcher. Neither
 * method holds state, so any scoping or caching of what they return lies with whatever calls them.
 */
package com.zendemex.features.loyaltychallenge.di

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.features.loyaltychallenge.data.DefaultLoyaltyChallengeRepository
import com.zendemex.features.loyaltychallenge.data.datasource.LoyaltyChallengeApi
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource
import com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardPatcher
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRawMapper
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentRawMapper
import retrofit2.Retrofit

class LoyaltyChallengeDataModule {

    /**
     * The caller's Retrofit instance sets the base URL, converters and client that every
     * LoyaltyChallengeApi call will use.
     */
    fun providesLoyaltyChallengeApi(
        retrofit: Retrofit
    ): LoyaltyChallengeApi = retrofit.create(LoyaltyChallengeApi::class.java)

    /**
     * Each call constructs a new DefaultLoyaltyChallengeRepository, passing all six dependencies
     * through unchanged by name.
     */
    fun provideLoyaltyChallengeRepository(
        memoryDataSource: MemoryLoyaltyChallengeDataSource,
        remoteDataSource: RemoteLoyaltyChallengeDataSource,
        enrollmentRawMapper: EnrollmentRawMapper,
        challengeRawMapper: ChallengeRawMapper,
        activateRewardMapper: ActivateRewardMapper,
        activateRewardPatcher: ActivateRewardPatcher
    ): LoyaltyChallengeRepository = DefaultLoyaltyChallengeRepository(
        memoryDataSource = memoryDataSource,
        remoteDataSource = remoteDataSource,
        enrollmentRawMapper = enrollmentRawMapper,
        challengeRawMapper = challengeRawMapper,
        activateRewardMapper = activateRewardMapper,
        activateRewardPatcher = activateRewardPatcher
    )
}
