/*
 * Supplies the onboarding feature's dependency bindings through static provider functions in the
 * companion object. It builds a configuration-change listener that re-initializes the consent
 * client and the CRM helper for a newly chosen country and language. It adds three experiments to
 * a multibound set of experiments. It creates the plan-config API from the shared Retrofit
 * instance and binds both repository interfaces to their default classes. None of the providers is
 * scoped, so Dagger calls a provider again for every injection request.
 */
package com.zendemex.features.onboarding.di

import android.content.Context
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.domain.preferenceonboarding.experiment.PreferenceOnboardingExperimentGB
import com.zendemex.domain.preferenceonboarding.experiment.PreferenceOnboardingExperimentUS
import com.zendemex.domain.onboarding.experimentation.OnboardingPromoExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.features.onboarding.data.datasource.PlanConfigApi
import com.zendemex.features.onboarding.data.datasource.PlanConfigDataSource
import com.zendemex.features.onboarding.data.mapper.PlanConfigMapper
import com.zendemex.features.onboarding.data.repository.DefaultPlanConfigRepository
import com.zendemex.features.onboarding.data.repository.DefaultPreferenceSelectionRepository
import com.zendemex.features.onboarding.domain.PlanConfigRepository
import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener
import com.zendemex.usercentrics.api.UsercentricsClientInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Module
abstract class OnboardingModule {

    @Module
    companion object {

        @Provides
        fun provideOnConfigurationUpdatedCallback(
            crmVendorHelper: CrmVendorHelper,
            usercentricsInitializer: UsercentricsClientInitializer,
            @ActivityContext context: Context
        ): OnConfigurationChangedListener {
            // Each call builds a new anonymous listener that holds the activity-qualified context,
            // so it should not outlive that activity.
            return object : OnConfigurationChangedListener {
                override fun onConfigurationChanged(newCountryCode: String, newLanguage: String) {
                    // All three calls run again on every country or language change, not only at
                    // first launch.
                    usercentricsInitializer.initialize(context)
                    // crm
                    crmVendorHelper.init()
                    crmVendorHelper.setGuestAttribute(countryCode = newCountryCode, language = newLanguage)
                }
            }
        }

        @Provides
        @IntoSet
        fun provideOnboardingPromoExperiment(
            experimentDataProvider: ExperimentDataProvider,
            featureExperimentProvider: FeatureExperimentProvider
        ): Experiment<out Variant> {
            return OnboardingPromoExperiment(
                experimentDataProvider = experimentDataProvider,
                featureExperimentProvider = featureExperimentProvider
            )
        }

        /**
         * Retrofit builds the implementation from the annotations on the interface, so every call
         * uses the base URL and converters of the injected Retrofit.
         */
        @Provides
        fun providePlanConfigApi(retrofit: Retrofit): PlanConfigApi = retrofit.create(PlanConfigApi::class.java)

        /**
         * Callers depend only on the interface, and the data source and mapper must themselves be
         * injectable.
         */
        @Provides
        fun providePlanConfigRepository(planConfigDataSource: PlanConfigDataSource, mapper: PlanConfigMapper): PlanConfigRepository =
            DefaultPlanConfigRepository(planConfigDataSource, mapper)

        /**
         * The GB and US experiments are both always added to the set, whatever country is
         * selected.
         */
        @Provides
        @IntoSet
        fun providePreferenceOnboardingExperimentGB(experimentProvider: ExperimentProvider): Experiment<out Variant> =
            PreferenceOnboardingExperimentGB(experimentProvider)

        @Provides
        @IntoSet
        fun providePreferenceOnboardingExperimentUS(experimentProvider: ExperimentProvider): Experiment<out Variant> =
            PreferenceOnboardingExperimentUS(experimentProvider)

        /**
         * Because this provider takes no arguments and is unscoped, each injection point receives
         * its own new repository instance.
         */
        @Provides
        fun providePreferenceSelectionRepository(): PreferenceSelectionRepository = DefaultPreferenceSelectionRepository()
    }
}
