/*
 * A Dagger module that builds both voucher API interfaces from the graph's Retrofit instance, with
 * the providers in the companion object so they can be called without a module instance.
 */
package com.zendemex.data.voucher.di

import com.zendemex.data.voucher.datasource.AdditionalVoucherApi
import com.zendemex.data.voucher.datasource.VoucherApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface VoucherModule {
  @Module
  companion object {
    @Provides
    fun providesAdditionalVoucher(retrofit: Retrofit): AdditionalVoucherApi =
        retrofit.create(AdditionalVoucherApi::class.java)

    @Provides
    fun providesVoucherApi(retrofit: Retrofit): VoucherApi = retrofit.create(VoucherApi::class.java)
  }
}
