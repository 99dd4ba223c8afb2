/*
 * Supplies the presenter of an HmtRescheduleDeliveryFragment. The Provider given to create is
 * kept, and injectMembers obtains an HmtRescheduleDeliveryPresenter from it and stores it via
 * injectPresenter.
 */
package com.zendemex.features.legacy.features.hmt.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HmtRescheduleDeliveryFragment_MembersInjector implements MembersInjector<HmtRescheduleDeliveryFragment> {
  private final Provider<HmtRescheduleDeliveryPresenter> presenterProvider;

  public HmtRescheduleDeliveryFragment_MembersInjector(Provider<HmtRescheduleDeliveryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HmtRescheduleDeliveryFragment> create(Provider<HmtRescheduleDeliveryPresenter> presenterProvider) {
    return new HmtRescheduleDeliveryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HmtRescheduleDeliveryFragment instance) {
    // Each call asks the provider again and overwrites presenter. A null result is stored
    // unchecked.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HmtRescheduleDeliveryFragment instance,
      HmtRescheduleDeliveryPresenter presenter) {
    instance.presenter = presenter;
  }
}
