package com.zendemex.features.giftsanddiscounts.ui;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

public final class GiftAndDiscountActivity_MembersInjector implements MembersInjector<GiftAndDiscountActivity> {
  /**
   * Assigns the field directly, so stringProvider must stay non-private and is stored exactly as
   * passed.
   */
  public static void injectStringProvider(GiftAndDiscountActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
