package com.zendemex.androidapp.di.modules

import javax.inject.Qualifier

/**
 * Marks the provider of the country code of the app's current country.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainCountryCode
