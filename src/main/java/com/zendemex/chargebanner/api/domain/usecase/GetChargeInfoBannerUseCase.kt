/*
 * Contract for producing the ChargeInfoBanner of a given WeekId through the shared UseCase
 * interface.
 */
package com.zendemex.chargebanner.api.domain.usecase

import com.zendemex.chargebanner.api.domain.model.ChargeInfoBanner
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

interface GetChargeInfoBannerUseCase :
    UseCase<WeekId, ChargeInfoBanner>
