/*
 * Supplies GetDeliveryCheckInMainInfoUseCase instances to Dagger, each built around one
 * GetDeliveryCheckInOptionsUseCase. The options use case takes no constructor arguments, so its
 * own factory needs no providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCheckInMainInfoUseCase_Factory implements Factory<GetDeliveryCheckInMainInfoUseCase> {
    private final Provider<GetDeliveryCheckInOptionsUseCase> getDeliveryCheckInOptionsUseCaseProvider;

    public GetDeliveryCheckInMainInfoUseCase_Factory(Provider<GetDeliveryCheckInOptionsUseCase> getDeliveryCheckInOptionsUseCaseProvider) {
        this.getDeliveryCheckInOptionsUseCaseProvider = getDeliveryCheckInOptionsUseCaseProvider;
    }

    @Override
    public GetDeliveryCheckInMainInfoUseCase get() {
        return newInstance(getDeliveryCheckInOptionsUseCaseProvider.get());
    }

    public static GetDeliveryCheckInMainInfoUseCase_Factory create(Provider<GetDeliveryCheckInOptionsUseCase> getDeliveryCheckInOptionsUseCaseProvider) {
        return new GetDeliveryCheckInMainInfoUseCase_Factory(getDeliveryCheckInOptionsUseCaseProvider);
    }

    public static GetDeliveryCheckInMainInfoUseCase newInstance(GetDeliveryCheckInOptionsUseCase getDeliveryCheckInOptionsUseCase) {
        return new GetDeliveryCheckInMainInfoUseCase(getDeliveryCheckInOptionsUseCase);
    }
}
