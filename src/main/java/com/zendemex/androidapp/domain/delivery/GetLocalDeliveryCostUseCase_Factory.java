/*
 * Builds GetLocalDeliveryCostUseCase from a StringProvider and a ProductUtil. Both are taken from
 * their providers at get() time and handed to newInstance in constructor order.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.util.ProductUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalDeliveryCostUseCase_Factory implements Factory<GetLocalDeliveryCostUseCase> {
  /**
   * This field holds a Provider of StringProvider, not a StringProvider itself. get() unwraps it
   * with stringProvider.get() before passing the value on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ProductUtil> productUtilProvider;

  public GetLocalDeliveryCostUseCase_Factory(Provider<StringProvider> stringProvider,
      Provider<ProductUtil> productUtilProvider) {
    this.stringProvider = stringProvider;
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public GetLocalDeliveryCostUseCase get() {
    return newInstance(stringProvider.get(), productUtilProvider.get());
  }

  public static GetLocalDeliveryCostUseCase_Factory create(Provider<StringProvider> stringProvider,
      Provider<ProductUtil> productUtilProvider) {
    return new GetLocalDeliveryCostUseCase_Factory(stringProvider, productUtilProvider);
  }

  public static GetLocalDeliveryCostUseCase newInstance(StringProvider stringProvider,
      ProductUtil productUtil) {
    return new GetLocalDeliveryCostUseCase(stringProvider, productUtil);
  }
}
