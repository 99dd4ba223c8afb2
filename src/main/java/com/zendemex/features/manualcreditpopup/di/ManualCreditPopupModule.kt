/*
 * Dagger module that builds the credit redemption API from the injected Retrofit instance and
 * binds the default repository as the domain repository.
 */
package com.zendemex.features.manualcreditpopup.di

import com.zendemex.features.manualcreditpopup.data.DefaultManualCreditRedemptionRepository
import com.zendemex.features.manualcreditpopup.data.datasource.ManualCreditRedemptionApi
import com.zendemex.features.manualcreditpopup.domain.ManualCreditRedemptionRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ManualCreditPopupModule {
    /**
     * There is no scope annotation, so each injection calls create again and gets a new API
     * instance.
     */
    @Provides
    fun providesManualCreditRedemptionApi(retrofit: Retrofit): ManualCreditRedemptionApi =
        retrofit.create(ManualCreditRedemptionApi::class.java)

    /**
     * Returns the injected instance unchanged, so Dagger must be able to construct
     * DefaultManualCreditRedemptionRepository itself.
     */
    @Provides
    fun provideManualCreditRedemptionRepository(repository: DefaultManualCreditRedemptionRepository): ManualCreditRedemptionRepository =
        repository
}
