package com.zendemex.core.food.ageconfirmation.api

import com.zendemex.usecase.UseCase

/**
 * Query if the recipe selection age verification is needed
 */
interface ShouldShowSelectionAgeVerificationUseCase : UseCase<ShouldShowSelectionAgeVerificationParams, Boolean>
