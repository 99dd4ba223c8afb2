/*
 * Dagger module that supplies Retrofit-generated clients for the price presentation and on-site
 * voucher APIs, both built from the injected Retrofit instance.
 */
package com.zendemex.data.reactivationvoucher.di

import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherProviderApi
import com.zendemex.data.reactivationvoucher.datasource.PricePresentationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
internal interface ReactivationVoucherModule {
    companion object {
        /**
         * The reified create() takes the interface type from the declared return type, and without
         * a scope annotation each request may build a new client.
         */
        @Provides
        fun providesPricePresentationApi(retrofit: Retrofit): PricePresentationApi =
            retrofit.create()

        @Provides
        fun providesOnSiteVoucherApi(retrofit: Retrofit): OnSiteVoucherProviderApi =
            retrofit.create()
    }
}
