/*
 * Builds DeliveryCheckInDialogPresenter instances for Dagger from five providers: three check-in
 * use cases, a UI model mapper and a tracking helper. create wraps the providers once. Each get
 * then pulls one value from every provider and passes them to newInstance, which calls the
 * presenter constructor directly. Code that already holds the five dependencies can call
 * newInstance to build a presenter without going through providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers.DeliveryCheckInUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCheckInDialogPresenter_Factory implements Factory<DeliveryCheckInDialogPresenter> {
    /**
     * Providers are kept rather than resolved values, so each dependency is fetched only when get
     * runs and follows whatever scope its own binding has.
     */
    private final Provider<GetDeliveryCheckInChatScreenInfoUseCase> getDeliveryCheckInChatScreenInfoUseCaseProvider;

    private final Provider<GetDeliveryCheckInClickedOptionInfoUseCase> getDeliveryCheckInClickedOptionInfoUseCaseProvider;

    private final Provider<GetDeliveryCheckInMainInfoUseCase> getDeliveryCheckInMainInfoUseCaseProvider;

    private final Provider<DeliveryCheckInUiModelMapper> deliveryCheckInUiModelMapperProvider;

    private final Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider;

    /**
     * Stores the five providers unchanged. None of them is called here, so building the factory
     * does not create the use cases, mapper or helper.
     */
    public DeliveryCheckInDialogPresenter_Factory(Provider<GetDeliveryCheckInChatScreenInfoUseCase> getDeliveryCheckInChatScreenInfoUseCaseProvider, Provider<GetDeliveryCheckInClickedOptionInfoUseCase> getDeliveryCheckInClickedOptionInfoUseCaseProvider, Provider<GetDeliveryCheckInMainInfoUseCase> getDeliveryCheckInMainInfoUseCaseProvider, Provider<DeliveryCheckInUiModelMapper> deliveryCheckInUiModelMapperProvider, Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider) {
        this.getDeliveryCheckInChatScreenInfoUseCaseProvider = getDeliveryCheckInChatScreenInfoUseCaseProvider;
        this.getDeliveryCheckInClickedOptionInfoUseCaseProvider = getDeliveryCheckInClickedOptionInfoUseCaseProvider;
        this.getDeliveryCheckInMainInfoUseCaseProvider = getDeliveryCheckInMainInfoUseCaseProvider;
        this.deliveryCheckInUiModelMapperProvider = deliveryCheckInUiModelMapperProvider;
        this.deliveryCheckInTrackingHelperProvider = deliveryCheckInTrackingHelperProvider;
    }

    @Override
    public DeliveryCheckInDialogPresenter get() {
        return newInstance(getDeliveryCheckInChatScreenInfoUseCaseProvider.get(), getDeliveryCheckInClickedOptionInfoUseCaseProvider.get(), getDeliveryCheckInMainInfoUseCaseProvider.get(), deliveryCheckInUiModelMapperProvider.get(), deliveryCheckInTrackingHelperProvider.get());
    }

    /**
     * Allocates a new factory per call, unlike a holder-based single factory, because it must
     * capture the given providers.
     */
    public static DeliveryCheckInDialogPresenter_Factory create(Provider<GetDeliveryCheckInChatScreenInfoUseCase> getDeliveryCheckInChatScreenInfoUseCaseProvider, Provider<GetDeliveryCheckInClickedOptionInfoUseCase> getDeliveryCheckInClickedOptionInfoUseCaseProvider, Provider<GetDeliveryCheckInMainInfoUseCase> getDeliveryCheckInMainInfoUseCaseProvider, Provider<DeliveryCheckInUiModelMapper> deliveryCheckInUiModelMapperProvider, Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider) {
        return new DeliveryCheckInDialogPresenter_Factory(getDeliveryCheckInChatScreenInfoUseCaseProvider, getDeliveryCheckInClickedOptionInfoUseCaseProvider, getDeliveryCheckInMainInfoUseCaseProvider, deliveryCheckInUiModelMapperProvider, deliveryCheckInTrackingHelperProvider);
    }

    /**
     * Passes the arguments to the presenter constructor in the order get supplies them: chat
     * screen info, clicked option info, main info, mapper, then tracking helper.
     */
    public static DeliveryCheckInDialogPresenter newInstance(GetDeliveryCheckInChatScreenInfoUseCase getDeliveryCheckInChatScreenInfoUseCase, GetDeliveryCheckInClickedOptionInfoUseCase getDeliveryCheckInClickedOptionInfoUseCase, GetDeliveryCheckInMainInfoUseCase getDeliveryCheckInMainInfoUseCase, DeliveryCheckInUiModelMapper deliveryCheckInUiModelMapper, DeliveryCheckInTrackingHelper deliveryCheckInTrackingHelper) {
        return new DeliveryCheckInDialogPresenter(getDeliveryCheckInChatScreenInfoUseCase, getDeliveryCheckInClickedOptionInfoUseCase, getDeliveryCheckInMainInfoUseCase, deliveryCheckInUiModelMapper, deliveryCheckInTrackingHelper);
    }
}
