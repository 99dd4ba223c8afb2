/*
 * Supplies the deeplink handler's UrlConnectionProvider, creating a new
 * DefaultUrlConnectionProvider on each call.
 */
package com.zendemex.features.deeplinkhandler.di

import com.zendemex.features.deeplinkhandler.domain.DefaultUrlConnectionProvider
import com.zendemex.features.deeplinkhandler.domain.UrlConnectionProvider

class DeeplinkHandlerModule {

    fun provideUrlConnectionProvider(): UrlConnectionProvider = DefaultUrlConnectionProvider()
}
