/*
 * Supplies the ReactivationSeamlessNativeJourneyRepository, which RepositoryModule builds from a
 * remote journey data source, two mappers, a Gson instance and four domain use cases. The use
 * cases cover the reactivation subscription, a voucher-aware price calculation, payment details
 * and a stored reactivation voucher. The constructor is private, so create() is the only way to
 * obtain the factory. get() resolves all eight providers and passes them, with the module, to the
 * static method, which calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.google.gson.Gson;
import com.zendemex.androidapp.data.reactivationsubscription.ReactivationSubscriptionMapper;
import com.zendemex.androidapp.data.seamlessreactivation.ReactivationSeamlessNativeJourneyRepository;
import com.zendemex.androidapp.data.seamlessreactivation.datasourse.RemoteReactivationSeamlessJourneyDataSource;
import com.zendemex.androidapp.data.seamlessreactivation.mapper.ReactivationSeamlessJourneyDataMapper;
import com.zendemex.domain.payment.GetPaymentDetailUseCase;
import com.zendemex.domain.reactivation.GetPriceCalculationWithVoucherUseCase;
import com.zendemex.domain.reactivation.GetReactivationSubscriptionUseCase;
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReactivationSeamlessNativeJourneyRepositoryFactory implements Provider<ReactivationSeamlessNativeJourneyRepository> {
    private final RepositoryModule module;
    /**
     * The eight provider fields are stored in the same order that get() resolves them and the
     * module receives them.
     */
    private final Provider<RemoteReactivationSeamlessJourneyDataSource> remoteReactivationSeamlessJourneyDataSourceProvider;
    private final Provider<ReactivationSeamlessJourneyDataMapper> reactivationSeamlessJourneyDataMapperProvider;
    /**
     * Same mapper type the plain ReactivationRepository factory takes, here combined with the
     * journey-specific mapper above.
     */
    private final Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider;
    /**
     * Gson is handed straight to the module; this factory never parses anything with it.
     */
    private final Provider<Gson> gsonProvider;
    /**
     * The four use-case providers below are resolved like any other dependency, once per get()
     * call, and passed to the module unchanged.
     */
    private final Provider<GetReactivationSubscriptionUseCase> getReactivationSubscriptionUseCaseProvider;
    private final Provider<GetPriceCalculationWithVoucherUseCase> getPriceCalculationWithVoucherUseCaseProvider;
    private final Provider<GetPaymentDetailUseCase> getPaymentDetailUseCaseProvider;
    private final Provider<GetStoredReactivationVoucherUseCase> getStoredReactivationVoucherUseCaseProvider;

    /**
     * Private, so code outside this class must go through create(); it only stores references and
     * resolves nothing.
     */
    private RepositoryModule_ProvideReactivationSeamlessNativeJourneyRepositoryFactory(RepositoryModule module, Provider<RemoteReactivationSeamlessJourneyDataSource> remoteReactivationSeamlessJourneyDataSourceProvider, Provider<ReactivationSeamlessJourneyDataMapper> reactivationSeamlessJourneyDataMapperProvider, Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider, Provider<Gson> gsonProvider, Provider<GetReactivationSubscriptionUseCase> getReactivationSubscriptionUseCaseProvider, Provider<GetPriceCalculationWithVoucherUseCase> getPriceCalculationWithVoucherUseCaseProvider, Provider<GetPaymentDetailUseCase> getPaymentDetailUseCaseProvider, Provider<GetStoredReactivationVoucherUseCase> getStoredReactivationVoucherUseCaseProvider) {
        this.module = module;
        this.remoteReactivationSeamlessJourneyDataSourceProvider = remoteReactivationSeamlessJourneyDataSourceProvider;
        this.reactivationSeamlessJourneyDataMapperProvider = reactivationSeamlessJourneyDataMapperProvider;
        this.reactivationSubscriptionMapperProvider = reactivationSubscriptionMapperProvider;
        this.gsonProvider = gsonProvider;
        this.getReactivationSubscriptionUseCaseProvider = getReactivationSubscriptionUseCaseProvider;
        this.getPriceCalculationWithVoucherUseCaseProvider = getPriceCalculationWithVoucherUseCaseProvider;
        this.getPaymentDetailUseCaseProvider = getPaymentDetailUseCaseProvider;
        this.getStoredReactivationVoucherUseCaseProvider = getStoredReactivationVoucherUseCaseProvider;
    }

    /**
     * The only way to build this factory from outside; it forwards all nine arguments unchanged to
     * the private constructor.
     */
    public static RepositoryModule_ProvideReactivationSeamlessNativeJourneyRepositoryFactory create(RepositoryModule module, Provider<RemoteReactivationSeamlessJourneyDataSource> remoteReactivationSeamlessJourneyDataSourceProvider, Provider<ReactivationSeamlessJourneyDataMapper> reactivationSeamlessJourneyDataMapperProvider, Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider, Provider<Gson> gsonProvider, Provider<GetReactivationSubscriptionUseCase> getReactivationSubscriptionUseCaseProvider, Provider<GetPriceCalculationWithVoucherUseCase> getPriceCalculationWithVoucherUseCaseProvider, Provider<GetPaymentDetailUseCase> getPaymentDetailUseCaseProvider, Provider<GetStoredReactivationVoucherUseCase> getStoredReactivationVoucherUseCaseProvider) {
        return new RepositoryModule_ProvideReactivationSeamlessNativeJourneyRepositoryFactory(module, remoteReactivationSeamlessJourneyDataSourceProvider, reactivationSeamlessJourneyDataMapperProvider, reactivationSubscriptionMapperProvider, gsonProvider, getReactivationSubscriptionUseCaseProvider, getPriceCalculationWithVoucherUseCaseProvider, getPaymentDetailUseCaseProvider, getStoredReactivationVoucherUseCaseProvider);
    }

    @Override
    public ReactivationSeamlessNativeJourneyRepository get() {
        // Every call resolves all eight providers left to right, from the remote source to the
        // stored-voucher use case, then calls the module once; a provider that throws stops the
        // sequence before the module runs. Nothing is cached, so each call goes back to the
        // module.
        return provideReactivationSeamlessNativeJourneyRepository(module, remoteReactivationSeamlessJourneyDataSourceProvider.get(), reactivationSeamlessJourneyDataMapperProvider.get(), reactivationSubscriptionMapperProvider.get(), gsonProvider.get(), getReactivationSubscriptionUseCaseProvider.get(), getPriceCalculationWithVoucherUseCaseProvider.get(), getPaymentDetailUseCaseProvider.get(), getStoredReactivationVoucherUseCaseProvider.get());
    }
    /**
     * Code holding all eight instances can call this without Provider wrappers; the module
     * argument comes first, then the dependencies in the order get() uses.
     */
    public static ReactivationSeamlessNativeJourneyRepository provideReactivationSeamlessNativeJourneyRepository(RepositoryModule repositoryModule, RemoteReactivationSeamlessJourneyDataSource remoteReactivationSeamlessJourneyDataSource, ReactivationSeamlessJourneyDataMapper reactivationSeamlessJourneyDataMapper, ReactivationSubscriptionMapper reactivationSubscriptionMapper, Gson gson, GetReactivationSubscriptionUseCase getReactivationSubscriptionUseCase, GetPriceCalculationWithVoucherUseCase getPriceCalculationWithVoucherUseCase, GetPaymentDetailUseCase getPaymentDetailUseCase, GetStoredReactivationVoucherUseCase getStoredReactivationVoucherUseCase) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideReactivationSeamlessNativeJourneyRepository(remoteReactivationSeamlessJourneyDataSource, reactivationSeamlessJourneyDataMapper, reactivationSubscriptionMapper, gson, getReactivationSubscriptionUseCase, getPriceCalculationWithVoucherUseCase, getPaymentDetailUseCase, getStoredReactivationVoucherUseCase));
    }
}
