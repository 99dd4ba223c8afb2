/*
 * Builds the localisation lookup chain: Sydalio supplies strings, LoggingStringProvider reports
 * keys that come back unchanged, and LruCachedStringProvider remembers results in front of both.
 * provideStringProvider returns the CachedStringProvider it receives, so callers of either type
 * can share one cache.
 */
package com.zendemex.localisation.di

import android.util.LruCache
import com.zendemex.debug.logger.DebugLogger
import com.zendemex.localisation.CachedStringProvider
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.sydalio.SydalioDebugLogger
import com.zendemex.localisation.sydalio.SydalioLogger
import com.zendemex.localisation.sydalio.SydalioStringProvider
import com.zendemex.localisation.sydalio.SydalioTimber
import com.zendemex.localisation.stringprovider.LoggingStringProvider
import com.zendemex.localisation.stringprovider.LruCachedStringProvider

class LocalisationModule {

    fun provideCachedStringProvider(
        keyLogger: KeyLogger,
        sydalioStringProvider: SydalioStringProvider
    ): CachedStringProvider {
        val stringProvider = LoggingStringProvider(keyLogger, sydalioStringProvider)
        // The cache wraps the logging layer, so a missing key is logged only when its lookup
        // misses the cache. LruCache counts entries here, giving room for 2000 strings.
        return LruCachedStringProvider(LruCache<String, String>(2000), stringProvider)
    }

    fun provideSydalioLogger(debugLogger: DebugLogger, isDebug: Boolean): SydalioLogger {
        // Debug builds send Sydalio output through DebugLogger; other builds use SydalioTimber.
        return if (isDebug) SydalioDebugLogger(debugLogger) else SydalioTimber()
    }

    fun provideStringProvider(cachedStringProvider: CachedStringProvider): StringProvider = cachedStringProvider
}
