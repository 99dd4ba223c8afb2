/*
 * Loads a week's storefront widgets: it reads the in-memory copy first, and only when that is null
 * does it fetch from remote and store the result. The raw widgets are then decoded into domain
 * widgets, and the fallback loader is passed along to the decoding strategy. Any
 * IllegalArgumentException is passed on as an error. Any other error leads to decoding the bundled
 * fallback widgets instead.
 */
package com.zendemex.features.food.storefront.data.repository

import com.zendemex.features.food.storefront.data.decoder.fallbackstrategy.WidgetDecoderFallbackStrategy
import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.domain.repository.StorefrontRepository
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DefaultStorefrontRepository(
    private val fallbackDataSource: StorefrontFallbackDataSource,
    private val memoryDataSource: StorefrontMemoryDataSource,
    private val remoteDataSource: StorefrontRemoteDataSource,
    private val widgetDecoderFallbackStrategy: WidgetDecoderFallbackStrategy,
) : StorefrontRepository {

    override fun loadBrowseWidgets(weekId: WeekId): Single<List<WidgetInfo>> =
        doLoadWidgets(
            weekId = weekId,
            fallback = { fallbackDataSource.loadBrowseWidgets(weekId) }
        )

    private fun doLoadWidgets(
        weekId: WeekId,
        fallback: () -> List<WidgetRaw>
    ): Single<List<WidgetInfo>> {
        // A non-null memory result, even an empty list, counts as a hit and skips both the remote
        // call and the write.
        return (
            memoryDataSource.readWidgetsForWeek(weekId)
                ?.let { Single.just(it) }
                ?: fetchWidgetsFromRemoteAndStore(weekId)
            )
            .map { widgetDecoderFallbackStrategy.tryDecode(it, fallback) }
            .onErrorResumeNext { tryFallback(it, fallback) }
    }

    /**
     * The result is written to memory only on success; errors are logged and still reach
     * doLoadWidgets.
     */
    private fun fetchWidgetsFromRemoteAndStore(weekId: WeekId): Single<List<WidgetRaw>> =
        remoteDataSource.fetchWidgets(weekId)
            .doOnSuccess { memoryDataSource.writeWidgetsForWeek(weekId, it) }
            .doOnError(Timber::e)

    private fun tryFallback(
        throwable: Throwable,
        fallback: () -> List<WidgetRaw>
    ): Single<List<WidgetInfo>> {
        // An IllegalArgumentException is not retried with the fallback.
        return if (throwable is IllegalArgumentException) {
            Single.error(throwable)
        } else {
            try {
                // fallback() runs only here, on demand, so its asset is read just when needed.
                Single.just(widgetDecoderFallbackStrategy.tryDecode(fallback()))
            } catch (exception: IllegalArgumentException) {
                Single.error(exception)
            }
        }
    }
}
