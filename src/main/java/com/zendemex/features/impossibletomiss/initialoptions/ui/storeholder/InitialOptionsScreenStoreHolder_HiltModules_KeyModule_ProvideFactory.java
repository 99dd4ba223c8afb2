/*
 * Serves the InitialOptionsScreenStoreHolder key string as a Factory<String>. get() forwards to
 * provide(), which null-checks the key module's constant.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized once by the JVM on first use, so every call shares one factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitialOptionsScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
