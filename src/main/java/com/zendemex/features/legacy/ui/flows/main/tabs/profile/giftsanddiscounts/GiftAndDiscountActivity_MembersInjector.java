/*
 * A single static setter assigns a StringProvider to a GiftAndDiscountActivity's field,
 * overwriting any previous value with no null check.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts;

import com.zendemex.localisation.StringProvider;

public final class GiftAndDiscountActivity_MembersInjector {
  public static void injectStringProvider(GiftAndDiscountActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
