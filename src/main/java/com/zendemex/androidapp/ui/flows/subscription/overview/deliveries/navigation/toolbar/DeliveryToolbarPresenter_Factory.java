/*
 * Builds DeliveryToolbarPresenter objects for Dagger from providers of the toolbar mapper and two
 * use cases. The providers are stored at construction and read only inside get. get hands one
 * value from each provider to newInstance, which passes them on to the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.header.state.GetDeliveryToolbarInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryToolbarPresenter_Factory implements Factory<DeliveryToolbarPresenter> {
    private final Provider<DeliveryToolbarMapper> mapperProvider;

    private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

    private final Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider;

    public DeliveryToolbarPresenter_Factory(Provider<DeliveryToolbarMapper> mapperProvider,
            Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
            Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider) {
        this.mapperProvider = mapperProvider;
        this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
        this.getDeliveryToolbarInfoUseCaseProvider = getDeliveryToolbarInfoUseCaseProvider;
    }

    @Override
    public DeliveryToolbarPresenter get() {
        // Every get call reads all three providers again and returns a new presenter, so nothing
        // is cached at this level.
        return newInstance(mapperProvider.get(), getDeliveryDateUseCaseProvider.get(),
                getDeliveryToolbarInfoUseCaseProvider.get());
    }

    /**
     * create allocates a fresh factory on each call and does no null checks on the providers. A
     * null provider therefore fails only later, when get dereferences it.
     */
    public static DeliveryToolbarPresenter_Factory create(Provider<DeliveryToolbarMapper> mapperProvider,
            Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
            Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider) {
        return new DeliveryToolbarPresenter_Factory(mapperProvider, getDeliveryDateUseCaseProvider,
                getDeliveryToolbarInfoUseCaseProvider);
    }

    /**
     * newInstance passes the mapper, the date use case and the toolbar-info use case by position,
     * in the same order as the presenter constructor.
     */
    public static DeliveryToolbarPresenter newInstance(DeliveryToolbarMapper mapper,
            GetDeliveryDateUseCase getDeliveryDateUseCase,
            GetDeliveryToolbarInfoUseCase getDeliveryToolbarInfoUseCase) {
        return new DeliveryToolbarPresenter(mapper, getDeliveryDateUseCase,
                getDeliveryToolbarInfoUseCase);
    }
}
