/*
 * Provides one list of payment-banner use cases, each an ObservableUseCase that takes Unit and
 * emits PaymentBanner.
 */
package com.zendemex.features.paymentbanner.di

import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.features.paymentbanner.domain.usecase.GetPayNowBannerUseCase
import com.zendemex.features.paymentbanner.domain.usecase.topup.GetTopUpBannerUseCase
import com.zendemex.usecase.ObservableUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PaymentBannerModule {

    companion object {
        @Provides
        @Singleton
        fun providePaymentBannerUseCases(
            getPayNowBannerUseCase: GetPayNowBannerUseCase,
            getTopUpBannerUseCase: GetTopUpBannerUseCase,
        ): List<@JvmSuppressWildcards ObservableUseCase<Unit, PaymentBanner>> =
            listOf(getPayNowBannerUseCase, getTopUpBannerUseCase)
    }
}
