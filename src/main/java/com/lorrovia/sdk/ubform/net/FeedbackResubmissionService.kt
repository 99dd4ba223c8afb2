/*
 * Retries queued passive-form feedback whenever the device reports a network connection. onCreate
 * first builds the dependency Component from the telemetry and common modules, then registers a
 * receiver for connectivity broadcasts. When the active network is connected or connecting,
 * handleSubmit reads the retryable payloads from RetryQueueDB and launches one submission
 * coroutine per payload on the main-dispatcher scope. A submission that emits a result removes its
 * payload from the queue, while a failure is swallowed and leaves the payload queued. The service
 * asks to stop after launching each pass, and onDestroy unregisters the receiver.
 */
package com.lorrovia.sdk.ubform.net

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder

import com.lorrovia.sdk.ubform.createCommonModule
import com.lorrovia.sdk.ubform.createTelemetryModule
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.di.Component
import com.lorrovia.sdk.ubform.di.HasComponent
import com.lorrovia.sdk.ubform.di.inject
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.telemetry.TelemetryClient
import com.lorrovia.sdk.ubform.utils.LoggingUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FeedbackResubmissionService : Service(), HasComponent {

    private val actionSubmit = "com.lorrovia.sdk.ubform.net.action.SUBMIT"
    private var statusReceiver: BroadcastReceiver? = null
    private var receiverRegistered = false
    /**
     * Starts with no modules; onCreate replaces it with a Component holding the telemetry and
     * common modules, passing this initial one as the second argument.
     */
    override var component: Component = Component(emptyList())

    /**
     * Each submission coroutine launched by handleSubmit runs here as a child of this Job.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    // Dependencies
    private val httpClient: LorroviaHttpClient by inject()
    /**
     * These three are handed to every PassiveFormService built in handleSubmit.
     */
    private val requestBuilder: RequestBuilderInterface by inject()
    private val telemetryClient: TelemetryClient by inject()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun getIntent(context: Context): Intent {
        val intent = Intent(context, FeedbackResubmissionService::class.java)
        intent.action = actionSubmit
        return intent
    }

    /**
     * If the service is already running, starting it again delivers another onStartCommand instead
     * of another onCreate.
     */
    fun startSubmissionService(context: Context) {
        context.startService(getIntent(context))
    }

    override fun onCreate() {
        super.onCreate()
        val modules = arrayOf(
            createTelemetryModule(),
            createCommonModule(baseContext, "")
        )
        // This replacement happens before the receiver is registered, so the Component is in place
        // before any broadcast can reach handleSubmit.
        component = Component(modules.toMutableList(), component)
        statusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The broadcast itself is not inspected; the receiver asks for the current active
                // network at delivery time.
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                    handleSubmit()
                    LoggingUtils.logInfo("online")
                } else {
                    LoggingUtils.logInfo("offline")
                }
            }
        }
        registerReceiver(
            statusReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        receiverRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the receiver does not outlive the service.
        unregisterReceiver(statusReceiver)
    }

    /**
     * The receiver is registered only if onCreate has not registered it, so each broadcast runs
     * one retry pass.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!receiverRegistered) {
            registerReceiver(
                statusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            receiverRegistered = true
        }
        // The intent's action is not checked; every start falls through to the default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleSubmit() {
        // This runs on the main thread that delivers the broadcast, so the queue read happens
        // there.
        val queue = RetryQueueDB.getInstance(this)
        val retryable = queue.getRetryable()

        LoggingUtils.logInfo("Handle submit retryable size: ${retryable.size}")

        val passiveFormService = PassiveFormService(httpClient, requestBuilder, telemetryClient)

        // With three retryable payloads, three coroutines launch; each one that emits removes only
        // its own id, and the others stay queued for the next broadcast.
        retryable.forEach { payload ->
            LoggingUtils.logInfo("Handle submit retrying ${payload.id}")
            scope.launch {
                passiveFormService
                    .submitPassiveForm(payload)
                    // Failed submissions stay in the retry queue
                    .catch { }
                    .collect {
                        LoggingUtils.logInfo("Submit feedback succeeded")
                        removeFromRetryQueue(payload.id)
                    }
            }
        }
        // The stop is requested as soon as every coroutine has been launched, without waiting for
        // any submission to finish.
        stopSelf()
    }

    internal fun removeFromRetryQueue(id: String) {
        // Called from the collect block, so a submission flow that emits more than once triggers a
        // removal for the same id each time.
        RetryQueueDB.getInstance(this).remove(id)
        LoggingUtils.logInfo("$id Removed from retry queue")
    }

}
