/*
 * Supplies the referral feature's dependencies. It binds the two default repository classes to
 * their domain interfaces and builds the referral API from a shared Retrofit instance. It also
 * passes the A/B provider and a country code source to the hello-share experiment.
 */
package com.zendemex.core.hellofriends.di

import com.zendemex.core.hellofriends.data.datasource.ReferralApi
import com.zendemex.core.hellofriends.data.repository.DefaultReferralRepository
import com.zendemex.core.hellofriends.data.repository.DefaultShortReferralLinkRepository
import com.zendemex.core.hellofriends.domain.experiment.FreebieIntoHelloShareExperiment
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.domain.repository.ShortReferralLinkRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import retrofit2.Retrofit
import retrofit2.create

internal class HelloFriendsModule {

    fun provideReferralRepository(
        referralRepository: DefaultReferralRepository
    ): ReferralRepository = referralRepository

    fun provideShortReferralLinkRepository(
        defaultShortReferralLinkRepository: DefaultShortReferralLinkRepository
    ): ShortReferralLinkRepository = defaultShortReferralLinkRepository

    /**
     * Retrofit's reified create() infers ReferralApi from the declared return type.
     */
    fun providesReferralApi(retrofit: Retrofit): ReferralApi = retrofit.create()

    fun provideFreebieIntoHelloShareExperiment(
        experimentProvider: ABExperimentProvider,
        countryCodeProvider: () -> String
    ): Experiment<out Variant> {
        return FreebieIntoHelloShareExperiment(countryCodeProvider, experimentProvider)
    }
}
