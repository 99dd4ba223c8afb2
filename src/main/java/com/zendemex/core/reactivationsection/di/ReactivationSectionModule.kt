/*
 * Supplies the reactivation section's objects: a Retrofit-built API client, a repository over the
 * remote data source, and the set of experiments registered for the section. Each function builds
 * a new instance from what its caller passes in. So the caller sets the order: the Retrofit
 * instance must exist before the API, and the remote data source before the repository.
 */
package com.zendemex.core.reactivationsection.di

import com.zendemex.core.reactivationsection.data.personalisedonsite.DefaultPersonalisedOnSiteRepository
import com.zendemex.core.reactivationsection.data.personalisedonsite.PersonalisedOnSiteApi
import com.zendemex.core.reactivationsection.data.personalisedonsite.PersonalisedOnSiteRemoteDataSource
import com.zendemex.core.reactivationsection.domain.personalisedonsite.PersonalisedOnSiteRepository
import com.zendemex.core.reactivationsection.experiments.ReactivationOneCtaExperiment
import com.zendemex.core.reactivationsection.experiments.ReactivationPromoBannerRedesignExperiment
import com.zendemex.core.reactivationsection.experiments.ReactivationPromoRelocationExperiment
import com.zendemex.core.reactivationsection.experiments.ReactivationPromoSegmentationExperiment
import com.zendemex.core.reactivationsection.experiments.ReactivationPromoUrgencyBannerExperiment
import com.zendemex.core.reactivationsection.experiments.ReactivationYellowPromoBannerCopyExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import retrofit2.Retrofit

class ReactivationSectionModule {

    /**
     * Retrofit generates the interface implementation from its annotations. The base URL and
     * converters come from the Retrofit instance passed in.
     */
    fun providesPersonalisedOnSiteApi(retrofit: Retrofit): PersonalisedOnSiteApi = retrofit.create(
        PersonalisedOnSiteApi::class.java
    )

    fun provideCustomerCareRepository(
        remoteDataSource: PersonalisedOnSiteRemoteDataSource
    ): PersonalisedOnSiteRepository =
        DefaultPersonalisedOnSiteRepository(remoteDataSource)

    /**
     * The country code is passed as a function, not a value, so the segmentation experiment reads
     * it only when it calls it. Only the relocation experiment gets the country feature loader.
     */
    fun provideRegisteredExperiments(
        loader: FeatureLoaderForCountry,
        countryCodeProvider: () -> String,
        experimentProvider: ExperimentProvider
    ): Set<Experiment<out Variant>> =
        setOf(
            ReactivationOneCtaExperiment(experimentProvider),
            ReactivationPromoRelocationExperiment(loader),
            ReactivationPromoSegmentationExperiment(countryCodeProvider, experimentProvider),
            ReactivationYellowPromoBannerCopyExperiment(experimentProvider),
            ReactivationPromoBannerRedesignExperiment(experimentProvider),
            ReactivationPromoUrgencyBannerExperiment(experimentProvider)
        )
}
