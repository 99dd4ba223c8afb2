/*
 * Supplies a Function1<Integer, String> that the module's provideGetNumberOfAddonsText builds from
 * a ProductUtil fetched on each get().
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.sharedui.utils.ProductUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class UtilsModule_ProvideGetNumberOfAddonsTextFactory implements Factory<Function1<Integer, String>> {
  private final UtilsModule module;

  private final Provider<ProductUtil> productUtilProvider;

  public UtilsModule_ProvideGetNumberOfAddonsTextFactory(UtilsModule module,
      Provider<ProductUtil> productUtilProvider) {
    this.module = module;
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public Function1<Integer, String> get() {
    // A ProductUtil is requested from its provider every time, and the module method is called
    // again with it.
    return provideGetNumberOfAddonsText(module, productUtilProvider.get());
  }

  public static UtilsModule_ProvideGetNumberOfAddonsTextFactory create(UtilsModule module,
      Provider<ProductUtil> productUtilProvider) {
    return new UtilsModule_ProvideGetNumberOfAddonsTextFactory(module, productUtilProvider);
  }

  public static Function1<Integer, String> provideGetNumberOfAddonsText(UtilsModule instance,
      ProductUtil productUtil) {
    // The check covers only the function itself; calling it with a null Integer or getting a null
    // String back is not guarded here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNumberOfAddonsText(productUtil));
  }
}
