/*
 * Checks whether any installed activity can handle a main intent in the email app category.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import android.content.Context
import android.content.Intent
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class CanOpenEmailAppUseCase(private val context: Context) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        return Single.fromCallable {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            // A null result means no activity matches, which becomes false.
            intent.resolveActivity(context.packageManager) != null
        }
    }
}
