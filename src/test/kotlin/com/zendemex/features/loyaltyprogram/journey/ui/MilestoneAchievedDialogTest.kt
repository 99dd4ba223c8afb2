/*
 * Exercises the journey screen's milestone-achieved dialog by calling the reducer and both
 * middlewares directly, not through a store, over a flag repository backed by memory and
 * SharedPreferences under Robolectric. The fake repository returns whatever the mutable enrollment
 * field holds at call time, so a test changes that field between calls to move the journey on. The
 * check middleware emits the show event, and the reducer then asks for the progress flag update.
 * The update middleware stores the reached progress. After that the same check emits nothing until
 * a later milestone is reached.
 */
package com.zendemex.features.loyaltyprogram.journey.ui

import android.app.Application
import com.google.gson.Gson
import com.zendemex.core.loyaltyprogram.data.flag.MilestoneAchievedPopupFlag
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository
import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowMilestoneAchievedDialogUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.JourneyHeaderSectionMapper
import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyHeaderSection
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.CheckMilestoneAchievedMiddleware
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.UpdateMilestoneProgressFlagMiddleware
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyState
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyUiModel
import com.zendemex.flag.internal.DefaultFlagsRepository
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource
import com.zendemex.flag.internal.datasource.MemoryFlagsDataSource
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.MapCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The loyalty journey's "milestone achieved" dialog: the journey screen's reducer and middlewares over
 * the app's flag storage (preferences on the device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MilestoneAchievedDialogTest {

    /**
     * A memory cache in front of a preferences file named "flags"; the popup flag reads and writes
     * the stored progress through it.
     */
    private val flags = DefaultFlagsRepository(
        MemoryFlagsDataSource(MapCache()),
        DiskFlagsDataSource(SharedPrefsHelper(RuntimeEnvironment.getApplication(), "flags", Gson())),
    )
    private val popupFlag = MilestoneAchievedPopupFlag(flags)
    /**
     * Mutable so each test can swap the enrollment; the repository reads it on every call.
     */
    private var enrollment: EnrollmentAvailability = EnrollmentAvailability.Unavailable
    private val repository = object : LoyaltyProgramRepository {
        override fun getEnrollmentAvailability() = Observable.just(enrollment)
        override fun clear() = Completable.complete()
    }
    /**
     * Only the loyaltyJourney key is on.
     */
    private val journeyEnabled = object : FeatureFlagProvider {
        override fun isEnabled(key: String) = key == "loyaltyJourney"
    }
    private val getEnrollment = GetEnrollmentUseCase(repository, journeyEnabled)
    private val checkMilestone = CheckMilestoneAchievedMiddleware(ShouldShowMilestoneAchievedDialogUseCase(popupFlag, getEnrollment))
    private val updateProgress = UpdateMilestoneProgressFlagMiddleware(getEnrollment, popupFlag)
    private val reducer = JourneyReducer()
    private val content = JourneyUiModel.Content("Journey", emptyList(), false)

    /**
     * Builds an enrollment with a completed, a reached and an upcoming milestone around the given
     * progress. For example, reachedAt 5 sets their last arguments to 3, 5 and 9 and the progress
     * to 5.
     */
    private fun enrolled(reachedAt: Int, state: Enrollment.State = Enrollment.State.IN_PROGRESS) =
        EnrollmentAvailability.Available(
            Enrollment(
                id = 1,
                milestones = listOf(
                    Milestone(1, 1, emptyList(), 1, Milestone.Status.COMPLETED, reachedAt - 2),
                    Milestone(2, 2, emptyList(), 1, Milestone.Status.REACHED, reachedAt),
                    Milestone(3, 3, emptyList(), 2, Milestone.Status.UPCOMING, reachedAt + 4),
                ),
                progress = reachedAt,
                state = state,
            )
        )

    @Test
    fun `a newly reached milestone opens the dialog once and its progress is stored`() {
        enrollment = enrolled(reachedAt = 5)
        // Loading the content also queues the milestone check.
        val loaded = reducer.reduce(JourneyEvent.Internal.InitialDataLoaded(content), JourneyState.EMPTY)
        assertEquals(content, loaded.state.uiModel)
        assertTrue(JourneyCommand.CheckMilestoneAchieved in loaded.commands)

        // With progress 5 not yet stored, the check emits exactly one show event; reducing it sets
        // the dialog flag and asks only for the progress flag update.
        val events = checkMilestone.execute(JourneyCommand.CheckMilestoneAchieved).test().values()
        assertEquals(listOf(JourneyEvent.Internal.ShowMilestoneAchievedDialog), events)
        val shown = reducer.reduce(events.single(), loaded.state)
        assertTrue(shown.state.showMilestoneAchievedDialog)
        assertEquals(listOf(JourneyCommand.UpdateMilestoneProgressFlag), shown.commands)

        // The update emits no event but stores 5, after which the same check emits nothing; moving
        // the reached milestone to 9 makes it emit again.
        updateProgress.execute(JourneyCommand.UpdateMilestoneProgressFlag).test().assertNoValues()
        assertEquals(5, popupFlag.observe().blockingFirst())
        checkMilestone.execute(JourneyCommand.CheckMilestoneAchieved).test().assertNoValues()

        enrollment = enrolled(reachedAt = 9)
        checkMilestone.execute(JourneyCommand.CheckMilestoneAchieved).test()
            .assertValues(JourneyEvent.Internal.ShowMilestoneAchievedDialog)
    }

    @Test
    fun `no dialog without a running enrollment, a reached milestone or the journey flag`() {
        // A cancelled enrollment gives no dialog even with a reached milestone.
        enrollment = enrolled(reachedAt = 5, state = Enrollment.State.CANCELLED)
        checkMilestone.execute(JourneyCommand.CheckMilestoneAchieved).test().assertNoValues()

        // With only an upcoming milestone there is no dialog. The update completes without error,
        // and the flag still reads 0.
        enrollment = EnrollmentAvailability.Available(
            Enrollment(1, listOf(Milestone(1, 1, emptyList(), 1, Milestone.Status.UPCOMING, 3)), 1, Enrollment.State.IN_PROGRESS)
        )
        checkMilestone.execute(JourneyCommand.CheckMilestoneAchieved).test().assertNoValues()
        updateProgress.execute(JourneyCommand.UpdateMilestoneProgressFlag).test().assertNoErrors()
        assertEquals(0, popupFlag.observe().blockingFirst())

        // Same reached enrollment as in the first test, but a flag provider answering false to
        // every key turns the enrollment off, so no dialog.
        enrollment = enrolled(reachedAt = 5)
        val journeyOff = GetEnrollmentUseCase(repository, object : FeatureFlagProvider {
            override fun isEnabled(key: String) = false
        })
        CheckMilestoneAchievedMiddleware(ShouldShowMilestoneAchievedDialogUseCase(popupFlag, journeyOff))
            .execute(JourneyCommand.CheckMilestoneAchieved).test().assertNoValues()
    }

    @Test
    fun `a journey with every milestone reached still builds its header, with no orders left to go`() {
        // Progress 6 equals the last milestone's 6, so no milestone lies ahead; the header still
        // maps, with 0 orders to the next milestone.
        val finished = Enrollment(
            1,
            listOf(
                Milestone(1, 1, emptyList(), 1, Milestone.Status.COMPLETED, 3),
                Milestone(2, 2, emptyList(), 1, Milestone.Status.REACHED, 6),
            ),
            6,
            Enrollment.State.IN_PROGRESS,
        )
        assertEquals(
            JourneyHeaderSection(overallProgress = 6, ordersToNextMilestone = 0),
            JourneyHeaderSectionMapper()(finished),
        )
    }
}
