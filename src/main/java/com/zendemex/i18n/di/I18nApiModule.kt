package com.zendemex.i18n.di

import com.zendemex.i18n.datasource.LogsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Module to expose logs api to dagger graph
 */
@Module
internal class I18nApiModule {

    @Provides
    @Singleton
    fun providesLogsApi(@I18nAuth retrofit: Retrofit): LogsApi {
        // Retrofit builds the implementation from the annotations on LogsApi; the Singleton scope
        // keeps one instance.
        return retrofit.create(LogsApi::class.java)
    }

}
