/*
 * Assembles the SDK's dependency-injection modules for telemetry, common networking and app data,
 * passive forms, campaigns, featurebilla and the database. Each module registers a lambda per
 * class key, and those lambdas resolve their collaborators with get(...) from whichever modules
 * are loaded, so the modules depend on each other. For example, both form stores need a DAO from
 * the database module, and both services need the client, request builder and telemetry client.
 * The private helpers at the end collect app, device and Play Store data for the common module and
 * a device identifier for featurebilla.
 */
package com.lorrovia.sdk.ubform

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.provider.Settings
import com.google.gson.Gson
import com.lorrovia.sdk.ubform.db.DatabaseHelper
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.db.dao.campaign.CampaignDao
import com.lorrovia.sdk.ubform.db.dao.campaign.CampaignDaoImpl
import com.lorrovia.sdk.ubform.db.dao.campaign.CampaignDataSource
import com.lorrovia.sdk.ubform.db.dao.form.FormDao
import com.lorrovia.sdk.ubform.db.dao.form.FormDaoImpl
import com.lorrovia.sdk.ubform.db.dao.form.FormDataSource
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDao
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDaoImpl
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDataSource
import com.lorrovia.sdk.ubform.di.Module
import com.lorrovia.sdk.ubform.di.module
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.RequestBuilder
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.HttpRequestHelper
import com.lorrovia.sdk.ubform.net.http.UbInternalClient
import com.lorrovia.sdk.ubform.net.http.UbRequestAdapter
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsParser
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManagerImpl
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaService
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaStore
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager
import com.lorrovia.sdk.ubform.telemetry.TelemetryClient
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryClient
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import com.lorrovia.sdk.ubform.utils.ext.createFileInPictures
import com.lorrovia.sdk.ubform.utils.ext.getBatteryLevel
import com.lorrovia.sdk.ubform.utils.ext.getConnectivityType
import com.lorrovia.sdk.ubform.utils.ext.getDisplaySize
import com.lorrovia.sdk.ubform.utils.ext.getFreeMemory
import com.lorrovia.sdk.ubform.utils.ext.getOrientation
import com.lorrovia.sdk.ubform.utils.ext.getPackageInfo
import com.lorrovia.sdk.ubform.utils.ext.getPlayStoreIntent
import com.lorrovia.sdk.ubform.utils.ext.getReachability
import com.lorrovia.sdk.ubform.utils.ext.getTotalMemory
import com.lorrovia.sdk.ubform.utils.ext.isPlayStoreAvailable
import com.android.volley.RequestQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * UbTelemetryClient receives a scope built on Dispatchers.Main, so work it launches there runs on
 * the main thread. A new Job is created each time the scope lambda runs.
 */
fun createTelemetryModule(): Module = module {
    factory(Gson::class.java) { Gson() }
    factory(CoroutineScope::class.java) {
        CoroutineScope(Dispatchers.Main + Job())
    }
    factory(TelemetryClient::class.java) {
        UbTelemetryClient(get(CoroutineScope::class.java), get(Gson::class.java))
    }
}

/**
 * playStoreInfo's default is evaluated once, when this function is called, and the registered
 * lambda hands back that captured object rather than querying the device again.
 */
fun createCommonModule(context: Context, appId: String?, lorroviaHttpClient: LorroviaHttpClient? = null, playStoreInfo: PlayStoreInfo = createPlayStoreInfo(context)): Module = module {
    factory(RequestQueue::class.java) {
        UbInternalClient.createRequestQueue(context)
    }
    factory(AppInfo::class.java) {
        // createAppInfo runs inside the lambda, so battery, network, orientation and memory values
        // reflect the device at the moment of resolution, not at module creation.
        createAppInfo(context, appId)
    }
    factory(PlayStoreInfo::class.java) {
        playStoreInfo
    }
    factory(LorroviaHttpClient::class.java) {
        // An injected client takes precedence. Only when lorroviaHttpClient is null is a
        // RequestQueue resolved and wrapped in UbInternalClient with a new UbRequestAdapter.
        lorroviaHttpClient ?: UbInternalClient(get(RequestQueue::class.java), UbRequestAdapter())
    }
    factory(HttpRequestHelper::class.java) {
        // appId reaches HttpRequestHelper as the raw nullable value. AppInfo receives it with null
        // turned into an empty string.
        HttpRequestHelper(get(AppInfo::class.java), appId)
    }
    factory(RequestBuilderInterface::class.java) {
        // The object expression has an empty body, which compiles only if every
        // BuildVersionAccessor member has a default, so the builder sees those defaults.
        RequestBuilder(object : BuildVersionAccessor {}, get(HttpRequestHelper::class.java))
    }
}

/**
 * Depends on LorroviaHttpClient, RequestBuilderInterface and AppInfo from the common module,
 * TelemetryClient and CoroutineScope from the telemetry module, and FormDao from the db module;
 * all must be loaded alongside this one.
 */
