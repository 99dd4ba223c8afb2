/*
 * Builds the onboarding flags data layer: an API created by Retrofit, and a default repository put
 * together from memory and remote data sources plus the mapper.
 */
package com.zendemex.core.loyaltyonboardingflags.di

import com.zendemex.core.loyaltyonboardingflags.data.DefaultLoyaltyOnboardingFlagsRepository
import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.datasource.api.LoyaltyOnboardingFlagsApi
import com.zendemex.core.loyaltyonboardingflags.data.mapper.OnboardingFlagMapper
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import retrofit2.Retrofit

class LoyaltyOnboardingFlagsDataModule {

    /**
     * retrofit.create returns a proxy built from the interface's annotations; the Retrofit
     * instance needs an RxJava3 call adapter for the Single and Completable return types, or calls
     * to these methods fail.
     */
    fun providesLoyaltyOnboardingFlagsApi(retrofit: Retrofit): LoyaltyOnboardingFlagsApi =
        retrofit.create(LoyaltyOnboardingFlagsApi::class.java)

    /**
     * Arguments are passed by name, so the order differs from the parameter list without effect.
     */
    fun provideLoyaltyOnboardingFlagsRepository(
        memoryDataSource: MemoryOnboardingFlagsDataSource,
        remoteDataSource: RemoteOnboardingFlagsDataSource,
        onboardingFlagMapper: OnboardingFlagMapper
    ): LoyaltyOnboardingFlagsRepository = DefaultLoyaltyOnboardingFlagsRepository(
        remoteDataSource = remoteDataSource,
        memoryDataSource = memoryDataSource,
        mapper = onboardingFlagMapper
    )
}
