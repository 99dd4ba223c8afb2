/*
 * Builds ChangePasswordPresenter objects from four providers: a change-password use case, a
 * tracking helper, a string provider and validation error messages. The constructor only stores
 * the providers. get() pulls one value from each provider and hands them to newInstance, which
 * calls the presenter constructor with the same argument order.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword;

import com.zendemex.domain.customer.usacase.ChangePasswordUseCase;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
    private final Provider<ChangePasswordTrackingHelper> trackingHelperProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

    public ChangePasswordPresenter_Factory(Provider<ChangePasswordUseCase> provider, Provider<ChangePasswordTrackingHelper> provider2, Provider<StringProvider> provider3, Provider<ValidationErrorMessages> provider4) {
        this.changePasswordUseCaseProvider = provider;
        this.trackingHelperProvider = provider2;
        this.stringProvider = provider3;
        this.validationErrorMessagesProvider = provider4;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Each call asks every provider once, in constructor order, and always constructs a new
        // presenter. Whether its dependencies are shared between presenters depends on how those
        // providers are scoped.
        return newInstance(this.changePasswordUseCaseProvider.get(), this.trackingHelperProvider.get(), this.stringProvider.get(), this.validationErrorMessagesProvider.get());
    }

    /**
     * Static wrapper around the constructor, taking the four providers in the same order as the
     * presenter's parameters.
     */
    public static ChangePasswordPresenter_Factory create(Provider<ChangePasswordUseCase> provider, Provider<ChangePasswordTrackingHelper> provider2, Provider<StringProvider> provider3, Provider<ValidationErrorMessages> provider4) {
        return new ChangePasswordPresenter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers build a presenter from values they already hold, bypassing the providers.
     */
    public static ChangePasswordPresenter newInstance(ChangePasswordUseCase changePasswordUseCase, ChangePasswordTrackingHelper trackingHelper, StringProvider stringProvider2, ValidationErrorMessages validationErrorMessages) {
        return new ChangePasswordPresenter(changePasswordUseCase, trackingHelper, stringProvider2, validationErrorMessages);
    }
}
