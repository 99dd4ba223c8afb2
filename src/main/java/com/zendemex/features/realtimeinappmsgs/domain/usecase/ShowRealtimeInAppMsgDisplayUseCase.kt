/*
 * Declares a completable use case that takes an Int count as its parameter.
 */
package com.zendemex.features.realtimeinappmsgs.domain.usecase

import com.zendemex.usecase.CompletableUseCase

interface ShowRealtimeInAppMsgDisplayUseCase : CompletableUseCase<Int>
