/*
 * A Hilt module in the singleton component that builds one UsercentricsClientWrapper and exposes
 * it under two interfaces. The wrapper's provider is @Singleton, so the consent collector and
 * initializer bindings both resolve to that same object, not to separate instances.
 */
package com.zendemex.usercentrics.di

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.DataTrackingTrackingHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.zendemex.usercentrics.api.UsercentricsClientInitializer
import com.zendemex.usercentrics.api.UsercentricsConsentCollector
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One consent client serves both as the initializer and as the consent collector.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class UsercentricsClientModule {

    /**
     * This binding is unscoped, but it only returns the scoped wrapper.
     * provideUsercentricsInitializer does the same.
     */
    @Provides
    fun provideUsercentricsConsentCollector(
        usercentricsClientWrapper: UsercentricsClientWrapper
    ): UsercentricsConsentCollector = usercentricsClientWrapper

    @Provides
    fun provideUsercentricsInitializer(
        usercentricsClientWrapper: UsercentricsClientWrapper
    ): UsercentricsClientInitializer = usercentricsClientWrapper

    /**
     * Each parameter, including the optIn function of type () -> Boolean, must be bound elsewhere
     * in the graph. The wrapper is built once, with its arguments in the declared order.
     */
    @Provides
    @Singleton
    fun providesUsercentricsWrapper(
        sharedPrefsHelper: SharedPrefsHelper,
        dataTrackingTrackingHelper: DataTrackingTrackingHelper,
        dataTrackingManager: DataTrackingManager,
        optIn: () -> Boolean,
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider
    ): UsercentricsClientWrapper =
        UsercentricsClientWrapper(
            sharedPrefsHelper,
            dataTrackingTrackingHelper,
            dataTrackingManager,
            optIn,
            firebaseAnalyticsProvider
        )
}
