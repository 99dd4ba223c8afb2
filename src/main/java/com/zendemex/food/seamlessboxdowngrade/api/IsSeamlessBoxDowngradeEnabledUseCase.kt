/*
 * Declares a use case that takes no input (Unit) and yields a Boolean.
 */
package com.zendemex.food.seamlessboxdowngrade.api

import com.zendemex.usecase.UseCase

interface IsSeamlessBoxDowngradeEnabledUseCase : UseCase<Unit, Boolean>