fun createPassiveFormModule(context: Context): Module = module {
    // createCampaignFormModule registers a different provider under this same PayloadGenerator
    // key. Which one a caller gets therefore depends on which modules are loaded together.
    factory(PayloadGenerator::class.java, passivePayloadGenerator())
    factory(FeedbackResubmissionService::class.java, feedbackResubmissionServiceProvider())
    factory(PassiveFormService::class.java) {
        PassiveFormService(
            get(LorroviaHttpClient::class.java),
            get(RequestBuilderInterface::class.java),
            get(TelemetryClient::class.java)
        )
    }
    factory(PassiveFormStore::class.java) {
        PassiveFormStore(get(PassiveFormService::class.java), get(FormDao::class.java))
    }
    factory(PassiveFormManager::class.java) {
        // The screenshot file is created through the Pictures extension each time this lambda
        // runs, and is handed to the manager along with the store.
        PassiveFormManager(context.createFileInPictures("lorrovia_screenshot.jpg"), get(PassiveFormStore::class.java))
    }
    factory(PassiveSubmissionManager::class.java) {
        // The application context is passed rather than the caller's context, so this manager
        // holds no reference to a shorter-lived component. RetryQueueDB is fetched directly from
        // its own getInstance instead of from the container.
        PassiveSubmissionManager(
            context.applicationContext,
            get(AppInfo::class.java),
            get(PassiveFormService::class.java),
            get(FeedbackResubmissionService::class.java),
            RetryQueueDB.getInstance(context.applicationContext),
            get(PayloadGenerator::class.java),
            get(CoroutineScope::class.java)
        )
    }
}

/**
 * Takes no context, so everything here comes from other modules: client, request builder and
 * telemetry for the service, and CampaignDao from the database module for the store.
 */
fun createCampaignFormModule(): Module = module {
    factory(PayloadGenerator::class.java, campaignPayloadGenerator())
    factory(CampaignService::class.java) {
        CampaignService(
            get(LorroviaHttpClient::class.java),
            get(RequestBuilderInterface::class.java),
            get(TelemetryClient::class.java)
        )
    }

    factory(CampaignSubmissionManager::class.java, campaignSubmissionManagerProvider())

    factory(CampaignStore::class.java) {
        CampaignStore(get(CampaignService::class.java), get(CampaignDao::class.java))
    }
    factory(CampaignManager::class.java, campaignManagerProvider())
}

fun createFeaturebillaModule(context: Context): Module = module {
    factory(FeaturebillaService::class.java, featurebillaServiceProvider())
    factory(FeaturebillaStore::class.java, featurebillaStoreProvider())
    factory(FeaturebillaManager::class.java) {
        // The user id is read from Settings.Secure when this lambda runs and is passed to the
        // manager together with the resolved store.
        FeaturebillaManagerImpl(get(FeaturebillaStore::class.java), context.getUserId())
    }
}

fun createDbModule(context: Context): Module = module {
    // Each DAO gets the writable database of the DatabaseHelper instance plus its matching
    // data-source object; CampaignDao also takes the targeting-options parser.
    factory(SQLiteDatabase::class.java) { DatabaseHelper.getInstance(context).writableDatabase }
    factory(TelemetryDao::class.java) {
        TelemetryDaoImpl(get(SQLiteDatabase::class.java), TelemetryDataSource)
    }
    factory(FormDao::class.java) {
        FormDaoImpl(get(SQLiteDatabase::class.java), FormDataSource)
    }
    factory(CampaignDao::class.java) {
        CampaignDaoImpl(get(SQLiteDatabase::class.java), CampaignDataSource, TargetingOptionsParser)
    }
}

private fun createAppInfo(context: Context, appId: String?): AppInfo {
    val appContext = context.applicationContext
    val packageManager = appContext.packageManager
    val packageInfo = appContext.getPackageInfo()
    // The label lookup throws NameNotFoundException if the package cannot be found, and then the
    // package name from getPackageInfo is used as the app name instead.
    val application = try {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(appContext.applicationInfo.packageName, 0)) as String
    } catch (e: PackageManager.NameNotFoundException) {
        packageInfo.packageName
    }
    // A missing versionName becomes an empty string, so AppInfo never receives null for the
    // version.
    val version = packageInfo.versionName ?: ""
    return AppInfo(
        appName = application,
        appVersion = version,
        appId = appId ?: "",
        battery = context.getBatteryLevel(),
        networkReachability = context.getReachability(),
        networkType = context.getConnectivityType(),
        orientation = context.getOrientation(),
        screenSize = context.getDisplaySize(Point()),
        freeMemory = context.getFreeMemory(ActivityManager.MemoryInfo()),
        totalMemory = context.getTotalMemory(ActivityManager.MemoryInfo())
    )
}

/**
 * Pairs the Play Store intent with the availability flag, both read from the context once per
 * call.
 */
private fun createPlayStoreInfo(context: Context) = PlayStoreInfo(context.getPlayStoreIntent(), context.isPlayStoreAvailable())

@SuppressLint("HardwareIds")
private fun Context.getUserId(): String {
    // ANDROID_ID is the platform's per-device identifier; from Android 8 it is also scoped to the
    // app signing key and user. The HardwareIds lint warning for reading it is suppressed above.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
