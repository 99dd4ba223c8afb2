/*
 * Builds ForgotPasswordPresenter objects for Dagger by holding one Provider for each of the
 * presenter's five constructor dependencies. A call to get() pulls a value from every provider and
 * passes them to newInstance, which runs the presenter constructor. The static create method wraps
 * a set of providers in a new factory. newInstance builds a presenter from dependencies already in
 * hand, with no providers involved. Apart from the five final provider references set once in the
 * constructor, no state is kept.
 */
package com.zendemex.androidapp.ui.flows.login.forgot.presenter;

import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.androidapp.domain.user.ResetPasswordUseCase;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<LoginTrackingHelper> trackingHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<LoginTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    // The providers are stored as given, with no null check, so a null provider only fails with a
    // NullPointerException once get() calls it.
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Each call resolves all five providers in this order and constructs a brand-new presenter.
    // Whether two presenters share a dependency object depends only on what the supplied providers
    // return.
    return newInstance(
        resetPasswordUseCaseProvider.get(),
        trackingHelperProvider.get(),
        stringProvider.get(),
        errorHandleUtilsProvider.get(),
        validationErrorMessagesProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<LoginTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    return new ForgotPasswordPresenter_Factory(
        resetPasswordUseCaseProvider,
        trackingHelperProvider,
        stringProvider,
        errorHandleUtilsProvider,
        validationErrorMessagesProvider);
  }

  /**
   * Arguments go to the presenter constructor by position. Any change to that constructor's
   * parameter list must be made here and in get() together.
   */
  public static ForgotPasswordPresenter newInstance(
      ResetPasswordUseCase resetPasswordUseCase,
      LoginTrackingHelper trackingHelper,
      StringProvider stringProvider,
      ErrorHandleUtils errorHandleUtils,
      ValidationErrorMessages validationErrorMessages) {
    return new ForgotPasswordPresenter(
        resetPasswordUseCase, trackingHelper, stringProvider, errorHandleUtils, validationErrorMessages);
  }
}
