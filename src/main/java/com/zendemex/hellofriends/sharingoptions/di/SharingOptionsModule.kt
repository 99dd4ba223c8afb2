/*
 * Builds the package query helper for sharing options. It reads the default SMS app package once,
 * then returns TiramisuPackageQueryUtils with zero-valued PackageInfoFlags on API 33 and above, or
 * PackageQueryUtils otherwise.
 */
package com.zendemex.hellofriends.sharingoptions.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import com.zendemex.hellofriends.sharingoptions.utils.PackageQueryUtils
import com.zendemex.hellofriends.sharingoptions.utils.TiramisuPackageQueryUtils

internal class SharingOptionsModule {

    fun providePackageQueryUtils(context: Context): PackageQueryUtils {
        val smsPackage = Telephony.Sms.getDefaultSmsPackage(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.PackageInfoFlags.of(0L)
            TiramisuPackageQueryUtils(context, smsPackage, flags)
        } else {
            PackageQueryUtils(context, smsPackage)
        }
    }
}
