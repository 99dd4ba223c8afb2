/*
 * Produces the payment methods route's EntryPoint from the current Fragment by delegating to the
 * module's INSTANCE providesEntryPoint method. get resolves the fragment provider on every call,
 * and the static providesEntryPoint turns a null result into a NullPointerException. The
 * constructor is private, so instances come only from create.
 */
package com.zendemex.features.paymentmethods.di;

import androidx.fragment.app.Fragment;

import com.zendemex.route.PaymentMethodsRoute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory implements Factory<PaymentMethodsRoute.EntryPoint> {
  @Override
  public PaymentMethodsRoute.EntryPoint get() {
    return providesEntryPoint(fragmentProvider.get());
  }

  public static PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory(fragmentProvider);
  }

  public static PaymentMethodsRoute.EntryPoint providesEntryPoint(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(PaymentMethodDrawerFragmentModule.INSTANCE.providesEntryPoint(fragment));
  }

  private final Provider<Fragment> fragmentProvider;

  private PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }
}
