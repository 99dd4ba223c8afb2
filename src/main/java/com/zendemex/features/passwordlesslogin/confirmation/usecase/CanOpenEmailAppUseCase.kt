/*
 * Reports, as a Single, whether any installed activity can handle a main launch intent in the
 * email-app category; the package manager lookup runs only when the Single is subscribed.
 */
package com.zendemex.features.passwordlesslogin.confirmation.usecase

import android.content.Context
import android.content.Intent

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class CanOpenEmailAppUseCase(private val context: Context) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return Single.fromCallable {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
            }
            intent.resolveActivity(context.packageManager) != null
        }
    }
}
