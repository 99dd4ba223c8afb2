/*
 * Wraps the IngredientsIssuesScreenStoreHolder key string as a Factory<String>. get() forwards to
 * the static provide(), which null-checks the value from the key module.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so every create() returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IngredientsIssuesScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
