package com.zendemex.features.legacy.ui.flows.main.tabs.explore

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

/**
 * Check if blocked recipes should be shown
 * if the user is not authenticated && blocked archive flag is enabled
 */
class ShouldShowBlockedRecipesUseCase constructor(
    private val userSessionState: UserSessionState,
    private val isRecipeArchiveBlockedEnabledUseCase: IsRecipeArchiveBlockedEnabledUseCase,
) : UseCase<Unit, Boolean> {

    /**
     * True only when the user is signed out and the archive-blocked toggle is on; a signed-in user
     * never gets blocked recipes.
     */
    override fun get(params: Unit): Single<Boolean> {
        // The session state is read once when get is called, not when the Single is subscribed.
        return Single.zip(
            Single.just(userSessionState.isAuthenticated()),
            isRecipeArchiveBlockedEnabledUseCase.get(Unit),
            { isAuthenticated, isFeatureEnabled ->
                !isAuthenticated && isFeatureEnabled
            },
        )
    }
}
