/*
 * Supplies domain menus by pairing an in-memory cache keyed by subscription id and week with
 * remote fetches and a raw-to-domain mapper. getMenu tries the cache, fetches remotely on a miss
 * or a forced fetch, writes the result back, then maps it. Meal choices are mapped to a raw
 * selection and sent remotely.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.MemoryMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.androidapp.data.menu.mapper.MenuDomainMapper
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.errors.ServerException
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class DefaultMenuRepository(
    private val remoteDataSource: RemoteMenuDataSource,
    private val memoryDataSource: MemoryMenuDataSource,
    private val remoteDataSourceOld: RemoteMenuDataSourceOld,
    private val menuDomainMapper: MenuDomainMapper,
    private val selectionRawMapper: SelectionRawMapper
) : MenuRepository {

    override fun getMenu(params: MenuRepository.Params): Observable<Menu> =
        fetchAndSave(params) { fetchFromRemote(params) }

    /**
     * A non-Success cache result yields an empty list rather than an error, and no 404 translation
     * applies here.
     */
    override fun getAllMenus(isRecipeCustomizationFeatureEnabled: Boolean): Observable<List<Menu>> =
        memoryDataSource.readAllMenus()
            .map { (it as? Result.Success)?.value.orEmpty() }
            .map { list ->
                list.map { menuDomainMapper.toDomain(it, isRecipeCustomizationFeatureEnabled) }
            }

    // Serves the cached menu unless a fetch is forced; falls back to the remote call on a cache miss.
    private fun fetchAndSave(
        params: MenuRepository.Params,
        fetchCall: (MenuRepository.Params) -> Observable<MenuRaw>
    ): Observable<Menu> = when {
        // Skips the cache read, yet fetchFromRemote still overwrites the cached entry for this
        // subId and week.
        params.forceFetch -> fetchCall(params)
        else -> memoryDataSource.readMenuByWeek(params.subId, params.week)
            .flatMap {
                // Only subId and week form the key, so a hit is served even if postcode, servings
                // or flags differ.
                when (it) {
                    is Result.Success -> Observable.just(it.value)
                    else -> fetchCall(params)
                }
            }
    }.map { menuDomainMapper.toDomain(it, params.isRecipeCustomizationFeatureEnabled) }
        .onErrorResumeNext {
            // Sits after mapping, so it sees cache, remote and mapper errors alike; only a
            // ServerException with code 404 becomes MenuNotFoundError.
            when {
                it is ServerException && it.code == 404 -> Observable.error(MenuNotFoundError)
                else -> Observable.error(it)
            }
        }

    /**
     * Arguments are positional, so their order must match fetchMenu's parameters.
     */
    private fun fetchFromRemote(params: MenuRepository.Params): Observable<MenuRaw> =
        remoteDataSource.fetchMenu(
            params.deliveryOption,
            params.postcode,
            params.preference,
            params.productSku,
            params.servings,
            params.subId,
            params.week,
            params.isFreeAddOnsEnabled,
            params.withAddonsSection,
            params.withBrowseByCategories
        ).flatMapObservable { writeToMemory(params.subId, params.week, it) }

    /**
     * fromCallable delays the write until subscription, then emits the same raw menu; a failing
     * write surfaces as the error.
     */
    private fun writeToMemory(subId: String, week: String, raw: MenuRaw): Observable<MenuRaw> =
        Observable.fromCallable {
            memoryDataSource.writeMenuByWeek(subId, week, raw)
            raw
        }

    override fun clear(): Completable = Completable.fromAction {
        memoryDataSource.clear()
    }

    /**
     * Uses the older remote source and keeps only the week; the cache is not involved.
     */
    override fun getWeekIdForMenu(menuId: String, subscriptionId: String): Single<String> {
        return remoteDataSourceOld.fetchMenuById(menuId, subscriptionId)
            .map { it.week }
    }

    override fun saveMealChoice(
        customerId: String,
        subscriptionId: String,
        productSku: String,
        weekId: String,
        preference: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>
    ): Completable {
        // Mapping runs at call time, not on subscription, so a mapper exception is thrown
        // directly; the cache is left unchanged after saving.
        val selectedItems = selectionRawMapper.map(selectedCourses, selectedAddons)
        return remoteDataSource.saveSelection(
            customerId,
            subscriptionId,
            productSku,
            weekId,
            preference,
            selectedItems
        )
    }
}
