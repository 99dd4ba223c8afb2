/*
 * Converts the editable week's mixed list of menu items into list-row UI models for display. Each
 * item is checked against a series of type checks and sent to the injected mapper for that type.
 * Only the course and add-on mappers receive the subscription preset, the item's position and the
 * delivery status. Every other item type is mapped from its own data, or, for the add-on category
 * header, from no data at all. An item of any unhandled type stops the whole mapping with an
 * exception.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.core.customerwallet.mapper.WalletPillUiModelMapper
import com.zendemex.domain.customerwallet.model.WalletPillInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceRecipesCarouselInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.PreferenceHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.TopSpacingInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.TopSpacingUiModel
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.food.collections.domain.model.CollectionsMessageInfo
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.ui.mapper.ExtraMealsPromoCardMapper
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.usecase.Mapper

/**
 * Holds one mapper per supported item type. Supporting a new item type needs a mapper here and a
 * branch in map; otherwise that type reaches the else branch and throws.
 */
class EditableWeekListMapper(
    private val editableCourseUiModelMapper: EditableCourseUiModelMapper,
    private val editableAddonUiModelMapper: EditableAddonUiModelMapper,
    private val extraMealsPromoCardMapper: ExtraMealsPromoCardMapper,
    private val walletPillUiModelMapper: WalletPillUiModelMapper,
    private val collectionsMessageMapper: Mapper<CollectionsMessageInfo, CollectionsMessageUiModel>,
    private val preferenceHeaderUiModelMapper: PreferenceHeaderUiModelMapper,
    private val addOnCategoryHeaderUiModelMapper: AddOnCategoryHeaderUiModelMapper,
    private val normalAddOnCategoryHeaderUiModelMapper: NormalAddOnCategoryHeaderUiModelMapper,
    private val addonCategoryUiModelMapper: AddonCategoryUiModelMapper,
    private val menuViewInterfaceRecipesCarouselUiModelMapper: MenuViewInterfaceMapper<MenuViewInterfaceRecipesCarouselInfo, MenuViewInterfaceSelectedRecipesCarouselUiModel>,
    private val menuViewInterfaceMarketCarouselUiModelMapper: MenuViewInterfaceMapper<MenuViewInterfaceMarketCarouselInfo, MenuViewInterfaceMarketCarouselUiModel>,
    private val topSpacingUiModelMapper: Mapper<TopSpacingInfo, TopSpacingUiModel>
) {
    /**
     * mapIndexed keeps both size and order, so the output has exactly one row per input item at
     * the same position. For example, for [TopSpacingInfo, EditableWeekCourseInfo], the course
     * mapper receives index 1.
     */
    fun map(subscriptionPreset: String?, editableMenuItemList: List<EditableMenuItem>, deliveryDateStatus: DeliveryDate.Status): List<ListItemUiModel> =
        editableMenuItemList.mapIndexed { index, menuItemInfo ->
            when (menuItemInfo) {
                is EditableWeekCourseInfo -> editableCourseUiModelMapper.toUiModel(
                    subscriptionPreset,
                    index,
                    menuItemInfo,
                    deliveryDateStatus,
                    false
                )
                is EditableWeekAddonInfo -> editableAddonUiModelMapper.toUiModel(
                    subscriptionPreset,
                    index,
                    menuItemInfo,
                    deliveryDateStatus
                )
                is ExtraMealsPromoCardInfo.Info -> extraMealsPromoCardMapper.apply(menuItemInfo)
                is WalletPillInfo -> walletPillUiModelMapper.apply(menuItemInfo)
                is CollectionsMessageInfo -> collectionsMessageMapper.apply(menuItemInfo)
                is PreferenceHeaderInfo -> preferenceHeaderUiModelMapper.toUiModel(menuItemInfo)
                is AddOnCategoryHeaderInfo -> addOnCategoryHeaderUiModelMapper.toUiModel()
                is NormalAddOnCategoryHeaderInfo -> normalAddOnCategoryHeaderUiModelMapper.toUiModel(menuItemInfo)
                is AddOnCategoryInfo -> addonCategoryUiModelMapper.toUiModel(menuItemInfo)
                is MenuViewInterfaceRecipesCarouselInfo -> menuViewInterfaceRecipesCarouselUiModelMapper.apply(menuItemInfo)
                is MenuViewInterfaceMarketCarouselInfo -> menuViewInterfaceMarketCarouselUiModelMapper.apply(menuItemInfo)
                is TopSpacingInfo -> topSpacingUiModelMapper.apply(menuItemInfo)
                else -> throw IllegalArgumentException("invalid menuItemInfo $menuItemInfo")
            }
        }
}
