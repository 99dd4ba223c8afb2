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

/**
 * Dagger factory for ReactivationSeamlessNativeJourneyRepository. Besides a data source and
 * mappers, it depends on Gson and on four domain use cases, so this repository draws on the domain
 * layer as well as data sources.
 */
public final class RepositoryModule_ProvideReactivationSeamlessNativeJourneyRepositoryFactory implements Provider<ReactivationSeamlessNativeJourneyRepository> {
    /**
     * ReactivationSubscriptionMapper is shared with the ReactivationRepository binding. The four
     * use cases arrive as direct instances, not providers, so each one must be resolvable when
     * this factory runs. A null module result throws.
     */
    public static ReactivationSeamlessNativeJourneyRepository provideReactivationSeamlessNativeJourneyRepository(RepositoryModule repositoryModule, RemoteReactivationSeamlessJourneyDataSource remoteReactivationSeamlessJourneyDataSource, ReactivationSeamlessJourneyDataMapper reactivationSeamlessJourneyDataMapper, ReactivationSubscriptionMapper reactivationSubscriptionMapper, Gson gson, GetReactivationSubscriptionUseCase getReactivationSubscriptionUseCase, GetPriceCalculationWithVoucherUseCase getPriceCalculationWithVoucherUseCase, GetPaymentDetailUseCase getPaymentDetailUseCase, GetStoredReactivationVoucherUseCase getStoredReactivationVoucherUseCase) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideReactivationSeamlessNativeJourneyRepository(remoteReactivationSeamlessJourneyDataSource, reactivationSeamlessJourneyDataMapper, reactivationSubscriptionMapper, gson, getReactivationSubscriptionUseCase, getPriceCalculationWithVoucherUseCase, getPaymentDetailUseCase, getStoredReactivationVoucherUseCase));
    }
}
