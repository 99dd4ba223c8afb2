/*
 * Runs the logout use case under Robolectric against recording fakes and checks the order of its
 * side effects. Each fake appends a label to the shared calls list, and the work fake also keeps
 * every scheduled WorkRequest, so one assertion can cover the whole sequence. The token fake reads
 * the mutable authentication and revocation fields at call time, so a test changes them before
 * calling execute. The retry helper then runs the worker built from a scheduled request against
 * the same token fake, which links a failed revocation to its retried one.
 */
package com.zendemex.features.legacy.features.logout

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.features.legacy.ui.flows.launch.WasOnboardingSkippedFlag
import com.zendemex.test.fake
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Logging out: the app's logout use case as the Hilt component builds it, with the access-token repository,
 * the work scheduler, the CRM helper and the experiment sync answered at their interfaces; a failed token
 * revocation is retried by the worker the use case schedules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Side effects in call order, as labels. The assertions compare exact strings, so a label
     * format changed in a fake must also change in the expected lists.
     */
    private val calls = mutableListOf<String>()
    private val scheduled = mutableListOf<WorkRequest>()
    /**
     * Read on each getAuthentication call. Setting it to null makes the use case skip the remote
     * revocation, as the last test checks.
     */
    private var authentication: Authentication? = Authentication("at-1", "rt-1", false, false)
    /**
     * Wrapped in doOnSubscribe by the token fake, so the revoke label is logged when the use case
     * subscribes, even if this completable then fails.
     */
    private var revocation: Completable = Completable.complete()

    /**
     * Any method other than the two handled here throws with its name. The revoke label joins the
     * non-null arguments: the use case passes only the refresh token ("rt-1"), while the worker
     * also passes the access token with a Bearer prefix ("rt-1, Bearer at-1").
     */
    private val tokens = fake<AccessTokenRepository> { name, args ->
        when (name) {
            "getAuthentication" -> authentication
            "logout" -> revocation.doOnSubscribe { calls += "revoke ${args.filterNotNull().joinToString()}" }
            else -> error(name)
        }
    }

    /**
     * The sync and async behaviours log their own labels. The work fake returns the request id for
     * schedule and null for every other call, logging each method name.
     */
    private val useCase = LogoutUseCase(
        setOf(LogoutBehaviour.Async { Completable.fromAction { calls += "async cache" } }),
        setOf(LogoutBehaviour.Sync { calls += "sync token" }),
        FirebaseAnalyticsProvider(context),
        ThirdPartyLibsModule().provideGoogleClient(
            context,
            CurrentEndpointHelper(fake<EndpointSelectionRepository> { _, _ -> Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/gw/") }),
        ),
        fake { name, args ->
            when (name) {
                "schedule" -> (args[0] as WorkRequest).also { scheduled += it; calls += name }.id
                else -> { calls += name; null }
            }
        },
        WasOnboardingSkippedFlag(fake { name, args -> calls += "$name ${args.joinToString()}"; null }),
        fake { name, args -> calls += "crm $name ${args.joinToString()}"; null },
        tokens,
        fake { name, _ -> calls += "experiments $name"; null },
    )

    /**
     * Builds worker parameters from the scheduled request's input and tags. The direct executor
     * runs work on the calling thread, and the factory creates no workers.
     */
    private fun retry(request: WorkRequest): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), request.workSpec.input, request.tags, WorkerParameters.RuntimeExtras(),
            0, 0, Executor { it.run() }, fake(),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            fake(), fake(),
        )
        // Creates the retry worker through its assisted factory, with a provider that returns the
        // same token fake, and blocks on createWork for the Result.
        return RetryRemoteLogoutWork_AssistedFactory_Impl.create(RetryRemoteLogoutWork_Factory.create { tokens })
            .get().create(context, params).createWork().blockingGet()
    }

    @Test
    fun `logging out revokes the refresh token, then clears local state and resets the onboarding flag`() {
        useCase.execute(Unit).blockingAwait()
        assertEquals(
            listOf(
                "revoke rt-1", "sync token", "cancelAllWork", "crm setUserLoggedIn false", "experiments clear",
                "async cache", "saveFlagPersistent WasOnboardingSkippedFlag, false",
            ),
            calls,
        )
        assertEquals(emptyList<WorkRequest>(), scheduled)
    }

    @Test
    fun `a failed revocation still logs out and schedules a retry that revokes the same tokens`() {
        revocation = Completable.error(IOException("offline"))
        useCase.execute(Unit).blockingAwait()
        // The revocation failed, yet the local steps still run through to the last one, the reset
        // of the onboarding flag.
        assertEquals("saveFlagPersistent WasOnboardingSkippedFlag, false", calls.last())
        // WorkSpec stores the delay in milliseconds: 15 × 60,000 = 900,000 ms, i.e. a 15-minute
        // wait before the retry.
        assertEquals(15 * 60_000L, scheduled.single().workSpec.initialDelay)

        // Clearing the log and letting revocation succeed means only the worker's own calls are
        // recorded below.
        calls.clear()
        revocation = Completable.complete()
        assertEquals(ListenableWorker.Result.success(), retry(scheduled.single()))
        assertEquals(listOf("revoke rt-1, Bearer at-1"), calls)
    }

    @Test
    fun `the retry of a failed revocation is scheduled after the pending work is cancelled, so it stays`() {
        revocation = Completable.error(IOException("offline"))
        useCase.execute(Unit).blockingAwait()
        // Filtering to these two labels checks only their relative order. The retry is scheduled
        // after cancelAllWork, so that cancellation does not remove it.
        assertEquals(listOf("cancelAllWork", "schedule"), calls.filter { it == "cancelAllWork" || it == "schedule" })
    }

    @Test
    fun `without a stored token the remote step is skipped and the local logout still runs`() {
        authentication = null
        useCase.execute(Unit).blockingAwait()
        // With no stored authentication no revoke label is logged, so the sync behaviour becomes
        // the first recorded step.
        assertEquals("sync token", calls.first())
        assertEquals(emptyList<WorkRequest>(), scheduled)
    }
}
