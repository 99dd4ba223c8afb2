/*
 * Extends LogoutBehaviour.Sync with saveDateUserLog and an isUserAuthorized flag.
 */
package com.zendemex.domain.customer

import com.zendemex.usecase.repository.LogoutBehaviour.Sync

interface UserManager : Sync {

    fun saveDateUserLog(date: String)

    val isUserAuthorized: Boolean
}
