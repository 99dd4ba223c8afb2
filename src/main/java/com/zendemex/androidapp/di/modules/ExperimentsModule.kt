/*
 * Registers the app's A/B and feature experiments into a Dagger multibound Set<Experiment<out
 * Variant>>. One provider method builds every experiment and hands each the dependency it takes: a
 * feature loader, an A/B or feature provider, the experiment data provider, the configuration
 * repository, or the country-code supplier qualified with @MainCountryCode. Any injected
 * Set<Experiment<out Variant>> then holds these nineteen instances plus whatever other modules
 * contribute to the same set.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInCopyTestingExperiment
import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInImpossibleToMissExperiment
import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInPositiveReinforcementExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.braintreenativepaymentmethod.experiment.BraintreeNativeChangePaymentMethodExperiment
import com.zendemex.domain.customerwallet.experiment.CustomerWalletInUltimateUnpauseExperiment
import com.zendemex.domain.customerwallet.experiment.WalletAppNavigationTestExperiment
import com.zendemex.domain.delivery.status.experiment.MealChoiceSkippedStateSmokeTestExperiment
import com.zendemex.domain.delivery.status.experiment.SkippedStateNewDesignExperiment
import com.zendemex.domain.delivery.status.experiment.TimeWindowsInMyDeliveriesExperiment
import com.zendemex.domain.delivery.status.experiment.TisDelayedExperiment
import com.zendemex.domain.discount.experiment.UnderstandingDiscountExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.payment.experiment.ExpiredTokenExperiment
import com.zendemex.domain.payment.experiment.ExpiredTokenInboxNotificationExperiment
import com.zendemex.domain.reactivationpaymentmethods.experiment.ReactivationNativePaymentMethodExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import com.zendemex.experimentation.provider.ABExperimentProvider
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.AddOnsHomeMarketDealsExperiment
import com.zendemex.features.legacy.features.topupwallet.domain.experiment.TopUpWalletSmokeTestExperiment
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.experiment.AddOnsCategoryNewIconExperiment
import com.zendemex.features.loyaltychallenge.domain.experiment.LoyaltyHubImprovementsExperiment

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * The provider method has no scope annotation, so Dagger calls it for every injection of the set
 * and each consumer gets fresh experiment instances.
 */
@Module
class ExperimentsModule {

    @Provides
    @ElementsIntoSet
    fun provideRegisteredExperiments(
        abTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry,
        configurationRepository: ConfigurationRepository,
        @MainCountryCode countryCodeProvider: () -> String,
        experimentProvider: ABExperimentProvider,
        experimentDataProvider: ExperimentDataProvider,
        featureExperimentProvider: FeatureExperimentProvider,
        featureLoaderForCountry: FeatureLoaderForCountry,
        experimentVariationProvider: ExperimentProvider,
    ): Set<Experiment<out Variant>> {
        // setOf keeps insertion order and drops any entry equal to an earlier one, so if two
        // experiments compared equal, only the first would be kept. To add an experiment, import
        // it and append its constructor call with the dependency it takes; the list is kept in
        // alphabetical order.
        return setOf(
            AddOnsCategoryNewIconExperiment(featureLoaderForCountry),
            AddOnsHomeMarketDealsExperiment(countryCodeProvider, experimentProvider),
            BraintreeNativeChangePaymentMethodExperiment(experimentProvider),
            BrowseByCategoriesExperiment(countryCodeProvider, experimentDataProvider, featureExperimentProvider),
            CustomerWalletInUltimateUnpauseExperiment(featureExperimentProvider),
            DeliveryCheckInCopyTestingExperiment(abTestingFeatureHandlerForCountry),
            DeliveryCheckInImpossibleToMissExperiment(featureLoaderForCountry),
            DeliveryCheckInPositiveReinforcementExperiment(featureLoaderForCountry),
            ExpiredTokenExperiment(experimentProvider),
            ExpiredTokenInboxNotificationExperiment(experimentVariationProvider),
            LoyaltyHubImprovementsExperiment(experimentProvider),
            MealChoiceSkippedStateSmokeTestExperiment(abTestingFeatureHandlerForCountry),
            ReactivationNativePaymentMethodExperiment(experimentProvider),
            SkippedStateNewDesignExperiment(abTestingFeatureHandlerForCountry),
            TimeWindowsInMyDeliveriesExperiment(countryCodeProvider, experimentProvider),
            TisDelayedExperiment(countryCodeProvider, featureExperimentProvider),
            TopUpWalletSmokeTestExperiment(experimentProvider),
            UnderstandingDiscountExperiment(configurationRepository, experimentProvider),
            WalletAppNavigationTestExperiment(experimentProvider)
        )
    }
}
