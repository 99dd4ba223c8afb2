/*
 * Dagger module that wires the loyalty program feature. It creates the Retrofit API and builds the
 * default repository from the remote and in-memory data sources and two enrollment mappers. It
 * also binds that repository as the app's asynchronous logout behaviour. Dagger must resolve the
 * repository before the logout binding, because the logout binding takes the repository as input.
 */
package com.zendemex.core.loyaltyprogram.di

import com.zendemex.core.loyaltyprogram.data.DefaultLoyaltyProgramRepository
import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource
import com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource
import com.zendemex.core.loyaltyprogram.data.datasource.api.LoyaltyProgramApi
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentCacheMapper
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentRawListMapper
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository
import com.zendemex.usecase.repository.LogoutBehaviour
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class LoyaltyProgramModule {

    /**
     * Retrofit builds the API implementation at runtime from the annotations on LoyaltyProgramApi,
     * so this needs a Retrofit instance bound elsewhere in the graph.
     */
    @Provides
    @JvmName("provideApi\$loyalty_program_release")
    internal fun provideApi(
        retrofit: Retrofit
    ): LoyaltyProgramApi = retrofit.create(LoyaltyProgramApi::class.java)

    /**
     * Named arguments keep each data source and mapper attached to its intended constructor
     * parameter if the constructor's parameter order changes.
     */
    @Provides
    @JvmName("provideRepository\$loyalty_program_release")
    internal fun provideRepository(
        remoteDataSource: RemoteLoyaltyProgramDataSource,
        memoryDataSource: MemoryLoyaltyProgramDataSource,
        enrollmentCacheMapper: EnrollmentCacheMapper,
        enrollmentRawListMapper: EnrollmentRawListMapper
    ): LoyaltyProgramRepository = DefaultLoyaltyProgramRepository(
        remoteDataSource = remoteDataSource,
        memoryDataSource = memoryDataSource,
        enrollmentCacheMapper = enrollmentCacheMapper,
        enrollmentRawListMapper = enrollmentRawListMapper
    )

    @Provides
    @JvmName("provideLogoutBehavior\$loyalty_program_release")
    internal fun provideLogoutBehavior(repository: LoyaltyProgramRepository): LogoutBehaviour.Async {
        // Returns the repository it was given under its LogoutBehaviour.Async supertype, so logout
        // work runs through the repository's own implementation.
        return repository
    }
}
