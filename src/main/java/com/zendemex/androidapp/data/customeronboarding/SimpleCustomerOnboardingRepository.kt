/*
 * Serves onboarding data, meaning completed tasks and per-delivery profile flags, by reading an
 * in-memory cache first and fetching from the remote source when needed, which refills the cache.
 * Reads return Observables that map raw records to domain models. Writes go to the remote source
 * first and touch the cache only after the remote call succeeds. The profile mapper works both
 * ways, turning raw profiles into domain ones and merging a changed property into a fetched
 * profile for upload.
 */
package com.zendemex.androidapp.data.customeronboarding

import com.zendemex.androidapp.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource
import com.zendemex.androidapp.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource
import com.zendemex.androidapp.data.customeronboarding.mapper.CustomerNotificationMessageMapper
import com.zendemex.androidapp.data.customeronboarding.mapper.CustomerOnboardingProfileMapper
import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.onboarding.repository.model.CustomerOnboardingProfile
import com.zendemex.domain.onboarding.repository.model.ProfileProperty
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleCustomerOnboardingRepository(
    private val remoteDataSource: RemoteCustomerOnboardingDataSource,
    private val memoryDataSource: MemoryCustomerOnboardingDataSource,
    customerNotificationMessageMapper: CustomerNotificationMessageMapper,
    private val customerOnboardingProfileMapper: CustomerOnboardingProfileMapper
) : CustomerOnboardingRepository {

    /**
     * Deferred until subscription, so nothing is cleared unless the Completable is subscribed;
     * remote data is untouched.
     */
    override fun clear(): Completable {
        return Completable.fromAction {
            memoryDataSource.clear()
        }
    }

    override fun getCompletedTasks(): Observable<List<CompletedTask>> {
        return memoryDataSource.readCompletedTasks()
            .flatMap {
                // A cached Success is reused; any other Result fetches remotely, and both branches
                // yield raw lists converted by the final map.
                if (it is Result.Success) {
                    Observable.just(it.value)
                } else {
                    fetchCompletedTasks()
                }
            }
            .map { list -> list.map { it.toDomain() } }
    }

    /**
     * A failed remote update leaves the cache unchanged; the cache stores the task as passed in,
     * while the emitted task comes from the server's response.
     */
    override fun updateCompletedTask(completedTask: CompletedTask): Single<CompletedTask> {
        return remoteDataSource.updateCompletedTask(completedTask.toRaw())
            .doOnSuccess { memoryDataSource.writeCompletedTask(completedTask.toRaw()) }
            .map(CompletedTaskRaw::toDomain)
    }

    /**
     * Matching is by handle alone; an empty list gives false.
     */
    override fun containsCompletedTask(completedTask: CompletedTask): Observable<Boolean> {
        return getCompletedTasks()
            .map { list -> list.any { completedTaskClient -> completedTaskClient.handle == completedTask.handle } }
    }

    override fun getOnboardingProfile(
        customerId: String,
        forceRefresh: Boolean
    ): Observable<CustomerOnboardingProfile> {
        return getOnboardingProfileRaw(customerId, forceRefresh)
            .map { customerOnboardingProfileMapper.toDomain(it) }
    }

    override fun setProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Completable {
        // The profile is read from the remote source, not the cache, so the property is merged
        // into the server's current copy before upload.
        return remoteDataSource.fetchOnboardingProfile(customerId).flatMapCompletable {
            remoteDataSource.updateOnboardingProfile(
                customerId,
                customerOnboardingProfileMapper.toData(it, deliveryId, property)
            )
        }.doOnComplete {
            // Runs only after the upload completes, so if either remote call fails the cache keeps
            // its old value.
            memoryDataSource.writeProfileProperty(deliveryId, property)
        }
    }

    override fun isProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Observable<Boolean> =
        getOnboardingProfile(customerId)
            .map {
                val deliveryIds = it.deliveryProfiles.map { deliveryProfile ->
                    deliveryProfile.deliveryId
                }
                // Example: profiles for deliveries A and B with deliveryId B give index 1,
                // returning B's flag; an unknown id gives false, and a repeated id uses its first
                // profile.
                if (deliveryIds.contains(deliveryId)) {
                    val deliveryProfileClient = it.deliveryProfiles[deliveryIds.indexOf(deliveryId)]
                    when (property) {
                        ProfileProperty.MEAL_CHOICE_DONE -> deliveryProfileClient.mealChoiceDone
                        ProfileProperty.RESCHEDULE_DONE -> deliveryProfileClient.rescheduleDone
                        ProfileProperty.SLIDE_IN_SHOWN -> deliveryProfileClient.slideInShown
                        ProfileProperty.TOOLTIP_CLOSED -> deliveryProfileClient.tooltipClosed
                    }
                } else {
                    false
                }
            }
            .distinctUntilChanged()

    /**
     * The list is written to memory before it is emitted downstream.
     */
    private fun fetchCompletedTasks(): Observable<List<CompletedTaskRaw>> {
        return remoteDataSource.fetchCompletedTasks()
            .flatMapObservable { list ->
                memoryDataSource.writeCompletedTasks(list)
                Observable.just(list)
            }
    }

    private fun getOnboardingProfileRaw(
        customerId: String,
        forceRefresh: Boolean
    ): Observable<CustomerOnboardingProfileRaw> {
        return memoryDataSource.readOnboardingProfile()
            .flatMap {
                // forceRefresh bypasses even a cached profile; otherwise only a non-Success read
                // goes remote.
                if (forceRefresh || it !is Result.Success) {
                    fetchOnboardingProfile(customerId)
                } else {
                    Observable.just(it.value)
                }
            }
    }

    /**
     * Caches the profile on success and becomes an Observable so it can stand in for the cached
     * branch inside flatMap.
     */
    private fun fetchOnboardingProfile(customerId: String): Observable<CustomerOnboardingProfileRaw> {
        return remoteDataSource.fetchOnboardingProfile(customerId)
            .doOnSuccess { memoryDataSource.writeOnboardingProfile(it) }
            .toObservable()
    }

    /**
     * Builds the raw task from the handle alone.
     */
    private fun CompletedTask.toRaw() = CompletedTaskRaw(handle)
}
