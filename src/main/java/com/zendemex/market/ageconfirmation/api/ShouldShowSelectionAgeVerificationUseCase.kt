/*
 * Use case contract mapping a list of strings to a Boolean.
 */
package com.zendemex.market.ageconfirmation.api

import com.zendemex.usecase.UseCase

interface ShouldShowSelectionAgeVerificationUseCase : UseCase<List<String>, Boolean>
