/*
 * Builds a ManualCreditRedemptionRepository by having the module turn the
 * DefaultManualCreditRedemptionRepository from implProvider into the interface type. get() fetches
 * the implementation on each call and passes it to the static method, which rejects a null result
 * from the module.
 */
package com.zendemex.features.manualcreditpopup.di;

import com.zendemex.features.manualcreditpopup.data.DefaultManualCreditRedemptionRepository;
import com.zendemex.features.manualcreditpopup.domain.ManualCreditRedemptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualCreditPopupModule_ProvideManualCreditRedemptionRepositoryFactory implements Factory<ManualCreditRedemptionRepository> {
  private final ManualCreditPopupModule module;

  private final Provider<DefaultManualCreditRedemptionRepository> implProvider;

  public ManualCreditPopupModule_ProvideManualCreditRedemptionRepositoryFactory(
      ManualCreditPopupModule module,
      Provider<DefaultManualCreditRedemptionRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ManualCreditRedemptionRepository get() {
    return provideManualCreditRedemptionRepository(module, implProvider.get());
  }

  public static ManualCreditRedemptionRepository provideManualCreditRedemptionRepository(
      ManualCreditPopupModule instance, DefaultManualCreditRedemptionRepository impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideManualCreditRedemptionRepository(impl));
  }
}
