package com.zendemex.androidapp.receiver

import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class InstallReceiver : Hilt_InstallReceiver() {

    @Inject
    @field:Named("versionName")
    lateinit var versionName: String

    @Inject
    lateinit var adjustInternalTrackingHelper: AdjustInternalTrackingHelper
}
