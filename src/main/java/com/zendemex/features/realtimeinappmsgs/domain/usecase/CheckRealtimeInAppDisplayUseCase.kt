/*
 * Declares the completable use case that checks realtime in-app display, taking no parameters.
 */
package com.zendemex.features.realtimeinappmsgs.domain.usecase

import com.zendemex.usecase.CompletableUseCase

interface CheckRealtimeInAppDisplayUseCase : CompletableUseCase<Unit>
