package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

/**
 * Supplies the key that identifies the OtherIssuesScreenStoreHolder.
 */
public final class OtherIssuesScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder";
  }
}
