/*
 * Returns a constant string equal to the fully qualified name of
 * IngredientsIssuesScreenStoreHolder in this package.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder;

/**
 * Supplies the key that identifies the IngredientsIssuesScreenStoreHolder.
 */
public final class IngredientsIssuesScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder";
  }
}
