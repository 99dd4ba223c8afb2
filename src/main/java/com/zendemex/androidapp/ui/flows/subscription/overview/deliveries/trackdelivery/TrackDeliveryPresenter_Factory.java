/*
 * Builds TrackDeliveryPresenter objects for Dagger from five providers: the delivery date
 * repository, the UI model mapper, the delivery status use case, the tracking helper and the error
 * handling utilities. The constructor only stores them. get resolves all five at call time and
 * forwards them to newInstance, the single call site of the presenter constructor. Two of these
 * dependencies, the UI model mapper and the tracking helper, have their own factories in this
 * package that work the same way.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDeliveryPresenter_Factory implements Factory<TrackDeliveryPresenter> {
	private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

	/**
	 * Despite its short name, mapperProvider supplies a TrackDeliveryUiModelMapper, which the
	 * presenter receives as its mapper argument.
	 */
	private final Provider<TrackDeliveryUiModelMapper> mapperProvider;

	private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

	private final Provider<TrackDeliveryTrackingHelper> trackingHelperProvider;

	private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

	public TrackDeliveryPresenter_Factory(Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
			Provider<TrackDeliveryUiModelMapper> mapperProvider,
			Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
			Provider<TrackDeliveryTrackingHelper> trackingHelperProvider,
			Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
		this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
		this.mapperProvider = mapperProvider;
		this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
		this.trackingHelperProvider = trackingHelperProvider;
		this.errorHandleUtilsProvider = errorHandleUtilsProvider;
	}

	@Override
	public TrackDeliveryPresenter get() {
		// Each call yields a new presenter and queries the five providers in constructor order, so
		// a provider that builds on demand does its work here rather than when the factory is
		// created.
		return newInstance(deliveryDateRepositoryProvider.get(), mapperProvider.get(), getDeliveryStatusUseCaseProvider.get(), trackingHelperProvider.get(), errorHandleUtilsProvider.get());
	}

	public static TrackDeliveryPresenter_Factory create(
			Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
			Provider<TrackDeliveryUiModelMapper> mapperProvider,
			Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
			Provider<TrackDeliveryTrackingHelper> trackingHelperProvider,
			Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
		return new TrackDeliveryPresenter_Factory(deliveryDateRepositoryProvider, mapperProvider, getDeliveryStatusUseCaseProvider, trackingHelperProvider, errorHandleUtilsProvider);
	}

	/**
	 * Direct constructor path for callers that already hold all five dependencies.
	 */
	public static TrackDeliveryPresenter newInstance(DeliveryDateRepository deliveryDateRepository,
			TrackDeliveryUiModelMapper mapper, GetDeliveryStatusUseCase getDeliveryStatusUseCase,
			TrackDeliveryTrackingHelper trackingHelper, ErrorHandleUtils errorHandleUtils) {
		return new TrackDeliveryPresenter(deliveryDateRepository, mapper, getDeliveryStatusUseCase, trackingHelper, errorHandleUtils);
	}
}
