/*
 * Exposes the fixed class-name string as a Factory, where get delegates to provide, which passes
 * the string through Dagger's null check.
 */
package com.zendemex.payment.methods.view.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsViewStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodsViewStoreHolder_HiltModules$KeyModule.provide());
  }
}
