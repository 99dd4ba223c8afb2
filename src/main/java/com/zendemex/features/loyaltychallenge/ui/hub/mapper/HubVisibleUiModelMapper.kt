/*
 * Turns a loaded HubInfo into the hub's visible screen model: a flat list of section UI models
 * that the screen renders from top to bottom. Each available section goes to its own injected
 * mapper, and the results are appended inside buildList. Optional sections are included by
 * checking their type or their available flag, so nothing is added for a missing one.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubEnrollmentStateDescriptionSectionUiMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubShortcutsSectionUiProvider
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentStateSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubDividerUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel

/**
 * Lays the hub sections out in order: header, progress (always second: the reducer reads it at
 * index 1), rewards, enrollment state, then learn more and shortcuts, each behind a divider.
 * Sections that are not available are left out.
 */
class HubVisibleUiModelMapper internal constructor(
    private val headerSectionUiMapper: HubHeaderSectionUiMapper,
    private val progressSectionUiMapper: HubProgressSectionUiMapper,
    private val legacyRewardsSectionUiMapper: HubLegacyRewardsSectionUiMapper,
    private val optInRewardsSectionUiMapper: HubOptInRewardsSectionUiMapper,
    private val learnMoreSectionUiMapper: HubLearnMoreSectionUiMapper,
    private val enrollmentStateDescriptionSectionUiMapper: HubEnrollmentStateDescriptionSectionUiMapper,
    private val shortcutsSectionUiProvider: HubShortcutsSectionUiProvider,
) {

    /**
     * Yields between 2 and 8 items; e.g. OptIn rewards, no enrollment state, learn more available
     * and shortcuts off give header, progress, opt-in rewards, divider, learn more: five items.
     */
    fun apply(info: HubInfo): HubUiModel = HubUiModel.Visible(
        buildList<UiModel> {
            add(headerSectionUiMapper.apply(info.header))
            add(progressSectionUiMapper.apply(info.progress))
            // Binding rewards to a local lets each branch hand the narrowed subtype to its
            // matching mapper.
            when (val rewards = info.rewards) {
                is HubRewardsSection.Legacy -> add(legacyRewardsSectionUiMapper.apply(rewards))
                is HubRewardsSection.OptIn -> add(optInRewardsSectionUiMapper.apply(rewards))
                HubRewardsSection.NotAvailable -> Unit
            }
            // Copied to a local so the is-check smart-casts it and its inner enrollmentState can
            // be read.
            val enrollmentState = info.enrollmentStateDescription
            if (enrollmentState is HubEnrollmentStateSection.Available) {
                add(enrollmentStateDescriptionSectionUiMapper.apply(enrollmentState.enrollmentState))
            }
            val learnMore = info.learnMore
            if (learnMore is HubLearnMoreSection.Available) {
                // The divider is added only together with its section, so an absent section leaves
                // no stray divider.
                add(HubDividerUiModel)
                add(learnMoreSectionUiMapper.apply(learnMore))
            }
            // Only the flag is read from info; the shortcut content itself comes from the
            // provider.
            if (info.shortcuts.available) {
                add(HubDividerUiModel)
                add(shortcutsSectionUiProvider.get())
            }
        },
    )
}
