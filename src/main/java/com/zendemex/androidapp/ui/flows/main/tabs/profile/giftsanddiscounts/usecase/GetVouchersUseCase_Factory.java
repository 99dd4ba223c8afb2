/*
 * Builds GetVouchersUseCase from five collaborators: the voucher repository, the active
 * subscription lookup, the VoucherUiModelMapper, the configuration repository and a
 * UniversalToggle. The factory stores one provider for each. get() resolves all five in
 * declaration order and passes them to newInstance, which calls the constructor. Every call
 * therefore creates a new use case from whatever instances the providers return at that moment. If
 * the mapper provider is the VoucherUiModelMapper factory, a single get() may trigger a chain of
 * further mapper constructions.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.VoucherUiModelMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVouchersUseCase_Factory implements Factory<GetVouchersUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<VoucherUiModelMapper> voucherMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * Storing the providers defers all work until get(); no argument is checked for null here.
   */
  public GetVouchersUseCase_Factory(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<VoucherUiModelMapper> voucherMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetVouchersUseCase get() {
    // The order is repository, subscriptions, mapper, configuration, toggle, matching both
    // newInstance and the constructor; an exception from any provider stops the call before a use
    // case is built.
    return newInstance(
        voucherRepositoryProvider.get(),
        getActiveSubscriptionsUseCaseProvider.get(),
        voucherMapperProvider.get(),
        configurationRepositoryProvider.get(),
        universalToggleProvider.get());
  }

  public static GetVouchersUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<VoucherUiModelMapper> voucherMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetVouchersUseCase_Factory(
        voucherRepositoryProvider,
        getActiveSubscriptionsUseCaseProvider,
        voucherMapperProvider,
        configurationRepositoryProvider,
        universalToggleProvider);
  }

  /**
   * Direct entry point for callers that already hold all five dependencies.
   */
  public static GetVouchersUseCase newInstance(
      VoucherRepository voucherRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      VoucherUiModelMapper voucherMapper,
      ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new GetVouchersUseCase(
        voucherRepository,
        getActiveSubscriptionsUseCase,
        voucherMapper,
        configurationRepository,
        universalToggle);
  }
}
