/*
 * Builds GetSubscriptionsUseCase objects from five providers: a GetFilteredSubscriptionsUseCase, a
 * user manager, a tracking-info updater, a tracking data collector and a customer repository.
 * Construction and create only keep the providers. get resolves each one and passes the values to
 * newInstance, which calls the use case constructor, so each get yields a fresh use case. The five
 * parameters share one order across the constructor, create, get and newInstance.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionsUseCase_Factory implements Factory<GetSubscriptionsUseCase> {
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider;
    private final Provider<TrackingDataCollector> trackingDataCollectorProvider;
    private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order, not the order in which the fields are declared, decides which value get
     * passes in each position. It must stay aligned with newInstance and the
     * GetSubscriptionsUseCase constructor.
     */
    public GetSubscriptionsUseCase_Factory(Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        this.getSubscriptionsFilteredUseCaseProvider = getSubscriptionsFilteredUseCaseProvider;
        this.userManagerProvider = userManagerProvider;
        this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
        this.trackingDataCollectorProvider = trackingDataCollectorProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public GetSubscriptionsUseCase get() {
        // Each get resolves all five providers left to right. If one provider throws, no use case
        // is built and the providers after it are never asked.
        return newInstance(this.getSubscriptionsFilteredUseCaseProvider.get(), this.userManagerProvider.get(), this.updateTrackingInfoUseCaseProvider.get(), this.trackingDataCollectorProvider.get(), this.customerRepositoryProvider.get());
    }

    public static GetSubscriptionsUseCase_Factory create(Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider, Provider<TrackingDataCollector> trackingDataCollectorProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        return new GetSubscriptionsUseCase_Factory(getSubscriptionsFilteredUseCaseProvider, userManagerProvider, updateTrackingInfoUseCaseProvider, trackingDataCollectorProvider, customerRepositoryProvider);
    }

    /**
     * Builds the use case directly from ready dependencies, without touching any provider.
     */
    public static GetSubscriptionsUseCase newInstance(GetFilteredSubscriptionsUseCase getFilteredSubscriptionsUseCase, UserManager userManager, UpdateTrackingInfoUseCase updateTrackingInfoUseCase, TrackingDataCollector trackingDataCollector, CustomerRepository customerRepository) {
        return new GetSubscriptionsUseCase(getFilteredSubscriptionsUseCase, userManager, updateTrackingInfoUseCase, trackingDataCollector, customerRepository);
    }
}
