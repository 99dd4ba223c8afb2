/*
 * Wires the challenge data layer into Dagger. The default repository is exposed under its domain
 * interface, and Retrofit creates the API client. That same repository binding is then offered
 * again as LogoutBehaviour.Async.
 */
package com.zendemex.features.challengeservice.di

import com.zendemex.core.challenge.data.DefaultHelloFriendsChallengeRepository
import com.zendemex.core.challenge.data.datasource.HelloFriendsChallengeApi
import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository
import com.zendemex.usecase.repository.LogoutBehaviour.Async
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class HelloFriendsChallengeModule {

    @Provides
    fun provideChallengeServiceRepository(
        repository: DefaultHelloFriendsChallengeRepository
    ): HelloFriendsChallengeRepository = repository

    @Provides
    fun provideHelloFriendsChallengeApi(
        retrofit: Retrofit
    ): HelloFriendsChallengeApi = retrofit.create(HelloFriendsChallengeApi::class.java)

    /**
     * Async receives whatever instance provideChallengeServiceRepository binds, so changing that
     * binding changes it here too.
     */
    @Provides
    fun bindHelloFriendsChallenge(
        helloFriendsChallengeRepository: HelloFriendsChallengeRepository
    ): Async = helloFriendsChallengeRepository
}
