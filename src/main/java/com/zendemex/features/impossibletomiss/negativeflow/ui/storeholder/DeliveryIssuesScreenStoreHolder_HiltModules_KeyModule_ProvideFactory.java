/*
 * Exposes the DeliveryIssuesScreenStoreHolder key string as a Factory<String>. get() and provide()
 * both return the key module's constant after a null check.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder initialization by the JVM creates INSTANCE once, on the first create() call, and
    // reuses it afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryIssuesScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
