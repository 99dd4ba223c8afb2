package com.zendemex.androidapp.di.modules;

import com.zendemex.sharedui.utils.ProductUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Binds a function mapping a meal count to display text via the product utility.
 */
public final class UtilsModule_ProvideGetNumberOfMealsTextFactory implements Factory<Function1<Integer, String>> {
  public static Function1<Integer, String> provideGetNumberOfMealsText(UtilsModule instance,
      ProductUtil productUtil) {
    // A null function from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNumberOfMealsText(productUtil));
  }
}
