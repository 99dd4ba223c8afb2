/*
 * Declares a use case contract that takes Unit and produces a Boolean result.
 */
package com.zendemex.menu.seamlessboxdowngrade.api

import com.zendemex.usecase.UseCase

interface IsSeamlessBoxDowngradeEnabledUseCase : UseCase<Unit, Boolean>
