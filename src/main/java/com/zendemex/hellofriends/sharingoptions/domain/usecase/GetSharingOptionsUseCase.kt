/*
 * Keeps only the requested sharing options whose target app the injected PackageQueryUtils reports
 * as installed, and falls back to a fixed default list when the request is empty. Filtering keeps
 * the input order and any duplicates. It runs eagerly inside get, before Single.just wraps the
 * result, so every package lookup happens on the calling thread.
 */
package com.zendemex.hellofriends.sharingoptions.domain.usecase

import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.utils.PackageQueryUtils
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class GetSharingOptionsUseCase(
    private val packageQueryUtils: PackageQueryUtils
) : UseCase<List<SharingOptionType>, List<SharingOptionType>> {

    override fun get(requiredSharingOptions: List<SharingOptionType>): Single<List<SharingOptionType>> {
        // An empty request yields COPY, WHATSAPP, FACEBOOK, MESSENGER and OTHER. SMS is not among
        // them, so the SMS check runs only when a caller asks for SMS explicitly.
        val requestedOptions = requiredSharingOptions.ifEmpty {
            // Default options if none are required:
            listOf(
                SharingOptionType.COPY,
                SharingOptionType.WHATSAPP,
                SharingOptionType.FACEBOOK,
                SharingOptionType.MESSENGER,
                SharingOptionType.OTHER
            )
        }
        return Single.just(
            requestedOptions.filter {
                isAppInstalled(sharingAppType = it)
            }
        )
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun isAppInstalled(sharingAppType: SharingOptionType): Boolean {
        // This when is an expression over SharingOptionType with no else branch. COPY and OTHER
        // pass without any package lookup.
        val appInstalled = when (sharingAppType) {
            // - No check necessary for COPY and OTHER:
            SharingOptionType.COPY,
            SharingOptionType.OTHER -> true

            // - WhatsApp:
            SharingOptionType.WHATSAPP -> isAppInstalled(appPackageName = "com.whatsapp")

            // - Facebook:
            SharingOptionType.FACEBOOK -> isAppInstalled(appPackageName = "com.facebook.katana")

            // - Messenger:
            SharingOptionType.MESSENGER -> isAppInstalled(appPackageName = "com.facebook.orca")

            // - SMS:
            SharingOptionType.SMS -> isSmsAppInstalled()
        }
        return appInstalled
    }

    private fun isAppInstalled(appPackageName: String) = packageQueryUtils.isAppInstalled(packageName = appPackageName)

    private fun isSmsAppInstalled() = packageQueryUtils.isSmsAppInstalled
}
