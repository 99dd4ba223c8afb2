/*
 * Binds the UrlGenerator abstraction to WebViewUrlGenerator by returning the injected instance
 * unchanged.
 */
package com.zendemex.weburl.di

import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.weburl.WebViewUrlGenerator

class WebUrlModule {

    fun provideUrlGenerator(webViewUrlGenerator: WebViewUrlGenerator): UrlGenerator = webViewUrlGenerator
}
