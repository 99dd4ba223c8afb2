/*
 * Produces MultiWeekDiscountVoucherRule objects from a current-active-subscription use case and a
 * VoucherRepository. create wraps the two Providers in a new factory. Each get resolves them,
 * subscription use case first, and hands both to newInstance, which invokes the rule's
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiWeekDiscountVoucherRule_Factory implements Factory<MultiWeekDiscountVoucherRule> {
    private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

    private final Provider<VoucherRepository> voucherRepositoryProvider;

    /**
     * Only keeps the providers; the repository and use case are not fetched at construction time.
     */
    public MultiWeekDiscountVoucherRule_Factory(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<VoucherRepository> voucherRepositoryProvider) {
        this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
        this.voucherRepositoryProvider = voucherRepositoryProvider;
    }

    @Override
    public MultiWeekDiscountVoucherRule get() {
        // A provider that throws stops the call before any rule is created, since both values are
        // fetched before newInstance runs.
        return newInstance(getCurrentActiveSubscriptionUseCaseProvider.get(), voucherRepositoryProvider.get());
    }

    public static MultiWeekDiscountVoucherRule_Factory create(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<VoucherRepository> voucherRepositoryProvider) {
        return new MultiWeekDiscountVoucherRule_Factory( getCurrentActiveSubscriptionUseCaseProvider, voucherRepositoryProvider);
    }

    public static MultiWeekDiscountVoucherRule newInstance(GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase, VoucherRepository voucherRepository) {
        return new MultiWeekDiscountVoucherRule( getCurrentActiveSubscriptionUseCase, voucherRepository);
    }
}
