/*
 * Serves weekly menus from an in-memory cache and falls back to a remote fetch when the cache is
 * empty. Fetched menus have their meals sorted and are written to the cache before they are
 * emitted, so the cache and its subscribers see the same order. Cached or fetched raw menus are
 * then mapped to domain models. Meal and cart selections are sent to remote services. A cart save
 * then patches the cached menu and can also run the cache's week-scoped clear.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.MemoryMenuDataSource
import com.zendemex.data.menu.datasource.RemoteCartDataSource
import com.zendemex.data.menu.datasource.RemoteMenuDataSource
import com.zendemex.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.data.menu.mapper.MealsSorter
import com.zendemex.data.menu.mapper.MenuDomainMapper
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.repository.MenuRepository.Params
import com.zendemex.errors.ServerException
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class DefaultMenuRepository(
    private val remoteDataSource: RemoteMenuDataSource,
    private val memoryDataSource: MemoryMenuDataSource,
    private val remoteDataSourceOld: RemoteMenuDataSourceOld,
    private val cartRemoteDataSource: RemoteCartDataSource,
    private val menuDomainMapper: MenuDomainMapper,
    private val selectionRawMapper: SelectionRawMapper,
    private val mealsSorter: MealsSorter,
) : MenuRepository {

    /**
     * Only the first cache emission is used. If it holds a menu, the menu is re-sorted and written
     * back through writeToMemory. If the cache is empty, the call completes without doing
     * anything.
     */
    override fun sort(weekId: WeekId): Completable =
        memoryDataSource.readMenuByWeek(weekId.subscriptionId, weekId.id)
            .firstOrError()
            .flatMapCompletable { result: Result<MenuRaw, Cache.EmptyCacheError> ->
                if (result is Result.Success) {
                    // writeToMemory returns a one-item Observable, so firstOrError plus
                    // ignoreElement turns it into a Completable that finishes once the write has
                    // run.
                    writeToMemory(weekId.subscriptionId, weekId.id, result.value)
                        .firstOrError()
                        .ignoreElement()
                } else {
                    Completable.complete()
                }
            }

    /**
     * distinctUntilChanged drops consecutive emissions whose Menu values are equal, so the cache
     * re-emitting the same content does not reach subscribers twice.
     */
    override fun getMenu(params: Params): Observable<Menu> =
        fetchAndSave(params) { fetchFromRemote(it) }
            .distinctUntilChanged()

    /**
     * A cache error result becomes an empty list, so callers get no menus instead of a failure.
     */
    override fun getAllMenus(): Observable<List<Menu>> =
        memoryDataSource.readAllMenus()
            .map { if (it is Result.Success) it.value else emptyList() }
            .map { it.map(menuDomainMapper::toDomain) }

    private fun fetchAndSave(
        params: Params,
        fetchCall: (params: Params) -> Observable<MenuRaw>
    ): Observable<Menu> {
        // forceFetch skips the cache read entirely, but fetchCall still writes the fetched menu
        // into memory.
        return if (params.forceFetch) {
            fetchCall(params)
        } else {
            // Each cache emission is checked on its own. Every non-success result starts a new
            // fetchCall, while a success is passed through unchanged.
            memoryDataSource.readMenuByWeek(params.subId, params.week)
                .flatMap { result ->
                    if (result is Result.Success) Observable.just(result.value)
                    else fetchCall(params)
                }
        }.map { menuDomainMapper.toDomain(it) }
            .onErrorResumeNext { error ->
                // A 404 from the server means there is no menu for this week
                when {
                    // Every other error passes through unchanged. For example, a ServerException
                    // with code 500 is not turned into MenuNotFoundError.
                    error is ServerException && error.code == 404 -> Observable.error(MenuNotFoundError)
                    else -> Observable.error(error)
                }
            }
    }

    /**
     * The remote Single is turned into an Observable that emits the sorted copy stored by
     * writeToMemory, not the raw server order.
     */
    private fun fetchFromRemote(params: Params): Observable<MenuRaw> =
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
        )
            .flatMapObservable { menuRaw ->
                writeToMemory(params.subId, params.week, menuRaw)
            }

    private fun writeToMemory(subId: String, week: String, menuRaw: MenuRaw): Observable<MenuRaw> =
        Observable.fromCallable {
            // copy keeps every field except meals, which are replaced by the sorter's output.
            val newMenuRaw = menuRaw.copy(meals = mealsSorter.sort(menuRaw.meals))
            // The write happens before the value is emitted, so a subscriber that reacts by
            // reading the cache sees the new menu.
            memoryDataSource.writeMenuByWeek(subId, week, newMenuRaw)
            newMenuRaw
        }

    override fun clear(): Completable =
        Completable.fromAction { memoryDataSource.clear() }

    /**
     * This path uses the older remote data source and returns only the week of the fetched menu.
     */
    override fun getWeekIdForMenu(
        menuId: String,
        subscriptionId: String
    ): Single<String> =
        remoteDataSourceOld
            .fetchMenuById(menuId, subscriptionId)
            .map { it.week }

    override fun saveMealChoice(
        customerId: String,
        subscriptionId: String,
        productSku: String,
        weekId: String,
        preference: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>
    ): Completable = remoteDataSource
        .saveSelection(
            customerId,
            subscriptionId,
            productSku,
            weekId,
            preference,
            selectionRawMapper.map(selectedCourses, selectedAddons)
        )

    /**
     * The steps run in order: remote save, then cache patch, then optional clear. A failure at any
     * step stops the later ones, so a failed remote save leaves the cached menu untouched.
     */
    override fun saveCartSelection(
        weekId: String,
        subscriptionId: String,
        productSku: String,
        customerId: String,
        preference: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>,
        shouldInvalidateCache: Boolean
    ): Completable = cartRemoteDataSource
        .saveSelection(
            weekId,
            subscriptionId,
            productSku,
            customerId,
            preference,
            selectionRawMapper.map(selectedCourses, selectedAddons)
        )
        .andThen(updateMenu(weekId, subscriptionId, selectedCourses, selectedAddons))
        .andThen(invalidateFutureMenus(weekId, subscriptionId, shouldInvalidateCache))

    /**
     * The data source takes subscriptionId before weekId and add-ons before courses. This is the
     * reverse of this method's parameters, so the argument order here must be kept.
     */
    private fun updateMenu(
        weekId: String,
        subscriptionId: String,
        selectedCourses: List<CourseToSave>,
        selectedAddons: List<AddonToSave>
    ) = memoryDataSource.updateMenuWithSelection(
        subscriptionId,
        weekId,
        selectedAddons,
        selectedCourses
    )

    private fun invalidateFutureMenus(
        weekId: String,
        subscriptionId: String,
        shouldInvalidateCache: Boolean
    ) = if (shouldInvalidateCache.not()) {
        // With shouldInvalidateCache false, the chain completes right after the menu update.
        Completable.complete()
    } else {
        // fromAction defers the clear until subscription, so it runs only after the remote save
        // and the cache patch have completed.
        Completable.fromAction { memoryDataSource.clear(WeekId(weekId, subscriptionId)) }
    }
}
