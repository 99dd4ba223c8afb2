package com.zendemex.androidapp.di.modules;

import com.zendemex.sharedui.utils.ProductUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Binds a function mapping an add-on count to display text via the product utility.
 */
public final class UtilsModule_ProvideGetNumberOfAddonsTextFactory implements Factory<Function1<Integer, String>> {
  public static Function1<Integer, String> provideGetNumberOfAddonsText(UtilsModule instance,
      ProductUtil productUtil) {
    // The returned function is null-checked; its behaviour for any count is the module's.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNumberOfAddonsText(productUtil));
  }
}
