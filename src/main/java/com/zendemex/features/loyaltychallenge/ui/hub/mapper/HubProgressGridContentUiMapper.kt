/*
 * Turns an ordered list of challenge steps into the progress grid model. Each step goes to the
 * regular or reward item mapper according to its subtype. The grid keeps the input's order and
 * size, and an empty list gives an empty grid.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridContentUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel

class HubProgressGridContentUiMapper(
  private val regularItemUiMapper: HubProgressGridRegularItemUiMapper,
  private val rewardItemUiMapper: HubProgressGridRewardItemUiMapper,
) {

  fun apply(items: List<Step>): HubProgressGridContentUiModel {
    val gridItems = items.mapIndexed { i, item ->
      val position = i.inc()
      when (item) {
        is Step.Regular -> regularItemUiMapper.apply(HubProgressGridRegularItemUiMapper.Params(item, position))
        is Step.Reward -> rewardItemUiMapper.apply(HubProgressGridRewardItemUiMapper.Params(item, position))
      }
    }

    return HubProgressGridContentUiModel(gridItems)
  }
}
