/*
 * Supplies a Function1<Integer, String> that the module's provideGetNumberOfMealsText builds from
 * a ProductUtil, with the same inputs and signature as the add-on text factory.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.sharedui.utils.ProductUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class UtilsModule_ProvideGetNumberOfMealsTextFactory implements Factory<Function1<Integer, String>> {
  private final UtilsModule module;

  private final Provider<ProductUtil> productUtilProvider;

  public UtilsModule_ProvideGetNumberOfMealsTextFactory(UtilsModule module,
      Provider<ProductUtil> productUtilProvider) {
    this.module = module;
    this.productUtilProvider = productUtilProvider;
  }

  @Override
  public Function1<Integer, String> get() {
    // The two text factories differ only in the module method they call, so the bound function
    // type alone does not tell them apart.
    return provideGetNumberOfMealsText(module, productUtilProvider.get());
  }

  public static UtilsModule_ProvideGetNumberOfMealsTextFactory create(UtilsModule module,
      Provider<ProductUtil> productUtilProvider) {
    return new UtilsModule_ProvideGetNumberOfMealsTextFactory(module, productUtilProvider);
  }

  public static Function1<Integer, String> provideGetNumberOfMealsText(UtilsModule instance,
      ProductUtil productUtil) {
    // A null function from the module raises a NullPointerException; what the function returns for
    // a given Integer is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNumberOfMealsText(productUtil));
  }
}
