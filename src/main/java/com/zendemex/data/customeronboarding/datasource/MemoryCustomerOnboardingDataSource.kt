/*
 * Keeps onboarding completed tasks and the onboarding profile in a shared Cache under two
 * namespaces and reads them back as observable Results that carry an EmptyCacheError when nothing
 * is stored. Tasks are stored one entry per handle, while the profile is one entry under a single
 * key. writeProfileProperty reads that profile entry, sets one flag for one delivery and writes it
 * back through writeOnboardingProfile, so the profile must come from the same cache instance for
 * the update to build on it.
 */
package com.zendemex.data.customeronboarding.datasource

import com.zendemex.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper
import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.domain.customeronboarding.model.ProfileProperty.MEAL_CHOICE_DONE
import com.zendemex.domain.customeronboarding.model.ProfileProperty.RESCHEDULE_DONE
import com.zendemex.domain.customeronboarding.model.ProfileProperty.SLIDE_IN_SHOWN
import com.zendemex.domain.customeronboarding.model.ProfileProperty.TOOLTIP_CLOSED
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.cache.Cache.EmptyCacheError
import io.reactivex.rxjava3.core.Observable

class MemoryCustomerOnboardingDataSource(
    private val cache: Cache,
    private val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {

    companion object {
        private const val EMPTY_TASKS_KEY = "EMPTY_TASKS_KEY"

        private const val PROFILE_KEY = "PROFILE_KEY"
        private const val CUSTOMER_ONBOARDING_NAMESPACE = "CUSTOMER_ONBOARDING_NAMESPACE"
        private const val ONBOARDING_PROFILE_NAMESPACE = "ONBOARDING_PROFILE_NAMESPACE"
    }

    /**
     * Wipes tasks and profile together; it does not touch other namespaces in the cache.
     */
    fun clear() {
        cache.clearNamespace(CUSTOMER_ONBOARDING_NAMESPACE)
        cache.clearNamespace(ONBOARDING_PROFILE_NAMESPACE)
    }

    fun writeCompletedTasks(completedTasks: List<CompletedTaskRaw>) {
        // Entries are keyed by handle, so a task whose handle is already cached is written again
        // under that key, and older tasks missing from the new list are not removed.
        completedTasks.forEach { cache.put(it.handle, it, CUSTOMER_ONBOARDING_NAMESPACE) }

        // Noop empty object in order for `readCompletedTasks` to emit
        // an empty list instead of an empty cache error
        // when there are no items.
        if (completedTasks.isEmpty()) {
            cache.put(
                EMPTY_TASKS_KEY,
                CompletedTaskRaw(EMPTY_TASKS_KEY),
                CUSTOMER_ONBOARDING_NAMESPACE,
            )
        }
    }

    fun writeCompletedTask(completedTask: CompletedTaskRaw) {
        cache.put(completedTask.handle, completedTask, CUSTOMER_ONBOARDING_NAMESPACE)
    }

    fun readCompletedTasks(): Observable<Result<List<CompletedTaskRaw>, EmptyCacheError>> {
        @Suppress("UNCHECKED_CAST")
        return cache.getItems<CompletedTaskRaw>(CUSTOMER_ONBOARDING_NAMESPACE) as Observable<Result<List<CompletedTaskRaw>, EmptyCacheError>>
    }

    /**
     * The fourth argument is passed to the cache together with the entry; writeProfileProperty
     * writes through here, so each flag update passes it again.
     */
    fun writeOnboardingProfile(onboardingProfile: CustomerOnboardingProfileRaw) {
        cache.put(
            PROFILE_KEY,
            onboardingProfile,
            ONBOARDING_PROFILE_NAMESPACE,
            3600000L,
        )
    }

    fun readOnboardingProfile(): Observable<Result<CustomerOnboardingProfileRaw, EmptyCacheError>> {
        @Suppress("UNCHECKED_CAST")
        return cache.getItem<CustomerOnboardingProfileRaw>(PROFILE_KEY, ONBOARDING_PROFILE_NAMESPACE)
                    as Observable<Result<CustomerOnboardingProfileRaw, EmptyCacheError>>
    }

    /**
     * Example: cached touchpoints {"d1": mealChoiceDone=true, others null} and RESCHEDULE_DONE for
     * "d1" give d1 mealChoiceDone=true and rescheduleDone=true. For "d2", d2 is added with only
     * rescheduleDone=true. With no cached profile, a new profile holds d2 alone. Flags are only
     * ever set to true here, never cleared.
     */
    fun writeProfileProperty(deliveryId: String, property: ProfileProperty) {
        // Class.cast returns null for a missing entry, which leads to the fallback below; a cached
        // value of another type throws ClassCastException.
        val updatedProfileRaw = CustomerOnboardingProfileRaw::class.java.cast(
            cache.get(
                PROFILE_KEY,
                ONBOARDING_PROFILE_NAMESPACE,
            )
        )
            ?.let { profileRaw ->
                val updatedTouchpointRaw = profileRaw.touchpoints[deliveryId]
                    ?.let { touchpointRaw ->
                        touchpointRaw.copy(
                            mealChoiceDone = if (property == MEAL_CHOICE_DONE) true else touchpointRaw.mealChoiceDone,
                            rescheduleDone = if (property == RESCHEDULE_DONE) true else touchpointRaw.rescheduleDone,
                            slideInShown = if (property == SLIDE_IN_SHOWN) true else touchpointRaw.slideInShown,
                            tooltipClosed = if (property == TOOLTIP_CLOSED) true else touchpointRaw.tooltipClosed,
                        )
                    } ?: onboardingDeliveryProfileMapper.toData(property)

                // Map plus returns a new map in which the deliveryId entry replaces any earlier
                // one, and every other delivery is kept.
                profileRaw.copy(touchpoints = profileRaw.touchpoints + (deliveryId to updatedTouchpointRaw))
            } ?: onboardingDeliveryProfileMapper.toData(property)
            .let { touchpointRaw: CustomerOnboardingProfileTouchpointRaw ->
                CustomerOnboardingProfileRaw(mapOf(deliveryId to touchpointRaw))
            }

        writeOnboardingProfile(updatedProfileRaw)
    }
}
