/*
 * Implements Dagger's Factory contract for NutritionalCardPresenter. Three providers are held from
 * construction, and every get() pulls one value from each and hands them to the presenter
 * constructor. create() wraps the providers in a new factory. newInstance() builds a presenter
 * straight from ready values, so both paths end in the same constructor call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard;

import com.zendemex.domain.menu.nutritionalcard.GetNutritionalCardUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionalCardPresenter_Factory implements Factory<NutritionalCardPresenter> {
  private final Provider<GetNutritionalCardUseCase> getNutritionalCardUseCaseProvider;

  private final Provider<NutritionalCardTrackingHelper> trackingHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public NutritionalCardPresenter_Factory(
      Provider<GetNutritionalCardUseCase> getNutritionalCardUseCaseProvider,
      Provider<NutritionalCardTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.getNutritionalCardUseCaseProvider = getNutritionalCardUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NutritionalCardPresenter get() {
    // Providers are called left to right: use case, then tracking helper, then string provider. If
    // one throws, the later ones are not reached. Each call builds a new presenter, and whether
    // its inputs are shared depends on what the providers return.
    return newInstance(getNutritionalCardUseCaseProvider.get(), trackingHelperProvider.get(), stringProvider.get());
  }

  public static NutritionalCardPresenter_Factory create(
      Provider<GetNutritionalCardUseCase> getNutritionalCardUseCaseProvider,
      Provider<NutritionalCardTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new NutritionalCardPresenter_Factory(getNutritionalCardUseCaseProvider, trackingHelperProvider, stringProvider);
  }

  public static NutritionalCardPresenter newInstance(
      GetNutritionalCardUseCase getNutritionalCardUseCase, NutritionalCardTrackingHelper trackingHelper,
      StringProvider stringProvider) {
    return new NutritionalCardPresenter(getNutritionalCardUseCase, trackingHelper, stringProvider);
  }
}
