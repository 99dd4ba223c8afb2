/*
 * Wires the hello-friends feature into Dagger by building its A/B and feature-flag experiments,
 * four repositories and four Retrofit service interfaces. Each repository is assembled from a
 * remote data source plus the mappers for its response types, and callers get it only through its
 * domain interface. The Api interfaces built at the end are separate bindings that other members
 * of the graph can request. No provider here carries a scope annotation, so Dagger runs the method
 * again for every injection site and each consumer gets its own instance. To build these, Dagger
 * needs bindings for Retrofit, both experiment providers and the `() -> String` lambdas.
 */
package com.zendemex.features.hellofriends.di

import com.zendemex.domain.hellofriends.experiment.HelloFriendsFreebieCardDisableFeature
import com.zendemex.domain.hellofriends.experiment.HelloFriendsHelloShareCardDisableFeature
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.features.hellofriends.data.DefaultCreditAchievementRepository
import com.zendemex.features.hellofriends.data.DefaultInviteHistoryRepository
import com.zendemex.features.hellofriends.data.DefaultResendInviteRepository
import com.zendemex.features.hellofriends.data.DefaultRewardProgressionRepository
import com.zendemex.features.hellofriends.data.datasource.CreditAchievementApi
import com.zendemex.features.hellofriends.data.datasource.InviteHistoryApi
import com.zendemex.features.hellofriends.data.datasource.RemoteCreditAchievementDataSource
import com.zendemex.features.hellofriends.data.datasource.RemoteInviteHistoryDataSource
import com.zendemex.features.hellofriends.data.datasource.RemoteResendInviteDataSource
import com.zendemex.features.hellofriends.data.datasource.RemoteRewardProgressionDataSource
import com.zendemex.features.hellofriends.data.datasource.ResendInviteApi
import com.zendemex.features.hellofriends.data.datasource.RewardProgressionApi
import com.zendemex.features.hellofriends.data.mapper.CreditAchievementMapper
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryMapper
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteEmailMapper
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteMapper
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryMapper
import com.zendemex.features.hellofriends.data.mapper.HelloShareResendInviteEmailMapper
import com.zendemex.features.hellofriends.data.mapper.PlansConfigMapper
import com.zendemex.features.hellofriends.data.mapper.RewardProgressionMapper
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository
import com.zendemex.features.hellofriends.domain.InviteHistoryRepository
import com.zendemex.features.hellofriends.domain.ResendInviteRepository
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsFAQExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsHighlightingValueForFriendExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsNoCommitmentExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsPromoteBetterDiscountExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsReplaceCreditAchievementPanelExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsSeasonalMessageExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsSocialProofExperiment
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsNewLayoutExperiment
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HelloFriendsModule {

    /**
     * Dagger resolves parameters by type, not by name, so `countryCodeProvider` here and the
     * `customerId` parameters below all receive the same `() -> String` binding unless a qualifier
     * separates them.
     */
    @Provides
    fun provideHelloFriendsNewLayoutExperiment(
        experimentProvider: ABExperimentProvider,
        countryCodeProvider: () -> String
    ): Experiment<out Variant> {
        // The lambda itself is passed rather than its result, so the string is read whenever the
        // experiment invokes it, not when this provider runs.
        return HelloFriendsNewLayoutExperiment(
            countryCodeProvider,
            experimentProvider
        )
    }

    /**
     * This and the next five providers share one shape: the customer-id lambda comes first and the
     * A/B provider second. Each result is returned only as Experiment<out Variant>, so callers see
     * the common interface.
     */
    @Provides
    fun provideHelloFriendsFAQExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsFAQExperiment(customerId, experimentProvider)

    @Provides
    fun provideHelloFriendsHighlightingValueForFriendsExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsHighlightingValueForFriendExperiment(customerId, experimentProvider)

    @Provides
    fun provideHelloFriendsNoCommitmentExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsNoCommitmentExperiment(customerId, experimentProvider)

    @Provides
    fun provideHelloFriendsPromoteBetterDiscountExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsPromoteBetterDiscountExperiment(customerId, experimentProvider)

    @Provides
    fun provideHelloFriendsSeasonalMessageExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsSeasonalMessageExperiment(customerId, experimentProvider)

    @Provides
    fun provideHelloFriendsSocialProofExperiment(
        experimentProvider: ABExperimentProvider,
        customerId: () -> String
    ): Experiment<out Variant> = HelloFriendsSocialProofExperiment(customerId, experimentProvider)

    /**
     * Unlike the other A/B experiments, this one is built from the A/B provider alone, with no
     * customer-id or country lambda.
     */
    @Provides
    fun provideHelloFriendsReplaceCreditAchievementPanelExperiment(
        experimentProvider: ABExperimentProvider
    ): Experiment<out Variant> = HelloFriendsReplaceCreditAchievementPanelExperiment(experimentProvider)

    /**
     * This and the next provider use FeatureExperimentProvider instead of the A/B provider and
     * take no lambda. They still share the Experiment<out Variant> return type with the A/B
     * experiments.
     */
    @Provides
    fun provideHelloFriendsFreebieCardDisableFeature(
        featureExperimentProvider: FeatureExperimentProvider
    ): Experiment<out Variant> {
        return HelloFriendsFreebieCardDisableFeature(
            featureExperimentProvider
        )
    }

    @Provides
    fun provideHelloFriendsHelloShareCardDisableFeature(
        featureExperimentProvider: FeatureExperimentProvider
    ): Experiment<out Variant> {
        return HelloFriendsHelloShareCardDisableFeature(
            featureExperimentProvider
        )
    }

    /**
     * Binds the InviteHistoryRepository interface to its default class so consumers depend only on
     * the interface. The repository gets one remote data source and distinct mappers for Freebie
     * and HelloShare history.
     */
    @Provides
    fun provideInviteHistoryRepository(
        remoteDataSource: RemoteInviteHistoryDataSource,
        freebieHistoryMapper: FreebieHistoryMapper,
        helloShareHistoryMapper: HelloShareHistoryMapper
    ): InviteHistoryRepository {
        return DefaultInviteHistoryRepository(
            remoteDataSource,
            freebieHistoryMapper,
            helloShareHistoryMapper
        )
    }

    /**
     * Resend needs three mappers: Freebie gets both an email mapper and a general resend mapper,
     * while HelloShare gets only an email mapper.
     */
    @Provides
    fun provideResendInviteRepository(
        remoteDataSource: RemoteResendInviteDataSource,
        freebieResendInviteEmailMapper: FreebieResendInviteEmailMapper,
        freebieResendInviteMapper: FreebieResendInviteMapper,
        helloShareResendInviteEmailMapper: HelloShareResendInviteEmailMapper
    ): ResendInviteRepository {
        return DefaultResendInviteRepository(
            remoteDataSource,
            freebieResendInviteEmailMapper,
            freebieResendInviteMapper,
            helloShareResendInviteEmailMapper
        )
    }

    /**
     * The two mappers line up with the two calls CreditAchievementRepository declares, one for
     * credit achievements and one for plans config.
     */
    @Provides
    fun provideCreditAchievementRepository(
        remoteCreditAchievementDataSource: RemoteCreditAchievementDataSource,
        creditAchievementMapper: CreditAchievementMapper,
        plansConfigMapper: PlansConfigMapper
    ): CreditAchievementRepository {
        return DefaultCreditAchievementRepository(
            remoteCreditAchievementDataSource,
            creditAchievementMapper,
            plansConfigMapper
        )
    }

    /**
     * Reward progression needs only one mapper beside its data source.
     */
    @Provides
    fun provideRewardProgressionRepository(
        remoteRewardProgressionDataSource: RemoteRewardProgressionDataSource,
        rewardProgressionMapper: RewardProgressionMapper
    ): RewardProgressionRepository {
        return DefaultRewardProgressionRepository(
            remoteRewardProgressionDataSource,
            rewardProgressionMapper
        )
    }

    /**
     * Retrofit.create returns a runtime proxy that implements the interface and throws
     * IllegalArgumentException if the type is not an interface. Because the binding is unscoped,
     * every injection builds a fresh proxy from the injected Retrofit. Base URL, converters and
     * call adapters all come from that Retrofit. The next three providers follow the same pattern.
     */
    @Provides
    fun providesInviteHistoryApi(retrofit: Retrofit): InviteHistoryApi {
        return retrofit.create(InviteHistoryApi::class.java)
    }

    @Provides
    fun providesResendInviteApi(retrofit: Retrofit): ResendInviteApi {
        return retrofit.create(ResendInviteApi::class.java)
    }

    @Provides
    fun providesCreditAchievementApi(retrofit: Retrofit): CreditAchievementApi {
        return retrofit.create(CreditAchievementApi::class.java)
    }

    @Provides
    fun providesRewardProgressionApi(retrofit: Retrofit): RewardProgressionApi {
        return retrofit.create(RewardProgressionApi::class.java)
    }
}
