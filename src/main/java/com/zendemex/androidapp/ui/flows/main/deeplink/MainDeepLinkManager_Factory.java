/*
 * Builds a MainDeepLinkManager for Dagger from nine deep-link mappers: the tab mappers plus a
 * destination mapper. The factory holds a Provider for each mapper. Every get() call asks each
 * Provider for an instance in a fixed order and hands all nine to the MainDeepLinkManager
 * constructor. create() wraps the Providers in a new factory, while newInstance() skips the
 * Providers and builds the manager from mappers the caller already has. The stored Providers are
 * the only state, so whether two managers share a mapper depends on the scope each Provider
 * applies.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink;

import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ExploreTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.InboxTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.OpenReactivationTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper;
import com.zendemex.androidapp.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can use this object wherever a Provider of
 * MainDeepLinkManager is expected.
 */
public final class MainDeepLinkManager_Factory implements Factory<MainDeepLinkManager> {
  /**
   * Each Provider field is read only inside get(). All nine are final and set once in the
   * constructor, so a given factory always resolves the same bindings.
   */
  private final Provider<ExploreTabDeepLinkMapper> exploreTabDeepLinkMapperProvider;

  private final Provider<FreeFoodTabDeepLinkMapper> freeFoodTabDeepLinkMapperProvider;

  private final Provider<InboxTabDeepLinkMapper> inboxTabDeepLinkMapperProvider;

  private final Provider<MenuTabDeepLinkMapper> menuTabDeepLinkMapperProvider;

  private final Provider<HomeTabDeepLinkMapper> homeTabDeepLinkMapperProvider;

  private final Provider<OpenReactivationTabDeepLinkMapper> openReactivationTabDeepLinkMapperProvider;

  private final Provider<ProfileTabDeepLinkMapper> profileTabDeepLinkMapperProvider;

  private final Provider<ShopTabDeepLinkMapper> shopTabDeepLinkMapperProvider;

  private final Provider<DestinationDeepLinkMapper> destinationDeepLinkMapperProvider;

  /**
   * Stores the Providers without calling them, so no mapper is built until get() runs. The
   * parameter order must match the field assignments and the order in which create() passes them.
   */
  public MainDeepLinkManager_Factory(
      Provider<ExploreTabDeepLinkMapper> exploreTabDeepLinkMapperProvider,
      Provider<FreeFoodTabDeepLinkMapper> freeFoodTabDeepLinkMapperProvider,
      Provider<InboxTabDeepLinkMapper> inboxTabDeepLinkMapperProvider,
      Provider<MenuTabDeepLinkMapper> menuTabDeepLinkMapperProvider,
      Provider<HomeTabDeepLinkMapper> homeTabDeepLinkMapperProvider,
      Provider<OpenReactivationTabDeepLinkMapper> openReactivationTabDeepLinkMapperProvider,
      Provider<ProfileTabDeepLinkMapper> profileTabDeepLinkMapperProvider,
      Provider<ShopTabDeepLinkMapper> shopTabDeepLinkMapperProvider,
      Provider<DestinationDeepLinkMapper> destinationDeepLinkMapperProvider) {
    this.exploreTabDeepLinkMapperProvider = exploreTabDeepLinkMapperProvider;
    this.freeFoodTabDeepLinkMapperProvider = freeFoodTabDeepLinkMapperProvider;
    this.inboxTabDeepLinkMapperProvider = inboxTabDeepLinkMapperProvider;
    this.menuTabDeepLinkMapperProvider = menuTabDeepLinkMapperProvider;
    this.homeTabDeepLinkMapperProvider = homeTabDeepLinkMapperProvider;
    this.openReactivationTabDeepLinkMapperProvider = openReactivationTabDeepLinkMapperProvider;
    this.profileTabDeepLinkMapperProvider = profileTabDeepLinkMapperProvider;
    this.shopTabDeepLinkMapperProvider = shopTabDeepLinkMapperProvider;
    this.destinationDeepLinkMapperProvider = destinationDeepLinkMapperProvider;
  }

  @Override
  public MainDeepLinkManager get() {
    // Calls each Provider's get() in argument order, explore first and destination last, so each
    // call builds a new manager. A mapper is reused across calls only if its Provider returns a
    // cached instance.
    return newInstance(exploreTabDeepLinkMapperProvider.get(), freeFoodTabDeepLinkMapperProvider.get(), inboxTabDeepLinkMapperProvider.get(), menuTabDeepLinkMapperProvider.get(), homeTabDeepLinkMapperProvider.get(), openReactivationTabDeepLinkMapperProvider.get(), profileTabDeepLinkMapperProvider.get(), shopTabDeepLinkMapperProvider.get(), destinationDeepLinkMapperProvider.get());
  }

  /**
   * Static entry point for a Dagger component. It returns a new factory each time, unlike the
   * no-argument mapper factories, which return one shared holder instance.
   */
  public static MainDeepLinkManager_Factory create(
      Provider<ExploreTabDeepLinkMapper> exploreTabDeepLinkMapperProvider,
      Provider<FreeFoodTabDeepLinkMapper> freeFoodTabDeepLinkMapperProvider,
      Provider<InboxTabDeepLinkMapper> inboxTabDeepLinkMapperProvider,
      Provider<MenuTabDeepLinkMapper> menuTabDeepLinkMapperProvider,
      Provider<HomeTabDeepLinkMapper> homeTabDeepLinkMapperProvider,
      Provider<OpenReactivationTabDeepLinkMapper> openReactivationTabDeepLinkMapperProvider,
      Provider<ProfileTabDeepLinkMapper> profileTabDeepLinkMapperProvider,
      Provider<ShopTabDeepLinkMapper> shopTabDeepLinkMapperProvider,
      Provider<DestinationDeepLinkMapper> destinationDeepLinkMapperProvider) {
    return new MainDeepLinkManager_Factory(exploreTabDeepLinkMapperProvider, freeFoodTabDeepLinkMapperProvider, inboxTabDeepLinkMapperProvider, menuTabDeepLinkMapperProvider, homeTabDeepLinkMapperProvider, openReactivationTabDeepLinkMapperProvider, profileTabDeepLinkMapperProvider, shopTabDeepLinkMapperProvider, destinationDeepLinkMapperProvider);
  }

  /**
   * Builds the manager from mappers that already exist, letting callers bypass the Providers. The
   * arguments reach the MainDeepLinkManager constructor in the same order they arrive.
   */
  public static MainDeepLinkManager newInstance(
      ExploreTabDeepLinkMapper exploreTabDeepLinkMapper,
      FreeFoodTabDeepLinkMapper freeFoodTabDeepLinkMapper,
      InboxTabDeepLinkMapper inboxTabDeepLinkMapper,
      MenuTabDeepLinkMapper menuTabDeepLinkMapper, HomeTabDeepLinkMapper homeTabDeepLinkMapper,
      OpenReactivationTabDeepLinkMapper openReactivationTabDeepLinkMapper,
      ProfileTabDeepLinkMapper profileTabDeepLinkMapper, ShopTabDeepLinkMapper shopTabDeepLinkMapper,
      DestinationDeepLinkMapper destinationDeepLinkMapper) {
    return new MainDeepLinkManager(exploreTabDeepLinkMapper, freeFoodTabDeepLinkMapper, inboxTabDeepLinkMapper, menuTabDeepLinkMapper, homeTabDeepLinkMapper, openReactivationTabDeepLinkMapper, profileTabDeepLinkMapper, shopTabDeepLinkMapper, destinationDeepLinkMapper);
  }
}
