/*
 * Creates the Optimizely SDK client for the app. It picks the production or staging SDK keys from
 * the build flag and wraps the customer attributes repository in a proxy that serves as the
 * attributes provider. It then hands the context, the chosen keys, that proxy and the given
 * Retrofit instance to a new factory, which builds the client.
 */
package com.zendemex.experimentation.di

import android.content.Context

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.abtest.AttributesProviderProxy
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.libs.optimizely.OptimizelySdkFactory
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys

import retrofit2.Retrofit

class OptimizelySdkModule {

    fun provideOptimizelySdk(
        context: Context,
        isProductionBuild: Boolean,
        optimizelyProductionSdkKeys: OptimizelySdkKeys,
        optimizelyStagingSdkKeys: OptimizelySdkKeys,
        customerAttributesRepository: CustomerAttributesRepository,
        retrofit: Retrofit
    ): OptimizelySdk {
        // For example, a non-production build with isProductionBuild false uses the staging keys,
        // so a debug app never reports to the production project.
        val optimizelySdkKeys = if (isProductionBuild) {
            optimizelyProductionSdkKeys
        } else {
            optimizelyStagingSdkKeys
        }
        val attributes = AttributesProviderProxy(
            customerAttributesRepository = customerAttributesRepository
        )
        return OptimizelySdkFactory()
            .create(
                context = context,
                sdkKey = optimizelySdkKeys,
                attributesProvider = attributes,
                retrofit = retrofit
            )
    }
}
