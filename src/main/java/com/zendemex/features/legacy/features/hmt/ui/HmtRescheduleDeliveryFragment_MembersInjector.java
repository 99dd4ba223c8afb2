package com.zendemex.features.legacy.features.hmt.ui;

import dagger.MembersInjector;

/**
 * Assigns the presenter from the same package directly to the fragment's field.
 */
public final class HmtRescheduleDeliveryFragment_MembersInjector implements MembersInjector<HmtRescheduleDeliveryFragment> {
  public static void injectPresenter(HmtRescheduleDeliveryFragment instance,
      HmtRescheduleDeliveryPresenter presenter) {
    instance.presenter = presenter;
  }
}
