/*
 * Builds SemiPermanentDiscountValueMapper from a single StringProvider; get() fetches the
 * StringProvider anew on each call and passes it to a new mapper.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SemiPermanentDiscountValueMapper_Factory
    implements Factory<SemiPermanentDiscountValueMapper> {
  private final Provider<StringProvider> stringProvider;

  public SemiPermanentDiscountValueMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SemiPermanentDiscountValueMapper get() {
    return newInstance(stringProvider.get());
  }

  public static SemiPermanentDiscountValueMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new SemiPermanentDiscountValueMapper_Factory(stringProvider);
  }

  /**
   * The mapper built here has the type that VoucherSemiPermanentMapper takes as its last
   * constructor argument.
   */
  public static SemiPermanentDiscountValueMapper newInstance(StringProvider stringProvider) {
    return new SemiPermanentDiscountValueMapper(stringProvider);
  }
}
