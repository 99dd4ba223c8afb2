/*
 * Supplies GetDeliveryCheckInOptionsUseCase, which takes no constructor arguments, so one factory
 * instance serves every caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import dagger.internal.Factory;

public final class GetDeliveryCheckInOptionsUseCase_Factory implements Factory<GetDeliveryCheckInOptionsUseCase> {
    @Override
    public GetDeliveryCheckInOptionsUseCase get() {
        return newInstance();
    }

    public static GetDeliveryCheckInOptionsUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetDeliveryCheckInOptionsUseCase newInstance() {
        return new GetDeliveryCheckInOptionsUseCase();
    }

    /**
     * This holder class delays creating the shared factory until create first touches it, and
     * class initialisation makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final GetDeliveryCheckInOptionsUseCase_Factory INSTANCE = new GetDeliveryCheckInOptionsUseCase_Factory();
    }
}
