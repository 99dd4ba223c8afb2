/*
 * Analytics bindings: screen names come from a Default provider that reads SharedScreenStorage,
 * and HFAnalytics resolves to the given DefaultHFAnalytics.
 */
package com.zendemex.tracking.di

import com.zendemex.tracking.DefaultHFAnalytics
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.provider.ScreenNameProvider

class AnalyticsModule {
    fun provideScreenNameProvider(sharedScreenStorage: SharedScreenStorage): ScreenNameProvider =
        ScreenNameProvider.Default(sharedScreenStorage = sharedScreenStorage)

    /**
     * Returns the injected object itself, with no wrapper around it.
     */
    fun provideHFAnalytics(defaultHFAnalytics: DefaultHFAnalytics): HFAnalytics = defaultHFAnalytics
}
