/*
 * Injects six dependencies into a CombinedLoginSignUpFragment through Dagger's MembersInjector
 * interface: the combined login presenter, a country selector presenter, a Google login presenter,
 * a StringProvider, a GoogleSignInClient from Google Play services, and a route coordinator. The
 * constructor only stores the six javax.inject Providers. injectMembers resolves them in
 * declaration order and routes each value through a static setter that writes the fragment field
 * directly, so those fields must be visible within this package.
 */
package com.zendemex.features.legacy.ui.flows.login.combined;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter;
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CombinedLoginSignUpFragment_MembersInjector implements MembersInjector<CombinedLoginSignUpFragment> {
  /**
   * CombinedLoginSignUpPresenter has no import, so it resolves to a type in this package.
   */
  private final Provider<CombinedLoginSignUpPresenter> combinedLoginSignUpPresenterProvider;

  private final Provider<CountrySelectorPresenter> countrySelectorPresenterProvider;

  private final Provider<GoogleLoginPresenter> googleLoginPresenterProvider;

  /**
   * This field is named like the injected type but holds the Provider, and its get() yields the
   * StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Provides the Google Play services sign-in client that is assigned to the fragment's
   * googleSignInClient field.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public CombinedLoginSignUpFragment_MembersInjector(
      Provider<CombinedLoginSignUpPresenter> combinedLoginSignUpPresenterProvider,
      Provider<CountrySelectorPresenter> countrySelectorPresenterProvider,
      Provider<GoogleLoginPresenter> googleLoginPresenterProvider,
      Provider<StringProvider> stringProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.combinedLoginSignUpPresenterProvider = combinedLoginSignUpPresenterProvider;
    this.countrySelectorPresenterProvider = countrySelectorPresenterProvider;
    this.googleLoginPresenterProvider = googleLoginPresenterProvider;
    this.stringProvider = stringProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(CombinedLoginSignUpFragment instance) {
    // These calls run in a fixed order. If one provider throws, the presenters already set keep
    // their values, while later fields such as the sign-in client and route coordinator stay
    // unassigned.
    injectCombinedLoginSignUpPresenter(instance, combinedLoginSignUpPresenterProvider.get());
    injectCountrySelectorPresenter(instance, countrySelectorPresenterProvider.get());
    injectGoogleLoginPresenter(instance, googleLoginPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Each static setter is a bare assignment with no null check, and can set a single field without
   * going through the providers.
   */
  public static void injectCombinedLoginSignUpPresenter(CombinedLoginSignUpFragment instance,
      CombinedLoginSignUpPresenter combinedLoginSignUpPresenter) {
    instance.combinedLoginSignUpPresenter = combinedLoginSignUpPresenter;
  }

  public static void injectCountrySelectorPresenter(CombinedLoginSignUpFragment instance,
      CountrySelectorPresenter countrySelectorPresenter) {
    instance.countrySelectorPresenter = countrySelectorPresenter;
  }

  public static void injectGoogleLoginPresenter(CombinedLoginSignUpFragment instance,
      GoogleLoginPresenter googleLoginPresenter) {
    instance.googleLoginPresenter = googleLoginPresenter;
  }

  public static void injectStringProvider(CombinedLoginSignUpFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectGoogleSignInClient(CombinedLoginSignUpFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectRouteCoordinator(CombinedLoginSignUpFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
