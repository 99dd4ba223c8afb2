/*
 * Contract for turning a domain ChargeInfoBanner into its ChargeInfoBannerUiModel presentation
 * form via the shared Mapper interface.
 */
package com.zendemex.chargebanner.api.ui.mapper

import com.zendemex.chargebanner.api.domain.model.ChargeInfoBanner
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.usecase.Mapper

interface ChargeInfoBannerUiModelMapper : Mapper<ChargeInfoBanner, ChargeInfoBannerUiModel>
