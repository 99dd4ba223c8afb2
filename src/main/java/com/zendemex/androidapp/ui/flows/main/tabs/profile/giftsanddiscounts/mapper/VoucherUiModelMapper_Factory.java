/*
 * Builds VoucherUiModelMapper, which receives the semi-permanent, one-time and permanent voucher
 * mappers. Each get() call resolves all three providers and constructs a new mapper from the
 * results. When those providers are the sibling mapper factories in this package, a single request
 * fans out further to the string, helper, formatter and discount value providers they hold.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent.VoucherSemiPermanentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherUiModelMapper_Factory implements Factory<VoucherUiModelMapper> {
  private final Provider<VoucherSemiPermanentMapper> semiPermanentMapperProvider;

  private final Provider<VoucherOneTimeMapper> oneTimeMapperProvider;

  private final Provider<VoucherPermanentMapper> permanentMapperProvider;

  public VoucherUiModelMapper_Factory(
      Provider<VoucherSemiPermanentMapper> semiPermanentMapperProvider,
      Provider<VoucherOneTimeMapper> oneTimeMapperProvider,
      Provider<VoucherPermanentMapper> permanentMapperProvider) {
    this.semiPermanentMapperProvider = semiPermanentMapperProvider;
    this.oneTimeMapperProvider = oneTimeMapperProvider;
    this.permanentMapperProvider = permanentMapperProvider;
  }

  @Override
  public VoucherUiModelMapper get() {
    // Providers are resolved in the order semi-permanent, one-time, then permanent, matching the
    // constructor's parameter order; swapping arguments would not compile, because the three types
    // differ.
    return newInstance(
        semiPermanentMapperProvider.get(),
        oneTimeMapperProvider.get(),
        permanentMapperProvider.get());
  }

  public static VoucherUiModelMapper_Factory create(
      Provider<VoucherSemiPermanentMapper> semiPermanentMapperProvider,
      Provider<VoucherOneTimeMapper> oneTimeMapperProvider,
      Provider<VoucherPermanentMapper> permanentMapperProvider) {
    return new VoucherUiModelMapper_Factory(
        semiPermanentMapperProvider, oneTimeMapperProvider, permanentMapperProvider);
  }

  public static VoucherUiModelMapper newInstance(
      VoucherSemiPermanentMapper semiPermanentMapper,
      VoucherOneTimeMapper oneTimeMapper,
      VoucherPermanentMapper permanentMapper) {
    return new VoucherUiModelMapper(semiPermanentMapper, oneTimeMapper, permanentMapper);
  }
}
