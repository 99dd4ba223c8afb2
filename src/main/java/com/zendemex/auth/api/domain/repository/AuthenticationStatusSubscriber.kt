/*
 * Exposes sign-in status to observers as an Observable stream of booleans.
 */
package com.zendemex.auth.api.domain.repository

import io.reactivex.rxjava3.core.Observable

interface AuthenticationStatusSubscriber {

    fun observeSignInStatus(): Observable<Boolean>
}
