/*
 * Combines the editable menu's thirteen associates into one object that implements
 * MyMenuContract.Internal. Each associate's Internal interface is implemented by Kotlin class
 * delegation to the instance passed in, so calls on the provider reach that associate with no
 * hand-written forwarding. The same instances also make up associateList, which is handed to the
 * MvpAssociateProvider base. Binding goes unchanged through the base bind, which receives the view
 * and state as provider functions.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.legacy.mvp.MvpAssociate
import com.zendemex.legacy.mvp.MvpAssociateProvider

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Each constructor parameter is used twice: once as a delegation target and once as an entry in
 * associateList. When an associate is added or removed, both places must change so they stay in
 * step.
 */
class EditableMenuComponentsProvider(
    stickyPillInternal: MyMenuContract.StickyPill.Internal,
    menuFloatingButtonInternal: MyMenuContract.MenuFloatingButton.Internal,
    editableMenuModeUpdatesInternal: MyMenuContract.EditableMenuModeUpdates.Internal,
    menuLoadingDataErrorInternal: MyMenuContract.MenuLoadingDataError.Internal,
    megaAddonsInternal: MyMenuContract.MegaAddons.Internal,
    mealSelectorUpdatesInternal: MyMenuContract.MealSelectorUpdates.Internal,
    menuLoaderInternal: MyMenuContract.MenuLoader.Internal,
    analyticsComponent: MyMenuContract.Analytics.Internal,
    earlyCheckInInternal: MyMenuContract.EarlyCheckIn.Internal,
    menuScrollInternal: MyMenuContract.Scroll.Internal,
    paymentCheckInternal: MyMenuContract.PaymentMethodCheck.Internal,
    browseSelectionInternal: MyMenuContract.BrowseByCategories.Internal,
    autoSaveInternal: MyMenuContract.AutoSave.Internal
) : MvpAssociateProvider<MyMenuContract.View, EditableMenuState>(),
    MyMenuContract.Internal,
    MyMenuContract.StickyPill.Internal by stickyPillInternal,
    MyMenuContract.MenuFloatingButton.Internal by menuFloatingButtonInternal,
    MyMenuContract.EditableMenuModeUpdates.Internal by editableMenuModeUpdatesInternal,
    MyMenuContract.MenuLoadingDataError.Internal by menuLoadingDataErrorInternal,
    MyMenuContract.MegaAddons.Internal by megaAddonsInternal,
    MyMenuContract.MealSelectorUpdates.Internal by mealSelectorUpdatesInternal,
    MyMenuContract.MenuLoader.Internal by menuLoaderInternal,
    MyMenuContract.Analytics.Internal by analyticsComponent,
    MyMenuContract.EarlyCheckIn.Internal by earlyCheckInInternal,
    MyMenuContract.Scroll.Internal by menuScrollInternal,
    MyMenuContract.PaymentMethodCheck.Internal by paymentCheckInternal,
    MyMenuContract.BrowseByCategories.Internal by browseSelectionInternal,
    MyMenuContract.AutoSave.Internal by autoSaveInternal {

    // The view and state are supplied as functions, so each call reads whatever view and state are
    // current at that moment instead of values captured at bind time. The Disposable from the base
    // bind is returned to the caller unchanged.
    override fun bind(
        viewProvider: () -> MyMenuContract.View?,
        stateProvider: () -> EditableMenuState
    ): Disposable {
        return super.bind(viewProvider, stateProvider)
    }

    // The list is built at construction from the same instances that back the delegated
    // interfaces, so each associate is one shared object reached both ways. Its order follows the
    // constructor parameters.
    override val associateList: List<MvpAssociate<MyMenuContract.View, EditableMenuState>> = listOf(
        stickyPillInternal,
        menuFloatingButtonInternal,
        editableMenuModeUpdatesInternal,
        menuLoadingDataErrorInternal,
        megaAddonsInternal,
        mealSelectorUpdatesInternal,
        menuLoaderInternal,
        analyticsComponent,
        earlyCheckInInternal,
        menuScrollInternal,
        paymentCheckInternal,
        browseSelectionInternal,
        autoSaveInternal
    )
}
