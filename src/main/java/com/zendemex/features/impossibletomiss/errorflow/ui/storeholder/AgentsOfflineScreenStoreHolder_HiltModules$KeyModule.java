package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder;

/**
 * Supplies the key that identifies the AgentsOfflineScreenStoreHolder.
 */
public final class AgentsOfflineScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder";
  }
}
