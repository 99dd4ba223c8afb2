/*
 * Wires four dependencies into a CountrySelectionActivity: two distinct presenter types, a
 * RestartAppHandler and a StringProvider. The constructor only stores the providers. injectMembers
 * resolves them in that order and passes each result to the matching static setter, which writes
 * the activity's field directly.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country;

import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectionActivity_MembersInjector implements MembersInjector<CountrySelectionActivity> {
  private final Provider<CountrySelectionPresenter> countrySelectionPresenterProvider;

  /**
   * CountrySelectionPresenter comes from this package and CountrySelectorPresenter is imported
   * from the main.country package. They are different types held in separate fields and providers,
   * so each setter accepts only its own type.
   */
  private final Provider<CountrySelectorPresenter> countrySelectorPresenterProvider;

  private final Provider<RestartAppHandler> restartAppHandlerProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public CountrySelectionActivity_MembersInjector(Provider<CountrySelectionPresenter> countrySelectionPresenterProvider, Provider<CountrySelectorPresenter> countrySelectorPresenterProvider, Provider<RestartAppHandler> restartAppHandlerProvider, Provider<StringProvider> stringProviderProvider) {
    this.countrySelectionPresenterProvider = countrySelectionPresenterProvider;
    this.countrySelectorPresenterProvider = countrySelectorPresenterProvider;
    this.restartAppHandlerProvider = restartAppHandlerProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(CountrySelectionActivity instance) {
    // Both presenters are set before the restart handler. An exception from
    // restartAppHandlerProvider therefore leaves the two presenters assigned and the remaining
    // fields unchanged.
    injectCountrySelectionPresenter(instance, countrySelectionPresenterProvider.get());
    injectCountrySelectorPresenter(instance, countrySelectorPresenterProvider.get());
    injectRestartAppHandler(instance, restartAppHandlerProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectCountrySelectionPresenter(CountrySelectionActivity instance,
      CountrySelectionPresenter countrySelectionPresenter) {
    instance.countrySelectionPresenter = countrySelectionPresenter;
  }

  public static void injectCountrySelectorPresenter(CountrySelectionActivity instance,
      CountrySelectorPresenter countrySelectorPresenter) {
    instance.countrySelectorPresenter = countrySelectorPresenter;
  }

  /**
   * Assigns the handler as given, without a null check.
   */
  public static void injectRestartAppHandler(CountrySelectionActivity instance,
      RestartAppHandler restartAppHandler) {
    instance.restartAppHandler = restartAppHandler;
  }

  public static void injectStringProvider(CountrySelectionActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
