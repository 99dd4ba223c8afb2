/*
 * Contract for loading the home greeting configuration as a Single; @JvmSuppressWildcards keeps
 * wildcards out of Java-visible signatures.
 */
package com.zendemex.home.config.api.provider

import com.zendemex.home.config.api.model.HomeGreetings
import io.reactivex.rxjava3.core.Single

@JvmSuppressWildcards
interface HomeGreetingsConfigurationProvider {

    @JvmSuppressWildcards
    fun getHomeGreetings(): Single<HomeGreetings>
}
