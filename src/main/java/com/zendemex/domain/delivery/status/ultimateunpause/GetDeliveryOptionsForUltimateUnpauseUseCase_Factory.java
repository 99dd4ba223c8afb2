/*
 * Wires GetDeliveryOptionsForUltimateUnpauseUseCase to two collaborators: a use case that gets the
 * subscription and one that gets delivery options for rescheduling. The factory holds a provider
 * for each. get() resolves both and passes them to newInstance with the subscription first. That
 * order must match the use-case constructor, since both are plain positional arguments.
 */
package com.zendemex.domain.delivery.status.ultimateunpause;

import com.zendemex.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOptionsForUltimateUnpauseUseCase_Factory implements Factory<GetDeliveryOptionsForUltimateUnpauseUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider;

  public GetDeliveryOptionsForUltimateUnpauseUseCase_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryOptionsForRescheduleUseCaseProvider = getDeliveryOptionsForRescheduleUseCaseProvider;
  }

  @Override
  public GetDeliveryOptionsForUltimateUnpauseUseCase get() {
    // The providers are resolved on each call rather than in the constructor, so the factory can
    // be created before either collaborator is available.
    return newInstance(getSubscriptionUseCaseProvider.get(), getDeliveryOptionsForRescheduleUseCaseProvider.get());
  }

  public static GetDeliveryOptionsForUltimateUnpauseUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryOptionsForRescheduleUseCase> getDeliveryOptionsForRescheduleUseCaseProvider) {
    return new GetDeliveryOptionsForUltimateUnpauseUseCase_Factory(getSubscriptionUseCaseProvider, getDeliveryOptionsForRescheduleUseCaseProvider);
  }

  /**
   * It is static so that callers holding concrete collaborators can build the use case without
   * wrapping them in providers.
   */
  public static GetDeliveryOptionsForUltimateUnpauseUseCase newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase,
      GetDeliveryOptionsForRescheduleUseCase getDeliveryOptionsForRescheduleUseCase) {
    return new GetDeliveryOptionsForUltimateUnpauseUseCase(getSubscriptionUseCase, getDeliveryOptionsForRescheduleUseCase);
  }
}
