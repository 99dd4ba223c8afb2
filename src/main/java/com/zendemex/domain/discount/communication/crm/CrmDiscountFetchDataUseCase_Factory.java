/*
 * Creates CrmDiscountFetchDataUseCase from three dependencies:
 * GetCurrentActiveSubscriptionUseCase, IsCrmDiscountFeatureEnabledUseCase and
 * DiscountCommunicationRepository. The providers are supplied once through create() or the
 * constructor and kept in final fields. Every get() resolves all three and calls newInstance. The
 * feature-check dependency is the type that IsCrmDiscountFeatureEnabledUseCase_Factory builds from
 * a configuration repository, session state and toggle.
 */
package com.zendemex.domain.discount.communication.crm;

import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmDiscountFetchDataUseCase_Factory implements Factory<CrmDiscountFetchDataUseCase> {
  /**
   * Feeds the first constructor argument, which newInstance calls
   * getCurrentActiveSubscriptionUseCase.
   */
  private final Provider<GetCurrentActiveSubscriptionUseCase> activeSubscriptionUseCaseProvider;

  private final Provider<IsCrmDiscountFeatureEnabledUseCase> isCrmDiscountFeatureEnabledUseCaseProvider;

  private final Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider;

  public CrmDiscountFetchDataUseCase_Factory(
      Provider<GetCurrentActiveSubscriptionUseCase> activeSubscriptionUseCaseProvider,
      Provider<IsCrmDiscountFeatureEnabledUseCase> isCrmDiscountFeatureEnabledUseCaseProvider,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider) {
    this.activeSubscriptionUseCaseProvider = activeSubscriptionUseCaseProvider;
    this.isCrmDiscountFeatureEnabledUseCaseProvider = isCrmDiscountFeatureEnabledUseCaseProvider;
    this.discountCommunicationRepositoryProvider = discountCommunicationRepositoryProvider;
  }

  @Override
  public CrmDiscountFetchDataUseCase get() {
    // Arguments are resolved left to right: subscription use case, then feature check, then
    // repository.
    return newInstance(activeSubscriptionUseCaseProvider.get(), isCrmDiscountFeatureEnabledUseCaseProvider.get(), discountCommunicationRepositoryProvider.get());
  }

  public static CrmDiscountFetchDataUseCase_Factory create(
      Provider<GetCurrentActiveSubscriptionUseCase> activeSubscriptionUseCaseProvider,
      Provider<IsCrmDiscountFeatureEnabledUseCase> isCrmDiscountFeatureEnabledUseCaseProvider,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider) {
    return new CrmDiscountFetchDataUseCase_Factory(activeSubscriptionUseCaseProvider, isCrmDiscountFeatureEnabledUseCaseProvider, discountCommunicationRepositoryProvider);
  }

  public static CrmDiscountFetchDataUseCase newInstance(
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase,
      IsCrmDiscountFeatureEnabledUseCase isCrmDiscountFeatureEnabledUseCase,
      DiscountCommunicationRepository discountCommunicationRepository) {
    return new CrmDiscountFetchDataUseCase(getCurrentActiveSubscriptionUseCase, isCrmDiscountFeatureEnabledUseCase, discountCommunicationRepository);
  }
}
