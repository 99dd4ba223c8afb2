/*
 * Declares a use case that takes no input and yields a Boolean.
 */
package com.zendemex.menu.recipefeedback.api.domain.usecase

import com.zendemex.usecase.UseCase

interface IsRecipeReviewSocialEnabledUseCase : UseCase<Unit, Boolean>
