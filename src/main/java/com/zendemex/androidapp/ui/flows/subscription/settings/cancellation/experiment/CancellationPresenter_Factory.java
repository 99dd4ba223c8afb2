/*
 * Assembles the experiment-flow CancellationPresenter from eleven collaborators. These combine the
 * CancellationTrackingHelper from the parent cancellation package with subscription use cases,
 * mappers, string lookup and a delivery formatter. Construction and create() only store the
 * providers. get() resolves them and delegates to newInstance(), which calls the presenter
 * constructor. Code that already holds the eleven objects can call newInstance() directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment;

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter;
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceMapper;
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountMapper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.subscription.GetPresetsUseCase;
import com.zendemex.domain.subscription.GetProductOptionsByIdUseCase;
import com.zendemex.domain.subscription.UpdateSubscriptionPresetUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter with eleven dependencies; every get() makes a new presenter and calls get()
 * on all eleven providers.
 */
public final class CancellationPresenter_Factory implements Factory<CancellationPresenter> {
  /**
   * Each field is written once in the constructor and read once per get(). Their order here
   * matches the argument order used in get(), create() and newInstance().
   */
  private final Provider<CancellationTrackingHelper> trackingHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MenuPreferenceMapper> menuPreferenceMapperProvider;

  private final Provider<ServingAmountMapper> servingAmountMapperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * Although named without the Provider suffix, this field holds a Provider<StringProvider>.
   * Calling get() on it yields the StringProvider handed to the presenter.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetProductOptionsByIdUseCase> getProductOptionsByIdUseCaseProvider;

  private final Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider;

  private final Provider<CancellationExperimentHelper> cancellationExperimentHelperProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  /**
   * Stores providers only and resolves nothing yet, so a null or failing provider surfaces on the
   * first get(), not here.
   */
  public CancellationPresenter_Factory(
      Provider<CancellationTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MenuPreferenceMapper> menuPreferenceMapperProvider,
      Provider<ServingAmountMapper> servingAmountMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetProductOptionsByIdUseCase> getProductOptionsByIdUseCaseProvider,
      Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider,
      Provider<CancellationExperimentHelper> cancellationExperimentHelperProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    // These are plain reference copies into final fields, so the factory's set of providers cannot
    // change after construction.
    this.trackingHelperProvider = trackingHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.menuPreferenceMapperProvider = menuPreferenceMapperProvider;
    this.servingAmountMapperProvider = servingAmountMapperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.stringProvider = stringProvider;
    this.getProductOptionsByIdUseCaseProvider = getProductOptionsByIdUseCaseProvider;
    this.updateSubscriptionPresetUseCaseProvider = updateSubscriptionPresetUseCaseProvider;
    this.cancellationExperimentHelperProvider = cancellationExperimentHelperProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
  }

  @Override
  public CancellationPresenter get() {
    // Resolution runs left to right, so trackingHelper is fetched first and getPresets last. An
    // exception from one provider stops the rest, and no presenter is created. For example, if the
    // seventh provider, for GetProductOptionsByIdUseCase, throws, six dependencies have already
    // been obtained and four are never requested.
    return newInstance(trackingHelperProvider.get(), subscriptionRepositoryProvider.get(), menuPreferenceMapperProvider.get(), servingAmountMapperProvider.get(), errorHandleUtilsProvider.get(), stringProvider.get(), getProductOptionsByIdUseCaseProvider.get(), updateSubscriptionPresetUseCaseProvider.get(), cancellationExperimentHelperProvider.get(), deliveryFormatterProvider.get(), getPresetsUseCaseProvider.get());
  }

  /**
   * Returns a distinct factory per call with no shared state. Two factories built from the same
   * providers behave alike only as far as those providers do.
   */
  public static CancellationPresenter_Factory create(
      Provider<CancellationTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MenuPreferenceMapper> menuPreferenceMapperProvider,
      Provider<ServingAmountMapper> servingAmountMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetProductOptionsByIdUseCase> getProductOptionsByIdUseCaseProvider,
      Provider<UpdateSubscriptionPresetUseCase> updateSubscriptionPresetUseCaseProvider,
      Provider<CancellationExperimentHelper> cancellationExperimentHelperProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    return new CancellationPresenter_Factory(trackingHelperProvider, subscriptionRepositoryProvider, menuPreferenceMapperProvider, servingAmountMapperProvider, errorHandleUtilsProvider, stringProvider, getProductOptionsByIdUseCaseProvider, updateSubscriptionPresetUseCaseProvider, cancellationExperimentHelperProvider, deliveryFormatterProvider, getPresetsUseCaseProvider);
  }

  /**
   * Passes its eleven arguments straight to the presenter constructor in the same order, without
   * null checks. A caller that bypasses the providers must supply every collaborator itself.
   */
  public static CancellationPresenter newInstance(CancellationTrackingHelper trackingHelper,
      SubscriptionRepository subscriptionRepository, MenuPreferenceMapper menuPreferenceMapper,
      ServingAmountMapper servingAmountMapper, ErrorHandleUtils errorHandleUtils,
      StringProvider stringProvider,
      GetProductOptionsByIdUseCase getProductOptionsByIdUseCase,
      UpdateSubscriptionPresetUseCase updateSubscriptionPresetUseCase,
      CancellationExperimentHelper cancellationExperimentHelper,
      DeliveryFormatter deliveryFormatter, GetPresetsUseCase getPresetsUseCase) {
    return new CancellationPresenter(trackingHelper, subscriptionRepository, menuPreferenceMapper, servingAmountMapper, errorHandleUtils, stringProvider, getProductOptionsByIdUseCase, updateSubscriptionPresetUseCase, cancellationExperimentHelper, deliveryFormatter, getPresetsUseCase);
  }
}
