/*
 * Serves the AgentsOfflineScreenStoreHolder key string through the Factory interface. get()
 * delegates to the static provide(), which reads the string from the key module and checks it for
 * null.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so every create() returns the same
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgentsOfflineScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
