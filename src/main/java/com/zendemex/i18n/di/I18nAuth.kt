package com.zendemex.i18n.di

import javax.inject.Qualifier

/**
 * Marks the network objects of the i18n API.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class I18nAuth
