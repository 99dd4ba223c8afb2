/*
 * Implements MenuRepository over a remote menu source, an in-memory menu cache keyed by
 * subscription id and week, and an older remote source used for past menus, week lookups and
 * saving choices. Weekly menus come from the cache unless a forced fetch is requested, and every
 * successful remote fetch writes its raw menu into the cache before it is mapped to the domain
 * model. An HTTP 404 from the menu reads becomes MenuNotFoundError. Saving meal choices builds a
 * patch and may add modularity read from the cached menu of that week, so that value is only
 * present once the week has been loaded.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.MemoryMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.androidapp.data.menu.datasource.model.ModularityRaw
import com.zendemex.androidapp.data.menu.mapper.MenuDomainMapper
import com.zendemex.androidapp.data.menu.mapper.PastMenuMapper
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.repository.model.AddonToSave
import com.zendemex.domain.menu.repository.model.CourseToSave
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.repository.model.MenuNotFoundError
import com.zendemex.domain.menu.repository.model.PastMenu
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

class SimpleMenuRepository(
    private val remoteDataSource: RemoteMenuDataSource,
    private val memoryDataSource: MemoryMenuDataSource,
    private val remoteDataSourceOld: RemoteMenuDataSourceOld,
    private val menuDomainMapper: MenuDomainMapper,
    private val pastMenuMapper: PastMenuMapper,
    private val saveToPatchMenuMapper: SaveToPatchMenuMapper
) : MenuRepository {

    /**
     * Cache-first read of the week's menu without add-ons, falling back to the remote source on a
     * cache miss.
     */
    override fun getMenu(params: Params): Observable<Menu> =
        fetchAndSave(params) { fetchFromRemote(params, addOns = false) }

    /**
     * A failed or non-success cache read produces an empty list instead of an error.
     */
    override fun getAllMenus(): Observable<List<Menu>> =
        memoryDataSource.readAllMenus()
            .map { if (it is Result.Success) it.value else emptyList() }
            .map { menus ->
                menus.map { menuDomainMapper.toDomain(it) }
            }

    /**
     * Always fetches remotely with add-ons and never reads the cache, but the result still
     * replaces the cached menu for that subscription and week.
     */
    override fun getMenuAddonSections(params: Params): Observable<Menu> =
        fetchFromRemote(params, addOns = true)
            .map(menuDomainMapper::toDomain)
            .onErrorResumeNext { error ->
                if (error is HttpException && error.code() == 404) {
                    Observable.error(MenuNotFoundError)
                } else {
                    Observable.error(error)
                }
            }

    /**
     * The source lambda is only invoked on a forced fetch or a cache miss. Because flatMap is
     * used, each non-success emission of the cache read starts its own remote fetch.
     */
    private fun fetchAndSave(params: Params, source: (Params) -> Observable<MenuRaw>) =
        if (params.forceFetch) {
            source(params)
        } else {
            memoryDataSource.readMenuByWeek(params.subId, params.week)
                .flatMap { result ->
                    if (result is Result.Success) {
                        Observable.just(result.value)
                    } else {
                        // Whatever this returns has already been written to the cache by
                        // fetchFromRemote.
                        source(params)
                    }
                }
        }.map(menuDomainMapper::toDomain)
            .onErrorResumeNext { error ->
                if (error is HttpException && error.code() == 404) {
                    // Only an HttpException with code 404 is translated. Any other error,
                    // including other HTTP codes, passes through unchanged.
                    Observable.error(MenuNotFoundError)
                } else {
                    Observable.error(error)
                }
            }


    private fun fetchFromRemote(params: Params, addOns: Boolean) =
        remoteDataSource.fetchMenu(
            deliveryOption = params.deliveryOption,
            postcode = params.postcode,
            preference = params.preference,
            productSku = params.productSku,
            servings = params.servings,
            subId = params.subId,
            week = params.week,
            addOns = addOns
        ).flatMapObservable {
            // The cache is written only after the remote Single succeeds, so a failed fetch leaves
            // any existing cache entry untouched.
            writeToMemory(params.subId, params.week, it)
        }

    private fun writeToMemory(subId: String, week: String, menuRaw: MenuRaw): Observable<MenuRaw> =
        Observable.fromCallable {
            // fromCallable defers the write until subscription and then re-emits the same raw menu
            // downstream.
            memoryDataSource.writeMenuByWeek(subId, week, menuRaw)
            menuRaw
        }

    override fun clear(): Completable =
        Completable.fromAction {
            // The memory cache is cleared only when the returned Completable is subscribed.
            memoryDataSource.clear()
        }

    /**
     * The page argument is passed directly as the number of weeks to fetch.
     */
    override fun getPastMenus(weekId: String, subscriptionId: String, page: Int): Single<List<PastMenu>> =
        remoteDataSourceOld.fetchMenusWithWeek(subscriptionId = subscriptionId, week = weekId, numberOfWeeks = page)
            .map { it.items.let(pastMenuMapper::toDomain) }

    override fun getWeekIdForMenu(menuId: String, subscriptionId: String): Single<String> =
        remoteDataSourceOld.fetchMenuById(menuId, subscriptionId).map { it.week }

    override fun saveMealChoice(
        subscriptionId: String,
        menuId: String,
        week: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>
    ): Completable {
        // Both mappings run eagerly when the method is called, before anything subscribes to the
        // result.
        val menuPatchCourses = saveToPatchMenuMapper.toMenuPatchCourses(selectedCourses)
        val menuPatchAddOns = saveToPatchMenuMapper.toMenuPatchAddOns(selectedAddons)
        return getModularity(subscriptionId, week, selectedAddons)
            .flatMapCompletable { modularity ->
                val patch = MenuPatch(
                    menuId,
                    week,
                    menuPatchCourses,
                    menuPatchAddOns,
                    modularity.modularity
                )
                remoteDataSourceOld.patchMenu(subscriptionId, week, patch)
            }
    }

    private fun getModularity(
        subscriptionId: String,
        week: String,
        selectedAddons: List<AddonToSave>
    ): Single<OptionalModularity> =
        if (selectedAddons.any { it.groupType == "modularity" }) {
            memoryDataSource.readMenuByWeek(subscriptionId, week)
                .firstOrError()
                .map { result ->
                    if (result is Result.Success) {
                        OptionalModularity(result.value.modularity)
                    } else {
                        // A cache miss still lets the save go ahead, with null modularity in the
                        // patch.
                        OptionalModularity(null)
                    }
                }
        } else {
            Single.just(OptionalModularity(null))
        }

    /**
     * The wrapper exists because an RxJava Single cannot emit null, so the absence of modularity
     * is carried inside it.
     */
    private class OptionalModularity(val modularity: List<ModularityRaw>?)
}
