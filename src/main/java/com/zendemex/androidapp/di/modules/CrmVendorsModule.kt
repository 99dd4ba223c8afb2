/*
 * Maps the CRM and push-token interfaces to concrete implementations so consumers can inject the
 * interface types. Each method returns its argument unchanged, leaving construction of the
 * implementations to Dagger.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.crm.CrmConfigProvider
import com.zendemex.androidapp.crm.CrmHelpersProviderImpl
import com.zendemex.androidapp.crm.CrmVendorHelperComposite
import com.zendemex.crmvendor.CrmHelpersProvider
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.config.CrmConfigs
import com.zendemex.system.services.PushNotificationTokenProvider
import com.zendemex.system.services.implementation.PushNotificationTokenProviderImpl

import dagger.Module
import dagger.Provides

@Module
class CrmVendorsModule {
    /**
     * CrmConfigProvider is handed out as the CrmConfigs interface itself, so config reads go
     * straight to it.
     */
    @Provides
    fun provideCrmConfig(crmConfigProvider: CrmConfigProvider): CrmConfigs = crmConfigProvider

    @Provides
    fun provideCrmHelpersProvider(crmHelpersProviderImpl: CrmHelpersProviderImpl): CrmHelpersProvider = crmHelpersProviderImpl

    /**
     * Any injection of CrmVendorHelper receives the CrmVendorHelperComposite instance.
     */
    @Provides
    fun provideCrmVendorHelper(crmVendorHelperComposite: CrmVendorHelperComposite): CrmVendorHelper = crmVendorHelperComposite

    @Provides
    fun providePushNotificationTokenProvider(tokenProvider: PushNotificationTokenProviderImpl): PushNotificationTokenProvider = tokenProvider

}
