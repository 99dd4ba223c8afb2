/*
 * Builds the sticky-variations service API by having the supplied Retrofit instance create an
 * implementation of ExperimentationStickyVariationsServiceApi.
 */
package com.zendemex.experimentation.v2.di

import com.zendemex.experimentation.v2.datasource.ExperimentationStickyVariationsServiceApi
import retrofit2.Retrofit

object ExperimentationServiceModule {
    fun provideExperimentationStickyVariationsService(retrofit: Retrofit): ExperimentationStickyVariationsServiceApi {
        return retrofit.create(ExperimentationStickyVariationsServiceApi::class.java)
    }
}
