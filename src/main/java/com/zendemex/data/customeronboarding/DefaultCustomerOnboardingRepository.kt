package com.zendemex.data.customeronboarding

import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.mapper.CustomerOnboardingProfileMapper
import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.customeronboarding.model.CustomerOnboardingProfile
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultCustomerOnboardingRepository(
    private val remoteDataSource: RemoteCustomerOnboardingDataSource,
    private val memoryDataSource: MemoryCustomerOnboardingDataSource,
    private val customerOnboardingProfileMapper: CustomerOnboardingProfileMapper
) : CustomerOnboardingRepository {

    override fun clear(): Completable =
        Completable.fromAction { memoryDataSource.clear() }

    override fun getCompletedTasks(): Observable<List<CompletedTask>> {
        // Each emission from memory is handled on its own: a Success is used as is, and any other
        // result starts a remote fetch.
        return memoryDataSource.readCompletedTasks()
            .flatMap { result ->
                if (result is Result.Success) {
                    Observable.just(result.value)
                } else {
                    // Nothing cached yet: fetch remotely and keep the result in memory
                    remoteDataSource.fetchCompletedTasks().flatMapObservable {
                        // The fetched list is cached before it is emitted, so later reads are
                        // served from memory.
                        memoryDataSource.writeCompletedTasks(it)
                        Observable.just(it)
                    }
                }
            }
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    override fun updateCompletedTask(completedTask: CompletedTask): Single<CompletedTask> {
        return remoteDataSource.updateCompletedTask(completedTask.toRaw())
            .doOnSuccess {
                // The cache stores the caller's task, not the value returned by the remote source,
                // while the returned stream emits the remote value.
                memoryDataSource.writeCompletedTask(completedTask.toRaw())
            }
            .map {
                it.toDomain()
            }
    }

    override fun containsCompletedTask(completedTask: CompletedTask): Observable<Boolean> {
        // Tasks match on handle alone, and the check runs again for every list that
        // getCompletedTasks emits.
        return getCompletedTasks()
            .map { list ->
                list.any { it.handle == completedTask.handle }
            }
    }

    override fun getOnboardingProfile(
        customerId: String,
        forceFetch: Boolean
    ): Observable<CustomerOnboardingProfile> =
        getOnboardingProfileRaw(customerId, forceFetch)
            .map { customerOnboardingProfileMapper.toDomain(it) }

    /**
     * This always reads the profile from the remote source rather than the cache, so the mapper
     * merges the property into the latest server copy before it is uploaded.
     */
    override fun setProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Completable = remoteDataSource.fetchOnboardingProfile(customerId)
        .flatMapCompletable { profileRaw ->
            remoteDataSource.updateOnboardingProfile(
                customerId,
                customerOnboardingProfileMapper.toData(profileRaw, deliveryId, property)
            )
        }
        .doOnComplete { memoryDataSource.writeProfileProperty(deliveryId, property) }

    override fun isProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Observable<Boolean> = getOnboardingProfile(customerId).map {
        // If several delivery profiles share a deliveryId, indexOf picks the first one.
        val deliveryIds = it.deliveryProfiles.map { profile -> profile.deliveryId }
        if (deliveryIds.contains(deliveryId)) {
            val deliveryProfile = it.deliveryProfiles[deliveryIds.indexOf(deliveryId)]
            when (property) {
                ProfileProperty.MEAL_CHOICE_DONE -> deliveryProfile.mealChoiceDone
                ProfileProperty.RESCHEDULE_DONE -> deliveryProfile.rescheduleDone
                ProfileProperty.SLIDE_IN_SHOWN -> deliveryProfile.slideInShown
                ProfileProperty.TOOLTIP_CLOSED -> deliveryProfile.tooltipClosed
            }
        } else {
            // An unknown deliveryId counts as not done rather than as an error.
            false
        }
    }.distinctUntilChanged()

    // Serves the cached profile unless a fetch is forced or nothing is cached
    private fun getOnboardingProfileRaw(
        customerId: String,
        forceFetch: Boolean
    ): Observable<CustomerOnboardingProfileRaw> =
        memoryDataSource.readOnboardingProfile()
            .flatMap { result ->
                if (forceFetch || result !is Result.Success) {
                    // With forceFetch set to true, a cached Success is ignored and the profile is
                    // fetched from the remote source again.
                    fetchOnboardingProfile(customerId)
                } else {
                    Observable.just(result.value)
                }
            }

    private fun fetchOnboardingProfile(customerId: String) =
        remoteDataSource.fetchOnboardingProfile(customerId)
            .doOnSuccess { memoryDataSource.writeOnboardingProfile(it) }
            .toObservable()

    /**
     * Only the handle is copied into the raw model.
     */
    private fun CompletedTask.toRaw() = CompletedTaskRaw(handle)
}
