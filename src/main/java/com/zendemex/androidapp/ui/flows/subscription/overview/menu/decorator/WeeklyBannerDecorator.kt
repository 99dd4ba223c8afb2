/*
 * Adds a weekly banner model at the top of a menu model list. It does so only when the weekly
 * banner feature passes the universal toggle, the banner configuration has an entry for the
 * delivery date's id, and that date is RUNNING. The entry for that id is turned into a model by
 * WeeklyBannerMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.WeeklyBannerMapper
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.experimentation.UniversalToggle

class WeeklyBannerDecorator(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val weeklyBannerMapper: WeeklyBannerMapper
) {

    fun decorate(models: MutableList<UiModel>, deliveryDate: DeliveryDate) {
        val weeklyBanner = configurationRepository.configuration.features.weeklyBanner
        // The toggle is checked first, so the configuration's weeks map is read only once the
        // feature is enabled.
        if (universalToggle.isFeatureEnabled(weeklyBanner).not()) {
            return
        }
        // A date missing from weeks, or one in any status other than RUNNING, gets no banner.
        if (weeklyBanner!!.weeks.keys.contains(deliveryDate.id)
                .not() || (deliveryDate.status != DeliveryDate.Status.RUNNING)
        ) {
            return
        }

        // getValue cannot hit a missing key here, because that case has already returned.
        val value = weeklyBanner.weeks.getValue(deliveryDate.id)

        // Index 0 puts the banner ahead of every existing model, shifting the rest down by one.
        models.add(0, weeklyBannerMapper.toModel(value))
    }
}
