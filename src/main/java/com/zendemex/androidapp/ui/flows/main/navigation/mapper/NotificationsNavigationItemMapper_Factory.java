/*
 * Dagger factory for NotificationsNavigationItemMapper, which takes no dependencies; create()
 * returns one shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.mapper;

import dagger.internal.Factory;

public final class NotificationsNavigationItemMapper_Factory implements Factory<NotificationsNavigationItemMapper> {
  @Override
  public NotificationsNavigationItemMapper get() {
    return newInstance();
  }

  public static NotificationsNavigationItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsNavigationItemMapper newInstance() {
    return new NotificationsNavigationItemMapper();
  }

  /**
   * Holder idiom: INSTANCE is created once, by class initialization on first access, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationsNavigationItemMapper_Factory INSTANCE = new NotificationsNavigationItemMapper_Factory();
  }
}
