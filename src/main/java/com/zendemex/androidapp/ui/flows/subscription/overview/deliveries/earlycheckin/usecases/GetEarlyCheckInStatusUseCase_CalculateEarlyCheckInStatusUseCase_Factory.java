/*
 * Assembles the nested CalculateEarlyCheckInStatusUseCase of GetEarlyCheckInStatusUseCase for
 * Dagger from six dependencies. These are a feature-enabled check, the subscription and
 * delivery-dates use cases, a dialog-visibility check, the nested
 * ShowEarlyCheckInExperienceProvider and the message repository. The next factory in this document
 * builds ShowEarlyCheckInExperienceProvider from date-time utilities. Like the other factories,
 * this one keeps only the providers, resolves them when get() runs and constructs through
 * newInstance(), so create() can be called before any dependency exists.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_Factory implements Factory<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase> {
  private final Provider<IsEarlyCheckInOptimizelyFeatureEnabledUseCase> isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<ShouldShowEarlyCheckInDialogUseCase> shouldShowEarlyCheckInDialogUseCaseProvider;

  /**
   * Despite its name, this field is a Dagger provider of the nested
   * ShowEarlyCheckInExperienceProvider class. get() unwraps it once into a plain instance of that
   * class.
   */
  private final Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider> showEarlyCheckInExperienceProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_Factory(
      Provider<IsEarlyCheckInOptimizelyFeatureEnabledUseCase> isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ShouldShowEarlyCheckInDialogUseCase> shouldShowEarlyCheckInDialogUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider> showEarlyCheckInExperienceProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Stores all six providers as given. The fields are final, so a factory's wiring cannot change
    // after construction, and a null provider is only noticed when get() dereferences it.
    this.isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider = isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.shouldShowEarlyCheckInDialogUseCaseProvider = shouldShowEarlyCheckInDialogUseCaseProvider;
    this.showEarlyCheckInExperienceProvider = showEarlyCheckInExperienceProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase get() {
    // Each call resolves all six providers in parameter order, feature check first and repository
    // last, and builds a new CalculateEarlyCheckInStatusUseCase. If any provider throws, the later
    // ones are not called and no instance is made.
    return newInstance(isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), shouldShowEarlyCheckInDialogUseCaseProvider.get(), showEarlyCheckInExperienceProvider.get(), messageRepositoryProvider.get());
  }

  public static GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_Factory create(
      Provider<IsEarlyCheckInOptimizelyFeatureEnabledUseCase> isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ShouldShowEarlyCheckInDialogUseCase> shouldShowEarlyCheckInDialogUseCaseProvider,
      Provider<GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider> showEarlyCheckInExperienceProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetEarlyCheckInStatusUseCase_CalculateEarlyCheckInStatusUseCase_Factory(isEarlyCheckInOptimizelyFeatureEnabledUseCaseProvider, getSubscriptionUseCaseProvider, getDeliveryDatesUseCaseProvider, shouldShowEarlyCheckInDialogUseCaseProvider, showEarlyCheckInExperienceProvider, messageRepositoryProvider);
  }

  /**
   * Direct construction without providers, with an argument list that mirrors get() one to one.
   * Adding a dependency means changing the fields, the constructor, create(), get() and this
   * method together.
   */
  public static GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase newInstance(
      IsEarlyCheckInOptimizelyFeatureEnabledUseCase isEarlyCheckInOptimizelyFeatureEnabledUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase, GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      ShouldShowEarlyCheckInDialogUseCase shouldShowEarlyCheckInDialogUseCase,
      GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase.ShowEarlyCheckInExperienceProvider showEarlyCheckInExperienceProvider,
      MessageRepository messageRepository) {
    return new GetEarlyCheckInStatusUseCase.CalculateEarlyCheckInStatusUseCase(isEarlyCheckInOptimizelyFeatureEnabledUseCase, getSubscriptionUseCase, getDeliveryDatesUseCase, shouldShowEarlyCheckInDialogUseCase, showEarlyCheckInExperienceProvider, messageRepository);
  }
}
