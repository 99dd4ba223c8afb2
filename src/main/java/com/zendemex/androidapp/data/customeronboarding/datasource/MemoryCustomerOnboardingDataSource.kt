/*
 * Caches customer onboarding data locally through a Cache split into namespaces. Completed tasks
 * are stored one entry per task handle. The onboarding profile is stored as a single entry under
 * one fixed key and expires after CACHE_TTL_DEFAULT. writeProfileProperty reads that entry, sets
 * one flag for one delivery and writes the whole profile back through writeOnboardingProfile.
 * clear wipes the tasks and the profile, along with a messages namespace that no other method here
 * writes.
 */
package com.zendemex.androidapp.data.customeronboarding.datasource

import com.zendemex.androidapp.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper
import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.domain.onboarding.repository.model.ProfileProperty
import com.zendemex.storage.cache.Cache

class MemoryCustomerOnboardingDataSource(
    private val cache: Cache,
    private val onboardingDeliveryProfileMapper: OnboardingDeliveryProfileMapper,
) {

    /**
     * After this call, readCompletedTasks and readOnboardingProfile no longer find anything
     * written before it.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_ONBOARDING_MESSAGES)
        cache.clearNamespace(NAMESPACE_CUSTOMER_ONBOARDING)
        cache.clearNamespace(NAMESPACE_ONBOARDING_PROFILE)
    }

    /**
     * Each task is keyed by its handle, so a task with a handle that is already cached replaces
     * the old entry. Entries under other handles are left in place. An empty list stores one
     * placeholder task whose handle is KEY_EMPTY_TASKS, so the namespace then holds one entry
     * instead of none.
     */
    fun writeCompletedTasks(completedTasks: List<CompletedTaskRaw>) {
        completedTasks.forEach { cache.put(it.handle, it, NAMESPACE_CUSTOMER_ONBOARDING) }
        if (completedTasks.isEmpty()) {
            cache.put(KEY_EMPTY_TASKS, CompletedTaskRaw(handle = KEY_EMPTY_TASKS), NAMESPACE_CUSTOMER_ONBOARDING)
        }
    }

    fun writeCompletedTask(completedTask: CompletedTaskRaw) {
        cache.put(completedTask.handle, completedTask, NAMESPACE_CUSTOMER_ONBOARDING)
    }

    fun readCompletedTasks() =
        cache.getItems<CompletedTaskRaw>(NAMESPACE_CUSTOMER_ONBOARDING)

    /**
     * Sets one flag to true for one delivery and keeps every other flag and delivery. There are
     * three cases. If the profile and the delivery are both cached, the touchpoint is copied with
     * that one flag set. If the profile is cached but the delivery is not, the mapper builds a
     * touchpoint with only that flag true and the rest null. If no profile is cached, a new
     * profile holding only that delivery is written. Flags are only ever set to true here, never
     * cleared.
     */
    fun writeProfileProperty(deliveryId: String, property: ProfileProperty) {
        val onboardingProfile = cache.get<CustomerOnboardingProfileRaw>(KEY_PROFILE, NAMESPACE_ONBOARDING_PROFILE)
        onboardingProfile?.let {
            val touchpoint = it.touchpoints[deliveryId]?.let { raw ->
                raw.copy(
                    mealChoiceDone = if (property == ProfileProperty.MEAL_CHOICE_DONE) true else raw.mealChoiceDone,
                    rescheduleDone = if (property == ProfileProperty.RESCHEDULE_DONE) true else raw.rescheduleDone,
                    slideInShown = if (property == ProfileProperty.SLIDE_IN_SHOWN) true else raw.slideInShown,
                    tooltipClosed = if (property == ProfileProperty.TOOLTIP_CLOSED) true else raw.tooltipClosed,
                )
            } ?: onboardingDeliveryProfileMapper.toData(property)
            // Map plus a pair replaces only the entry for deliveryId. For example, cached {d1:
            // mealChoiceDone=true} with TOOLTIP_CLOSED for d1 becomes {d1: mealChoiceDone=true,
            // tooltipClosed=true}.
            writeOnboardingProfile(
                onboardingProfile.copy(touchpoints = onboardingProfile.touchpoints + (deliveryId to touchpoint)),
            )
        } ?: writeOnboardingProfile(onboardingDeliveryProfileMapper.toData(property).let {
            CustomerOnboardingProfileRaw(touchpoints = mapOf(deliveryId to it))
        })
    }

    fun writeOnboardingProfile(onboardingProfile: CustomerOnboardingProfileRaw) {
        // Only the profile entry is given a time to live; completed tasks are put without one.
        cache.put(KEY_PROFILE, onboardingProfile, NAMESPACE_ONBOARDING_PROFILE, CACHE_TTL_DEFAULT)
    }

    fun readOnboardingProfile() =
        cache.getItem<CustomerOnboardingProfileRaw>(KEY_PROFILE, NAMESPACE_ONBOARDING_PROFILE)

    companion object {
        // 1 hour
        private const val CACHE_TTL_DEFAULT = 60 * 60L * 1000
        private const val KEY_EMPTY_TASKS = "EMPTY_TASKS_KEY"
        private const val KEY_PROFILE = "PROFILE_KEY"
        private const val NAMESPACE_ONBOARDING_MESSAGES = "ONBOARDING_MESSAGES_NAMESPACE"
        private const val NAMESPACE_CUSTOMER_ONBOARDING = "CUSTOMER_ONBOARDING_NAMESPACE"
        private const val NAMESPACE_ONBOARDING_PROFILE = "ONBOARDING_PROFILE_NAMESPACE"
    }
}
