/*
 * Returns the fully qualified name of DeliveryIssuesScreenStoreHolder as a string literal, which
 * has to be updated by hand if that class moves or is renamed.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder;

public final class DeliveryIssuesScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder";
  }
}
