/*
 * Builds CheckRatedMenuUseCase objects on demand from three injected providers: a subscription
 * repository, a culinary feedback repository and a GetMenuUseCase. The constructor only stores the
 * providers. They are asked for values inside get(), which passes them in constructor order to
 * newInstance. create() is the static route to a factory, and newInstance() builds the use case
 * directly from ready objects, with no providers involved.
 */
package com.zendemex.domain.menu;

import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.domain.menu.usecase.GetMenuUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRatedMenuUseCase_Factory implements Factory<CheckRatedMenuUseCase> {
  /**
   * Stays unresolved until get() runs, and is asked again on every get() call, so each built use
   * case receives whatever instance this provider hands out at that moment.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CheckRatedMenuUseCase_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CheckRatedMenuUseCase get() {
    // Arguments are evaluated left to right in constructor order: subscription repository,
    // feedback repository, then menu use case. An exception from any provider.get() escapes from
    // here, and no use case is built.
    return newInstance(subscriptionRepositoryProvider.get(), culinaryFeedbackRepositoryProvider.get(), getMenuUseCaseProvider.get());
  }

  public static CheckRatedMenuUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CheckRatedMenuUseCase_Factory(subscriptionRepositoryProvider, culinaryFeedbackRepositoryProvider, getMenuUseCaseProvider);
  }

  public static CheckRatedMenuUseCase newInstance(SubscriptionRepository subscriptionRepository,
      CulinaryFeedbackRepository culinaryFeedbackRepository, GetMenuUseCase getMenuUseCase) {
    return new CheckRatedMenuUseCase(subscriptionRepository, culinaryFeedbackRepository, getMenuUseCase);
  }
}
