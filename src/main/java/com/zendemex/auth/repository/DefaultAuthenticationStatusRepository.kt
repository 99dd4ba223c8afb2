package com.zendemex.auth.repository

import com.zendemex.auth.api.domain.repository.AuthenticationStatusPublisher
import com.zendemex.auth.api.domain.repository.AuthenticationStatusSubscriber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Passes sign-in status changes from the token storage to the screens that observe them. The
 * subject is shared by all instances, as each injection site gets an instance of its own.
 */
class DefaultAuthenticationStatusRepository : AuthenticationStatusPublisher, AuthenticationStatusSubscriber {

    override fun updateSignInStatus(signedIn: Boolean) {
        signInStatus.onNext(signedIn)
    }

    override fun observeSignInStatus(): Observable<Boolean> = signInStatus.hide()

    private companion object {
        val signInStatus: PublishSubject<Boolean> = PublishSubject.create()
    }
}
