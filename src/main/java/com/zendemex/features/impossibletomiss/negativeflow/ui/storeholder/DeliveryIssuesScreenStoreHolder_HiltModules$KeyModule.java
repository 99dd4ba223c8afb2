package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

/**
 * Supplies the key that identifies the DeliveryIssuesScreenStoreHolder.
 */
public final class DeliveryIssuesScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder";
  }
}
