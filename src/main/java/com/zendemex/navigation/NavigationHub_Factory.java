/*
 * Dagger factory that builds each NavigationHub with its no-argument constructor and holds no
 * state or dependencies.
 */
package com.zendemex.navigation;

import dagger.internal.Factory;

public final class NavigationHub_Factory implements Factory<NavigationHub> {
  @Override
  public NavigationHub get() {
    return newInstance();
  }

  public static NavigationHub newInstance() {
    return new NavigationHub();
  }
}
