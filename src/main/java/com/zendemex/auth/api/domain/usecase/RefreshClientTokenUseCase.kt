package com.zendemex.auth.api.domain.usecase

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.usecase.UseCase

/**
 * Renews the client token of the signed-in user with the stored refresh token.
 */
interface RefreshClientTokenUseCase : UseCase<Unit, Authentication>
