/*
 * Dagger factory that builds the DeepLinksProcessor by combining five feature processors (profile,
 * shop, home, menu and reactivation) through a DeeplinksModule instance. Each get resolves the
 * module and all five processors from their providers, in constructor order. It then passes them
 * to the static provideDeepLinksProcessor, which calls the module's method and throws if that
 * method returns null. The factory holds only providers and keeps no built processor, so any
 * scoping is left to whatever wraps it.
 */
package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.DeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.HomeDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.MenuDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ProfileDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ReactivationProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ShopDeepLinksProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinksModule_ProvideDeepLinksProcessorFactory implements Factory<DeepLinksProcessor> {
  /**
   * The module itself comes from a provider, so the instance is obtained on each call rather than
   * fixed at construction.
   */
  private final Provider<DeeplinksModule> deeplinksModuleProvider;

  private final Provider<ProfileDeepLinksProcessor> profileDeepLinksProcessorProvider;

  private final Provider<ShopDeepLinksProcessor> shopDeepLinksProcessorProvider;

  private final Provider<HomeDeepLinksProcessor> homeDeepLinksProcessorProvider;

  private final Provider<MenuDeepLinksProcessor> menuDeepLinksProcessorProvider;

  private final Provider<ReactivationProcessor> reactivationProcessorProvider;

  public DeeplinksModule_ProvideDeepLinksProcessorFactory(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<ProfileDeepLinksProcessor> profileDeepLinksProcessorProvider, Provider<ShopDeepLinksProcessor> shopDeepLinksProcessorProvider, Provider<HomeDeepLinksProcessor> homeDeepLinksProcessorProvider, Provider<MenuDeepLinksProcessor> menuDeepLinksProcessorProvider, Provider<ReactivationProcessor> reactivationProcessorProvider) {
    this.deeplinksModuleProvider = deeplinksModuleProvider;
    this.profileDeepLinksProcessorProvider = profileDeepLinksProcessorProvider;
    this.shopDeepLinksProcessorProvider = shopDeepLinksProcessorProvider;
    this.homeDeepLinksProcessorProvider = homeDeepLinksProcessorProvider;
    this.menuDeepLinksProcessorProvider = menuDeepLinksProcessorProvider;
    this.reactivationProcessorProvider = reactivationProcessorProvider;
  }

  /**
   * All six providers are resolved on every call, and a provider that throws aborts the call
   * before the module method is reached.
   */
  @Override
  public DeepLinksProcessor get() {
    return provideDeepLinksProcessor(deeplinksModuleProvider.get(), profileDeepLinksProcessorProvider.get(), shopDeepLinksProcessorProvider.get(), homeDeepLinksProcessorProvider.get(), menuDeepLinksProcessorProvider.get(), reactivationProcessorProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them. Creating the
   * factory therefore builds nothing in the graph.
   */
  public static DeeplinksModule_ProvideDeepLinksProcessorFactory create(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<ProfileDeepLinksProcessor> profileDeepLinksProcessorProvider, Provider<ShopDeepLinksProcessor> shopDeepLinksProcessorProvider, Provider<HomeDeepLinksProcessor> homeDeepLinksProcessorProvider, Provider<MenuDeepLinksProcessor> menuDeepLinksProcessorProvider, Provider<ReactivationProcessor> reactivationProcessorProvider) {
    return new DeeplinksModule_ProvideDeepLinksProcessorFactory(deeplinksModuleProvider, profileDeepLinksProcessorProvider, shopDeepLinksProcessorProvider, homeDeepLinksProcessorProvider, menuDeepLinksProcessorProvider, reactivationProcessorProvider);
  }

    /**
     * Usable directly with ready-made arguments. The module is the receiver of the call, and only
     * the five processors are passed as arguments. checkNotNullFromProvides turns a null return
     * into a NullPointerException.
     */
    public static DeepLinksProcessor provideDeepLinksProcessor(DeeplinksModule deeplinksModule, ProfileDeepLinksProcessor profileDeepLinksProcessor, ShopDeepLinksProcessor shopDeepLinksProcessor, HomeDeepLinksProcessor homeDeepLinksProcessor, MenuDeepLinksProcessor menuDeepLinksProcessor, ReactivationProcessor reactivationProcessor) {
        return Preconditions.checkNotNullFromProvides(deeplinksModule.provideDeepLinksProcessor(profileDeepLinksProcessor, shopDeepLinksProcessor, homeDeepLinksProcessor, menuDeepLinksProcessor, reactivationProcessor));
    }
}
