/*
 * Returns a constant string equal to the fully qualified name of InitialOptionsScreenStoreHolder
 * in its package.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder;

/**
 * Supplies the key that identifies the InitialOptionsScreenStoreHolder.
 */
public final class InitialOptionsScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder";
  }
}
