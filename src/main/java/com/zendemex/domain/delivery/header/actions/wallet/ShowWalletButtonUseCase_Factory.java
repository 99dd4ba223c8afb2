/*
 * Builds ShowWalletButtonUseCase for Dagger from an IsEmptyWalletEnabledUseCase and a
 * GetDeliveryDateUseCase. The wallet-enabled input is itself a use case whose constructor needs
 * five further dependencies, so resolving it here can pull in that whole chain.
 */
package com.zendemex.domain.delivery.header.actions.wallet;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowWalletButtonUseCase_Factory implements Factory<ShowWalletButtonUseCase> {
  private final Provider<IsEmptyWalletEnabledUseCase> isEmptyWalletEnabledUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public ShowWalletButtonUseCase_Factory(
      Provider<IsEmptyWalletEnabledUseCase> isEmptyWalletEnabledUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.isEmptyWalletEnabledUseCaseProvider = isEmptyWalletEnabledUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public ShowWalletButtonUseCase get() {
    // Resolving isEmptyWalletEnabledUseCaseProvider first means the wallet check and its
    // dependencies are obtained before the delivery-date use case. Each call returns a new button
    // use case.
    return newInstance(isEmptyWalletEnabledUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static ShowWalletButtonUseCase_Factory create(
      Provider<IsEmptyWalletEnabledUseCase> isEmptyWalletEnabledUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new ShowWalletButtonUseCase_Factory(isEmptyWalletEnabledUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static ShowWalletButtonUseCase newInstance(
      IsEmptyWalletEnabledUseCase isEmptyWalletEnabledUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new ShowWalletButtonUseCase(isEmptyWalletEnabledUseCase, getDeliveryDateUseCase);
  }
}
