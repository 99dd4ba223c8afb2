/*
 * Supplies CountrySelectorPresenter instances through Dagger's Factory interface from six stored
 * providers. The constructor and create only keep the providers. get() resolves all six from left
 * to right and hands them to newInstance, which constructs a new presenter on each call.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.zendemex.androidapp.ui.flows.main.country;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.config.GetSelectedCountryUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorPresenter_Factory implements Factory<CountrySelectorPresenter> {
  /**
   * SwitchCountrySelectedUseCase, GetSupportedCountriesUseCase and CountrySelectorTrackingHelper
   * need no import because they sit in this same package.
   */
  private final Provider<SwitchCountrySelectedUseCase> switchCountrySelectedUseCaseProvider;

  private final Provider<GetSupportedCountriesUseCase> getSupportedCountriesUseCaseProvider;

  private final Provider<GetSelectedCountryUseCase> getSelectedCountryUseCaseProvider;

  private final Provider<CountrySelectorTrackingHelper> trackingHelperProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. It holds a Provider of the
   * StringProvider dependency, not a StringProvider itself, so stringProvider.get() returns the
   * StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  public CountrySelectorPresenter_Factory(
      Provider<SwitchCountrySelectedUseCase> switchCountrySelectedUseCaseProvider,
      Provider<GetSupportedCountriesUseCase> getSupportedCountriesUseCaseProvider,
      Provider<GetSelectedCountryUseCase> getSelectedCountryUseCaseProvider,
      Provider<CountrySelectorTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.switchCountrySelectedUseCaseProvider = switchCountrySelectedUseCaseProvider;
    this.getSupportedCountriesUseCaseProvider = getSupportedCountriesUseCaseProvider;
    this.getSelectedCountryUseCaseProvider = getSelectedCountryUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public CountrySelectorPresenter get() {
    // The providers are resolved in argument order. An exception from any of them stops
    // resolution, and no presenter is created.
    return newInstance(switchCountrySelectedUseCaseProvider.get(), getSupportedCountriesUseCaseProvider.get(), getSelectedCountryUseCaseProvider.get(), trackingHelperProvider.get(), stringProvider.get(), errorHandleUtilsProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns an independent factory.
   */
  public static CountrySelectorPresenter_Factory create(
      Provider<SwitchCountrySelectedUseCase> switchCountrySelectedUseCaseProvider,
      Provider<GetSupportedCountriesUseCase> getSupportedCountriesUseCaseProvider,
      Provider<GetSelectedCountryUseCase> getSelectedCountryUseCaseProvider,
      Provider<CountrySelectorTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new CountrySelectorPresenter_Factory(switchCountrySelectedUseCaseProvider, getSupportedCountriesUseCaseProvider, getSelectedCountryUseCaseProvider, trackingHelperProvider, stringProvider, errorHandleUtilsProvider);
  }

  /**
   * Bypasses the providers entirely. The values reach the CountrySelectorPresenter constructor in
   * the same positional order, without null checks.
   */
  public static CountrySelectorPresenter newInstance(
      SwitchCountrySelectedUseCase switchCountrySelectedUseCase,
      GetSupportedCountriesUseCase getSupportedCountriesUseCase,
      GetSelectedCountryUseCase getSelectedCountryUseCase,
      CountrySelectorTrackingHelper trackingHelper, StringProvider stringProvider,
      ErrorHandleUtils errorHandleUtils) {
    return new CountrySelectorPresenter(switchCountrySelectedUseCase, getSupportedCountriesUseCase, getSelectedCountryUseCase, trackingHelper, stringProvider, errorHandleUtils);
  }
}
