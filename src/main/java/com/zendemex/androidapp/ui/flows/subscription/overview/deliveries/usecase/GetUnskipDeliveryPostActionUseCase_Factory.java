/*
 * Supplies GetUnskipDeliveryPostActionUseCase objects to a Dagger graph from five providers: the
 * subscription, rescheduling, demand-steering and payment web view use cases, plus DevSettings.
 * The constructor and create only store the providers, while get() resolves all five and hands
 * them to newInstance, which runs the use case constructor. Because resolution waits until get(),
 * building the factory does not build any dependency.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases.GetShouldShowPaymentChangeWebViewUseCase;
import com.zendemex.domain.delivery.reschedule.ShouldShowDemandSteeringUseCase;
import com.zendemex.domain.delivery.reschedule.ShouldShowHmtReschedulingUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.domain.toggles.DevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnskipDeliveryPostActionUseCase_Factory implements Factory<GetUnskipDeliveryPostActionUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider;

  private final Provider<ShouldShowDemandSteeringUseCase> shouldShowDemandSteeringUseCaseProvider;

  private final Provider<GetShouldShowPaymentChangeWebViewUseCase> getShouldShowPaymentChangeWebViewUseCaseProvider;

  private final Provider<DevSettings> devSettingsProvider;

  /**
   * No provider is checked here; a null one would surface only as a NullPointerException on the
   * first get(), not at wiring time.
   */
  public GetUnskipDeliveryPostActionUseCase_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<ShouldShowDemandSteeringUseCase> shouldShowDemandSteeringUseCaseProvider,
      Provider<GetShouldShowPaymentChangeWebViewUseCase> getShouldShowPaymentChangeWebViewUseCaseProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.shouldShowHmtReschedulingUseCaseProvider = shouldShowHmtReschedulingUseCaseProvider;
    this.shouldShowDemandSteeringUseCaseProvider = shouldShowDemandSteeringUseCaseProvider;
    this.getShouldShowPaymentChangeWebViewUseCaseProvider = getShouldShowPaymentChangeWebViewUseCaseProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public GetUnskipDeliveryPostActionUseCase get() {
    // Every call resolves the five providers left to right, in the same order as the use case
    // constructor's parameters, and builds a new use case, since nothing is cached here. Whatever
    // each provider returns, whether a shared or a new object, is passed on unchanged. If any
    // provider throws, the providers after it are not called.
    return newInstance(getSubscriptionUseCaseProvider.get(), shouldShowHmtReschedulingUseCaseProvider.get(), shouldShowDemandSteeringUseCaseProvider.get(), getShouldShowPaymentChangeWebViewUseCaseProvider.get(), devSettingsProvider.get());
  }

  /**
   * Does the same as the public constructor, but gives callers a static entry point that takes the
   * same five providers in the same order.
   */
  public static GetUnskipDeliveryPostActionUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<ShouldShowDemandSteeringUseCase> shouldShowDemandSteeringUseCaseProvider,
      Provider<GetShouldShowPaymentChangeWebViewUseCase> getShouldShowPaymentChangeWebViewUseCaseProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new GetUnskipDeliveryPostActionUseCase_Factory(getSubscriptionUseCaseProvider, shouldShowHmtReschedulingUseCaseProvider, shouldShowDemandSteeringUseCaseProvider, getShouldShowPaymentChangeWebViewUseCaseProvider, devSettingsProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case directly, with no
   * provider lookup; the arguments map one-to-one onto the use case constructor.
   */
  public static GetUnskipDeliveryPostActionUseCase newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase,
      ShouldShowHmtReschedulingUseCase shouldShowHmtReschedulingUseCase,
      ShouldShowDemandSteeringUseCase shouldShowDemandSteeringUseCase,
      GetShouldShowPaymentChangeWebViewUseCase getShouldShowPaymentChangeWebViewUseCase,
      DevSettings devSettings) {
    return new GetUnskipDeliveryPostActionUseCase(getSubscriptionUseCase, shouldShowHmtReschedulingUseCase, shouldShowDemandSteeringUseCase, getShouldShowPaymentChangeWebViewUseCase, devSettings);
  }
}
