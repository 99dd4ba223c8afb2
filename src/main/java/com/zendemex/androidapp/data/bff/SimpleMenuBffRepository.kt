/*
 * Serves menus from an in-memory cache keyed by subscription and week, falling back to the remote
 * source on a miss or forced refresh. Remote responses without errors are written to the cache
 * before being emitted; responses carrying errors become a GracefulDegradationMenuErrorException
 * and are not cached. clear empties the cache only once its Completable is subscribed.
 */
package com.zendemex.androidapp.data.bff

import com.zendemex.androidapp.data.bff.datasource.MemoryMenuBffDataSource
import com.zendemex.androidapp.data.bff.datasource.RemoteMenuBffDataSource
import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import com.zendemex.androidapp.domain.repository.MenuBffRepository
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleMenuBffRepository(
    private val remoteDataSource: RemoteMenuBffDataSource,
    private val memoryDataSource: MemoryMenuBffDataSource
) : MenuBffRepository {

    override fun getMenu(
        forceRefresh: Boolean,
        deliveryOption: String,
        postcode: String,
        preference: String,
        productSku: String,
        servings: Int,
        subscriptionId: String,
        week: String
    ): Observable<MenuRaw> {
        return if (forceRefresh) {
            fetchFromRemote(deliveryOption, postcode, preference, productSku, servings, subscriptionId, week)
        } else {
            // Lookup uses only subscriptionId and week, so a cached menu is returned even if
            // postcode, servings or the other arguments differ.
            memoryDataSource.readMenuByWeek(subscriptionId, week).flatMap { result ->
                if (result is Result.Success) {
                    Observable.just(result.value)
                } else {
                    fetchFromRemote(deliveryOption, postcode, preference, productSku, servings, subscriptionId, week)
                }
            }
        }
    }

    private fun fetchFromRemote(
        deliveryOption: String,
        postcode: String,
        preference: String,
        productSku: String,
        servings: Int,
        subscriptionId: String,
        week: String
    ): Observable<MenuRaw> {
        return remoteDataSource.fetchMenu(deliveryOption, postcode, preference, productSku, servings, subscriptionId, week)
            .flatMapObservable {
                // A null errors list counts as success; only a non-empty list fails.
                if (it.errors?.isNotEmpty() == true) {
                    Observable.error(MenuBffRepository.GracefulDegradationMenuErrorException())
                } else {
                    // Writing before emitting means a later non-forced call for the same week hits
                    // the cache.
                    memoryDataSource.writeMenuByWeek(subscriptionId, week, it)
                    Observable.just(it)
                }
            }
    }

    override fun clear(): Completable {
        return Completable.fromAction { memoryDataSource.clear() }
    }
}
