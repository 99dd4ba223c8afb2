/*
 * Decides whether manage-week onboarding should be shown. It emits true only when the manage-week
 * task key is not in the completed-task store and the configuration enables onboarding with a
 * start time already past. The configuration is read again on every emission of the completed-task
 * lookup.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Observable

class ShowManageWeekOnboardingUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Observable<Boolean> = isManageWeekOnboardingShownBefore()
        .map { onboardingShown ->
            val featureEnabled = shouldShowOnboardingDialog()
            !onboardingShown && featureEnabled
        }

    private fun shouldShowOnboardingDialog(): Boolean {
        // A missing manageWeek block, a missing onboardingSince, or a false onboarding flag each
        // give false.
        val manageWeek = configurationRepository.configuration.features.manageWeek ?: return false
        val onboardingSince = manageWeek.onboardingSince ?: return false
        if (!manageWeek.onboarding) return false
        // The pattern below requires a zone offset after the seconds, so one is added first when
        // the stored string lacks it.
        val dateWithTimeZoneIfMissing = dateTimeUtils.addTimeZoneIfMissing(onboardingSince)
        val onboardingDate = dateTimeUtils.fromString(dateWithTimeZoneIfMissing, "yyyy-MM-dd'T'HH:mm:ssZ")
        // Strictly before: a start time equal to the current instant still gives false.
        return onboardingDate.isBefore(Clock.nowAsZonedDateTime())
    }

    private fun isManageWeekOnboardingShownBefore(): Observable<Boolean> =
        customerOnboardingRepository.containsCompletedTask(CompletedTask(MANAGE_WEEK_TASK_KEY))

    class Params

    companion object {
        /**
         * Internal so the wrapping use case writes the same key this class checks.
         */
        internal const val MANAGE_WEEK_TASK_KEY = "manage-week-onboarding"
    }
}
