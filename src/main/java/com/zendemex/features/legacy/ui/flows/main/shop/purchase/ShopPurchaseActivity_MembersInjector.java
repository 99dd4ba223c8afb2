/*
 * Fills the eight injected fields of a ShopPurchaseActivity from eight providers kept since
 * construction. injectMembers asks each provider for one value and hands it to the matching static
 * setter, in a fixed order: presenter, Google sign-in client, Google login presenter, Klarna
 * wrapper, string provider, route coordinator, build config provider, popup bridge. Each static
 * setter can also be called alone to set a single field. Nothing here caches values, so whether
 * repeated calls yield the same objects depends only on how each provider is bound.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter;
import com.zendemex.klarna.web.client.KlarnaHybridSdkWrapper;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.popupbridge.PopupBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * The empty qualifier metadata means every field is matched to its binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopPurchaseActivity_MembersInjector implements MembersInjector<ShopPurchaseActivity> {
  // Each provider is asked once per injectMembers call and never at construction, so building this
  // injector creates none of the dependencies.
  private final Provider<ShopPurchasePresenter> presenterProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<GoogleLoginPresenter> googleLoginPresenterProvider;

  private final Provider<KlarnaHybridSdkWrapper> klarnaHybridSdkWrapperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RouteCoordinator> coordinatorProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<PopupBridge> popupBridgeProvider;

  // Keeps the providers as given, without null checks. Arguments are positional, but all eight
  // types differ, so a swapped pair fails to compile rather than wiring the wrong field.
  public ShopPurchaseActivity_MembersInjector(Provider<ShopPurchasePresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<GoogleLoginPresenter> googleLoginPresenterProvider,
      Provider<KlarnaHybridSdkWrapper> klarnaHybridSdkWrapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<RouteCoordinator> coordinatorProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PopupBridge> popupBridgeProvider) {
    this.presenterProvider = presenterProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.googleLoginPresenterProvider = googleLoginPresenterProvider;
    this.klarnaHybridSdkWrapperProvider = klarnaHybridSdkWrapperProvider;
    this.stringProvider = stringProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.popupBridgeProvider = popupBridgeProvider;
  }

  @Override
  public void injectMembers(ShopPurchaseActivity instance) {
    // A provider that throws stops the sequence here, leaving the fields already assigned set and
    // the later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectGoogleLoginPresenter(instance, googleLoginPresenterProvider.get());
    injectKlarnaHybridSdkWrapper(instance, klarnaHybridSdkWrapperProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectRouteCoordinator(instance, coordinatorProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectPopupBridge(instance, popupBridgeProvider.get());
  }

  // The annotation names the exact field this setter writes. The direct assignment below needs
  // that field to be reachable from this package, so it cannot be private.
  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.presenter")
  public static void injectPresenter(ShopPurchaseActivity instance,
      ShopPurchasePresenter presenter) {
    // Assigns whatever it receives, null included, with no check.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.googleSignInClient")
  public static void injectGoogleSignInClient(ShopPurchaseActivity instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.googleLoginPresenter")
  public static void injectGoogleLoginPresenter(ShopPurchaseActivity instance,
      GoogleLoginPresenter googleLoginPresenter) {
    instance.googleLoginPresenter = googleLoginPresenter;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.klarnaHybridSdkWrapper")
  public static void injectKlarnaHybridSdkWrapper(ShopPurchaseActivity instance,
      KlarnaHybridSdkWrapper klarnaHybridSdkWrapper) {
    instance.klarnaHybridSdkWrapper = klarnaHybridSdkWrapper;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.stringProvider")
  public static void injectStringProvider(ShopPurchaseActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.routeCoordinator")
  public static void injectRouteCoordinator(ShopPurchaseActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(ShopPurchaseActivity instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity.popupBridge")
  public static void injectPopupBridge(ShopPurchaseActivity instance, PopupBridge popupBridge) {
    // Last field written by injectMembers, so once it is set every earlier field has been set too.
    instance.popupBridge = popupBridge;
  }
}
