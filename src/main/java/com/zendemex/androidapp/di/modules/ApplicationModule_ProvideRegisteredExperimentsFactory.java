/*
 * Bridges the application module's experiment-registration method to Dagger's Factory interface,
 * producing an array of Experiment objects. Thirteen providers are held: a
 * ConfigurationRepository, an ExperimentProvider and eleven experiment or variation objects. On
 * each get() every provider is resolved in field order, and the values are passed in that same
 * order to the static provideRegisteredExperiments. That method forwards them to the module and
 * fails if the module returns null. The factory keeps no state besides the module and the
 * providers, so each call builds a fresh argument set.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment;
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonVariationProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInChatOnlyExperiment;
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInExperiment;
import com.zendemex.domain.delivery.status.experiment.TimeWindowsInMyDeliveriesExperiment;
import com.zendemex.domain.delivery.status.experiment.TisDelayedExperiment;
import com.zendemex.domain.menu.editable.experiment.AddOnsModularityExperiment;
import com.zendemex.domain.menu.editable.experiment.CollectionsAndFilteringExperiment;
import com.zendemex.domain.menu.editable.experiment.SeamlessBoxDowngradeExperiment;
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityExperiment;
import com.zendemex.domain.menu.modularity.experiment.RecipeModularityOldExperiment;
import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRegisteredExperimentsFactory implements Factory<Experiment<? extends Variant>[]> {
  /**
   * Instance whose provideRegisteredExperiments method decides which experiments end up in the
   * array; this class does not choose or filter them.
   */
  private final ApplicationModule module;

  /**
   * Resolved first in get(), so this dependency is obtained before any experiment object is
   * requested.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Despite its name this field is a Provider of ExperimentProvider, so calling get() on it yields
   * the ExperimentProvider dependency itself, not an experiment.
   */
  private final Provider<ExperimentProvider> experimentProvider;

  /**
   * First of the eleven experiment-related providers. Their order below mirrors the module
   * method's parameter list, and because every type differs, a reordering would fail to compile
   * rather than swap values silently.
   */
  private final Provider<AddOnsModularityExperiment> addOnsModularityExperimentProvider;

  /**
   * Likewise a Provider whose get() returns the CancelButtonVariationProvider object, which is
   * passed to the module alongside the experiments.
   */
  private final Provider<CancelButtonVariationProvider> cancelButtonVariationProvider;

  private final Provider<CollectionsAndFilteringExperiment> collectionsAndFilteringExperimentProvider;

  private final Provider<DeliveryCheckInExperiment> deliveryCheckInExperimentProvider;

  private final Provider<DeliveryCheckInChatOnlyExperiment> deliveryCheckInChatOnlyExperimentProvider;

  private final Provider<EarlyCheckInWeekOverWeekExperiment> earlyCheckInWeekOverWeekExperimentProvider;

  private final Provider<RecipeModularityOldExperiment> recipeModularityOldExperimentProvider;

  private final Provider<RecipeModularityExperiment> recipeModularityExperimentProvider;

  private final Provider<SeamlessBoxDowngradeExperiment> seamlessBoxDowngradeExperimentProvider;

  private final Provider<TimeWindowsInMyDeliveriesExperiment> timeWindowsInMyDeliveriesExperimentProvider;

  private final Provider<TisDelayedExperiment> tisDelayedExperimentProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get(). The
   * parameter order here must stay aligned with create and with the component code that calls
   * either.
   */
  public ApplicationModule_ProvideRegisteredExperimentsFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ExperimentProvider> experimentProvider,
      Provider<AddOnsModularityExperiment> addOnsModularityExperimentProvider,
      Provider<CancelButtonVariationProvider> cancelButtonVariationProvider,
      Provider<CollectionsAndFilteringExperiment> collectionsAndFilteringExperimentProvider,
      Provider<DeliveryCheckInExperiment> deliveryCheckInExperimentProvider,
      Provider<DeliveryCheckInChatOnlyExperiment> deliveryCheckInChatOnlyExperimentProvider,
      Provider<EarlyCheckInWeekOverWeekExperiment> earlyCheckInWeekOverWeekExperimentProvider,
      Provider<RecipeModularityOldExperiment> recipeModularityOldExperimentProvider,
      Provider<RecipeModularityExperiment> recipeModularityExperimentProvider,
      Provider<SeamlessBoxDowngradeExperiment> seamlessBoxDowngradeExperimentProvider,
      Provider<TimeWindowsInMyDeliveriesExperiment> timeWindowsInMyDeliveriesExperimentProvider,
      Provider<TisDelayedExperiment> tisDelayedExperimentProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.experimentProvider = experimentProvider;
    this.addOnsModularityExperimentProvider = addOnsModularityExperimentProvider;
    this.cancelButtonVariationProvider = cancelButtonVariationProvider;
    this.collectionsAndFilteringExperimentProvider = collectionsAndFilteringExperimentProvider;
    this.deliveryCheckInExperimentProvider = deliveryCheckInExperimentProvider;
    this.deliveryCheckInChatOnlyExperimentProvider = deliveryCheckInChatOnlyExperimentProvider;
    this.earlyCheckInWeekOverWeekExperimentProvider = earlyCheckInWeekOverWeekExperimentProvider;
    this.recipeModularityOldExperimentProvider = recipeModularityOldExperimentProvider;
    this.recipeModularityExperimentProvider = recipeModularityExperimentProvider;
    this.seamlessBoxDowngradeExperimentProvider = seamlessBoxDowngradeExperimentProvider;
    this.timeWindowsInMyDeliveriesExperimentProvider = timeWindowsInMyDeliveriesExperimentProvider;
    this.tisDelayedExperimentProvider = tisDelayedExperimentProvider;
  }

  /**
   * Returns whatever array the module yields for this set of dependencies; callers can rely on it
   * being non-null but on nothing about its length.
   */
  @Override
  public Experiment<? extends Variant>[] get() {
    // Java evaluates these arguments left to right, so the thirteen lookups happen in field order.
    // If one provider throws, the later ones are never asked and the module is not called. Each
    // lookup asks the provider anew, and this factory itself keeps no array between calls.
    return provideRegisteredExperiments(module, configurationRepositoryProvider.get(), experimentProvider.get(), addOnsModularityExperimentProvider.get(), cancelButtonVariationProvider.get(), collectionsAndFilteringExperimentProvider.get(), deliveryCheckInExperimentProvider.get(), deliveryCheckInChatOnlyExperimentProvider.get(), earlyCheckInWeekOverWeekExperimentProvider.get(), recipeModularityOldExperimentProvider.get(), recipeModularityExperimentProvider.get(), seamlessBoxDowngradeExperimentProvider.get(), timeWindowsInMyDeliveriesExperimentProvider.get(), tisDelayedExperimentProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, letting component code build the factory
   * without naming the constructor; it adds no checks of its own.
   */
  public static ApplicationModule_ProvideRegisteredExperimentsFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ExperimentProvider> experimentProvider,
      Provider<AddOnsModularityExperiment> addOnsModularityExperimentProvider,
      Provider<CancelButtonVariationProvider> cancelButtonVariationProvider,
      Provider<CollectionsAndFilteringExperiment> collectionsAndFilteringExperimentProvider,
      Provider<DeliveryCheckInExperiment> deliveryCheckInExperimentProvider,
      Provider<DeliveryCheckInChatOnlyExperiment> deliveryCheckInChatOnlyExperimentProvider,
      Provider<EarlyCheckInWeekOverWeekExperiment> earlyCheckInWeekOverWeekExperimentProvider,
      Provider<RecipeModularityOldExperiment> recipeModularityOldExperimentProvider,
      Provider<RecipeModularityExperiment> recipeModularityExperimentProvider,
      Provider<SeamlessBoxDowngradeExperiment> seamlessBoxDowngradeExperimentProvider,
      Provider<TimeWindowsInMyDeliveriesExperiment> timeWindowsInMyDeliveriesExperimentProvider,
      Provider<TisDelayedExperiment> tisDelayedExperimentProvider) {
    return new ApplicationModule_ProvideRegisteredExperimentsFactory(module, configurationRepositoryProvider, experimentProvider, addOnsModularityExperimentProvider, cancelButtonVariationProvider, collectionsAndFilteringExperimentProvider, deliveryCheckInExperimentProvider, deliveryCheckInChatOnlyExperimentProvider, earlyCheckInWeekOverWeekExperimentProvider, recipeModularityOldExperimentProvider, recipeModularityExperimentProvider, seamlessBoxDowngradeExperimentProvider, timeWindowsInMyDeliveriesExperimentProvider, tisDelayedExperimentProvider);
  }

  /**
   * Lets callers that already hold resolved values call the module directly, skipping the
   * providers; arguments are forwarded unchanged and in the same order.
   */
  public static Experiment<? extends Variant>[] provideRegisteredExperiments(ApplicationModule instance,
      ConfigurationRepository configurationRepository, ExperimentProvider experimentProvider,
      AddOnsModularityExperiment addOnsModularityExperiment,
      CancelButtonVariationProvider cancelButtonVariationProvider,
      CollectionsAndFilteringExperiment collectionsAndFilteringExperiment,
      DeliveryCheckInExperiment deliveryCheckInExperiment,
      DeliveryCheckInChatOnlyExperiment deliveryCheckInChatOnlyExperiment,
      EarlyCheckInWeekOverWeekExperiment earlyCheckInWeekOverWeekExperiment,
      RecipeModularityOldExperiment recipeModularityOldExperiment,
      RecipeModularityExperiment recipeModularityExperiment,
      SeamlessBoxDowngradeExperiment seamlessBoxDowngradeExperiment,
      TimeWindowsInMyDeliveriesExperiment timeWindowsInMyDeliveriesExperiment,
      TisDelayedExperiment tisDelayedExperiment) {
    // checkNotNullFromProvides throws if the module returns a null array, but it checks only the
    // array reference: an empty array or one holding null elements passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(configurationRepository, experimentProvider, addOnsModularityExperiment, cancelButtonVariationProvider, collectionsAndFilteringExperiment, deliveryCheckInExperiment, deliveryCheckInChatOnlyExperiment, earlyCheckInWeekOverWeekExperiment, recipeModularityOldExperiment, recipeModularityExperiment, seamlessBoxDowngradeExperiment, timeWindowsInMyDeliveriesExperiment, tisDelayedExperiment));
  }
}
