/*
 * Supplies GetDeliveryCheckInStatusUseCase instances to Dagger from two use cases:
 * ShouldShowDeliveryCheckInAutomaticallyUseCase from this package and
 * ShouldShowDeliveryCheckInTooltipUseCase from the domain edit-actions package. The automatic use
 * case's factory in turn needs a current-week check, a check-in-allowed check and the message
 * repository, so resolving a status use case pulls that set in underneath.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.domain.delivery.header.actions.edit.ShouldShowDeliveryCheckInTooltipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCheckInStatusUseCase_Factory implements Factory<GetDeliveryCheckInStatusUseCase> {
    /**
     * This use case is from the same package, unlike the tooltip use case, which is imported from
     * the domain edit-actions package.
     */
    private final Provider<ShouldShowDeliveryCheckInAutomaticallyUseCase> shouldShowDeliveryCheckInAutomaticallyUseCaseProvider;

    private final Provider<ShouldShowDeliveryCheckInTooltipUseCase> shouldShowDeliveryCheckInTooltipUseCaseProvider;

    public GetDeliveryCheckInStatusUseCase_Factory(Provider<ShouldShowDeliveryCheckInAutomaticallyUseCase> shouldShowDeliveryCheckInAutomaticallyUseCaseProvider, Provider<ShouldShowDeliveryCheckInTooltipUseCase> shouldShowDeliveryCheckInTooltipUseCaseProvider) {
        this.shouldShowDeliveryCheckInAutomaticallyUseCaseProvider = shouldShowDeliveryCheckInAutomaticallyUseCaseProvider;
        this.shouldShowDeliveryCheckInTooltipUseCaseProvider = shouldShowDeliveryCheckInTooltipUseCaseProvider;
    }

    @Override
    public GetDeliveryCheckInStatusUseCase get() {
        return newInstance(shouldShowDeliveryCheckInAutomaticallyUseCaseProvider.get(), shouldShowDeliveryCheckInTooltipUseCaseProvider.get());
    }

    public static GetDeliveryCheckInStatusUseCase_Factory create(Provider<ShouldShowDeliveryCheckInAutomaticallyUseCase> shouldShowDeliveryCheckInAutomaticallyUseCaseProvider, Provider<ShouldShowDeliveryCheckInTooltipUseCase> shouldShowDeliveryCheckInTooltipUseCaseProvider) {
        return new GetDeliveryCheckInStatusUseCase_Factory(shouldShowDeliveryCheckInAutomaticallyUseCaseProvider, shouldShowDeliveryCheckInTooltipUseCaseProvider);
    }

    /**
     * Argument order follows the status use case constructor: the automatic check, then the
     * tooltip check.
     */
    public static GetDeliveryCheckInStatusUseCase newInstance(ShouldShowDeliveryCheckInAutomaticallyUseCase shouldShowDeliveryCheckInAutomaticallyUseCase, ShouldShowDeliveryCheckInTooltipUseCase shouldShowDeliveryCheckInTooltipUseCase) {
        return new GetDeliveryCheckInStatusUseCase(shouldShowDeliveryCheckInAutomaticallyUseCase, shouldShowDeliveryCheckInTooltipUseCase);
    }
}
