/*
 * Supplies the OtherIssuesScreenStoreHolder key string through Factory<String>. get() delegates to
 * provide(), which null-checks the key module's constant.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first loaded, and shared by all later
    // create() calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtherIssuesScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
