/*
 * Produces DiscountsPresenter instances under Dagger's Factory contract from seven Providers. They
 * cover tracking, strings, coupon replacement, loading active discounts, code validation, error
 * handling and validation messages. get resolves every provider at request time and passes the
 * results to newInstance, which invokes the presenter constructor. create wraps the factory
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.GetActiveDiscountsModelUseCase;
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.ValidateDiscountCodeUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.subscription.voucher.ReplaceCouponCodeUseCase;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountsPresenter_Factory implements Factory<DiscountsPresenter> {
    /**
     * Fields are listed alphabetically. All four signatures below instead use the order the
     * presenter constructor expects: tracking helper, strings, coupon replacement, active
     * discounts, code validation, error utils, validation messages.
     */
    private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;
    private final Provider<GetActiveDiscountsModelUseCase> getActiveDiscountsModelUseCaseProvider;
    private final Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<DiscountsTrackingHelper> trackingHelperProvider;
    private final Provider<ValidateDiscountCodeUseCase> validateDiscountCodeUseCaseProvider;
    private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

    /**
     * Only stores references. A null provider is not caught here and throws NullPointerException
     * the first time get runs.
     */
    public DiscountsPresenter_Factory(Provider<DiscountsTrackingHelper> provider, Provider<StringProvider> provider2, Provider<ReplaceCouponCodeUseCase> provider3, Provider<GetActiveDiscountsModelUseCase> provider4, Provider<ValidateDiscountCodeUseCase> provider5, Provider<ErrorHandleUtils> provider6, Provider<ValidationErrorMessages> provider7) {
        this.trackingHelperProvider = provider;
        this.stringProvider = provider2;
        this.replaceCouponCodeUseCaseProvider = provider3;
        this.getActiveDiscountsModelUseCaseProvider = provider4;
        this.validateDiscountCodeUseCaseProvider = provider5;
        this.errorHandleUtilsProvider = provider6;
        this.validationErrorMessagesProvider = provider7;
    }

    /**
     * Resolves all seven providers on every call, so each call yields a new DiscountsPresenter.
     * Whether its dependencies are reused is decided by the providers.
     */
    public DiscountsPresenter get() {
        return newInstance(this.trackingHelperProvider.get(), this.stringProvider.get(), this.replaceCouponCodeUseCaseProvider.get(), this.getActiveDiscountsModelUseCaseProvider.get(), this.validateDiscountCodeUseCaseProvider.get(), this.errorHandleUtilsProvider.get(), this.validationErrorMessagesProvider.get());
    }

    /**
     * Static alias for the constructor, keeping the same positional order of the seven providers.
     */
    public static DiscountsPresenter_Factory create(Provider<DiscountsTrackingHelper> provider, Provider<StringProvider> provider2, Provider<ReplaceCouponCodeUseCase> provider3, Provider<GetActiveDiscountsModelUseCase> provider4, Provider<ValidateDiscountCodeUseCase> provider5, Provider<ErrorHandleUtils> provider6, Provider<ValidationErrorMessages> provider7) {
        return new DiscountsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Direct construction path that takes resolved dependencies instead of providers.
     */
    public static DiscountsPresenter newInstance(DiscountsTrackingHelper discountsTrackingHelper, StringProvider stringProvider, ReplaceCouponCodeUseCase replaceCouponCodeUseCase, GetActiveDiscountsModelUseCase getActiveDiscountsModelUseCase, ValidateDiscountCodeUseCase validateDiscountCodeUseCase, ErrorHandleUtils errorHandleUtils, ValidationErrorMessages validationErrorMessages) {
        return new DiscountsPresenter(discountsTrackingHelper, stringProvider, replaceCouponCodeUseCase, getActiveDiscountsModelUseCase, validateDiscountCodeUseCase, errorHandleUtils, validationErrorMessages);
    }
}
