/*
 * Maps a legacy progress section to its UI model. The description goes to a title mapper and the
 * list of steps goes to a grid-content mapper. The private helpers only forward to those mappers
 * with named arguments and add no logic of their own.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubDescription
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridContentUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressSectionTitle

class HubLegacyProgressSectionUiMapper(
    private val titleUiMapper: HubProgressSectionTitleUiMapper,
    private val gridContentUiMapper: HubProgressGridContentUiMapper,
) {

    fun apply(item: HubProgressSection.Legacy) = HubLegacyProgressSectionUiModel(
        title = getTitle(description = item.description),
        progressUiModel = getGridContent(steps = item.steps),
    )

    private fun getTitle(
        description: HubDescription,
    ): HubProgressSectionTitle = titleUiMapper.apply(item = description)

    /**
     * The steps list is handed over as one value rather than mapped item by item here.
     */
    private fun getGridContent(
        steps: List<Step>,
    ): HubProgressGridContentUiModel = gridContentUiMapper.apply(items = steps)
}
