/*
 * Creates GetShopNavigationItemsUseCase objects whose only dependency is the notifications
 * navigation item mapper. get resolves the mapper provider and passes the result to newInstance,
 * producing a new use case on every call, while create merely wraps the provider.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NotificationsNavigationItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopNavigationItemsUseCase_Factory implements Factory<GetShopNavigationItemsUseCase> {
  private final Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider;

  public GetShopNavigationItemsUseCase_Factory(
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider) {
    this.notificationsNavigationItemMapperProvider = notificationsNavigationItemMapperProvider;
  }

  @Override
  public GetShopNavigationItemsUseCase get() {
    // Provider lookup happens here, not at construction, so a null or failing provider surfaces
    // only when a use case is first requested.
    return newInstance(notificationsNavigationItemMapperProvider.get());
  }

  public static GetShopNavigationItemsUseCase_Factory create(
      Provider<NotificationsNavigationItemMapper> notificationsNavigationItemMapperProvider) {
    return new GetShopNavigationItemsUseCase_Factory(notificationsNavigationItemMapperProvider);
  }

  public static GetShopNavigationItemsUseCase newInstance(
      NotificationsNavigationItemMapper notificationsNavigationItemMapper) {
    return new GetShopNavigationItemsUseCase(notificationsNavigationItemMapper);
  }
}
