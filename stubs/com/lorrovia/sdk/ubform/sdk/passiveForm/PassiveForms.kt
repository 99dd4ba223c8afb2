// Stand-in for missing pieces of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: the passive-form store, manager and submission manager, with the collaborators the
// module hands them. The app shows no passive form through them (see Lorrovia.kt), so they only hold
// what they are given.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import android.content.Context
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.db.dao.form.FormDao
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import java.io.File
import kotlinx.coroutines.CoroutineScope

class PassiveFormStore(val service: PassiveFormService, val formDao: FormDao)

class PassiveFormManager(val screenshotFile: File, val store: PassiveFormStore)

class PassiveSubmissionManager(
    val context: Context,
    val appInfo: AppInfo,
    val service: PassiveFormService,
    val resubmissionService: FeedbackResubmissionService,
    val retryQueue: RetryQueueDB,
    val payloadGenerator: PayloadGenerator,
    val scope: CoroutineScope
)
