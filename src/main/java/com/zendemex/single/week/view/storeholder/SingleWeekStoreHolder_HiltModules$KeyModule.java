/*
 * Supplies the holder's fully qualified class name as a fixed string key.
 */
package com.zendemex.single.week.view.storeholder;

public final class SingleWeekStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder";
  }
}
