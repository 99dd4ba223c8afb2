/*
 * Dagger module that adds a new DefaultAnalyticsDataRepository to the multibound set of
 * AnalyticsDataRepository, provided from its companion object so no module instance is needed.
 */
package com.zendemex.feature.chargeatmealselection.di

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataRepository
import com.zendemex.feature.chargeatmealselection.domain.analytics.DefaultAnalyticsDataRepository
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class CheckoutModule {

    @Module
    companion object {
        @Provides
        @IntoSet
        fun provideAnalyticsDataRepository(): AnalyticsDataRepository {
            return DefaultAnalyticsDataRepository()
        }
    }

}
