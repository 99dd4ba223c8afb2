/*
 * Builds one listener object that the menu view can call for every user action. Each
 * MyMenuContract listener interface is implemented by Kotlin class delegation, so a call on this
 * provider goes straight to the injected delegate for that interface. The same delegates are also
 * gathered in associateList, which the MvpAssociateProvider base receives through the override.
 * The view and state reach them only when bind is called, and the Disposable it returns belongs to
 * the caller.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.EditableWeekListener
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.legacy.mvp.MvpAssociateProvider
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Each constructor parameter is used twice: once in a `by` clause that routes calls to it, and
 * once as an entry in associateList. When adding a listener, both places must change, or the
 * delegate either gets no forwarded calls or is left out of associateList.
 */
internal class EditableMenuDelegatesProvider(
    quantitySelectorDelegate: MyMenuContract.QuantitySelector.Listener,
    addMealFooterDelegate: MyMenuContract.AddMealFooter.Listener,
    soldOutConfirmationDelegate: MyMenuContract.SoldOutConfirmation.Listener,
    extraMealPromoCardDelegate: MyMenuContract.ExtraMealsPromoCard.Listener,
    megaAddonsDelegate: MyMenuContract.MegaAddons.Listener,
    scrollDelegate: MyMenuContract.Scroll.Listener,
    recipeClickedDelegate: MyMenuContract.Recipe.Listener,
    editableOrderSummaryDelegate: MyMenuContract.EditableOrderSummary.Listener,
    collectionsDelegate: MyMenuContract.Collection.Listener,
    refreshDelegate: MyMenuContract.Refresh.Listener,
    menuViewInterfaceDelegate: MyMenuContract.MenuViewInterface.Listener,
    customerWalletPillDelegate: MyMenuContract.CustomerWalletPill.Listener,
    ageVerificationDelegate: MyMenuContract.AgeVerification.Listener,
    autoSaveListener: MyMenuContract.AutoSave.Listener,
    skippedStoreListener: MyMenuContract.SkippedStore.Listener,
) : MvpAssociateProvider<MyMenuContract.View, EditableMenuState>(),
    MyMenuContract.UserActionListener,
    MyMenuContract.ExtraMealsPromoCard.Listener by extraMealPromoCardDelegate,
    MyMenuContract.MegaAddons.Listener by megaAddonsDelegate,
    MyMenuContract.QuantitySelector.Listener by quantitySelectorDelegate,
    MyMenuContract.AddMealFooter.Listener by addMealFooterDelegate,
    MyMenuContract.SoldOutConfirmation.Listener by soldOutConfirmationDelegate,
    MyMenuContract.Scroll.Listener by scrollDelegate,
    MyMenuContract.Recipe.Listener by recipeClickedDelegate,
    MyMenuContract.EditableOrderSummary.Listener by editableOrderSummaryDelegate,
    MyMenuContract.Collection.Listener by collectionsDelegate,
    MyMenuContract.Refresh.Listener by refreshDelegate,
    MyMenuContract.MenuViewInterface.Listener by menuViewInterfaceDelegate,
    MyMenuContract.CustomerWalletPill.Listener by customerWalletPillDelegate,
    MyMenuContract.AgeVerification.Listener by ageVerificationDelegate,
    MyMenuContract.AutoSave.Listener by autoSaveListener,
    MyMenuContract.SkippedStore.Listener by skippedStoreListener {

    // Every delegate must also be an EditableWeekListener for this list to compile. The order here
    // follows the constructor, except that recipeClickedDelegate comes before scrollDelegate.
    override val associateList: List<EditableWeekListener> = listOf(
        quantitySelectorDelegate,
        addMealFooterDelegate,
        soldOutConfirmationDelegate,
        extraMealPromoCardDelegate,
        megaAddonsDelegate,
        recipeClickedDelegate,
        scrollDelegate,
        editableOrderSummaryDelegate,
        collectionsDelegate,
        refreshDelegate,
        menuViewInterfaceDelegate,
        customerWalletPillDelegate,
        ageVerificationDelegate,
        autoSaveListener,
        skippedStoreListener,
    )

    // Only forwards to the base implementation. The view is supplied through a lambda that may
    // return null, and the state through a lambda that is read when it is invoked rather than
    // captured once.
    override fun bind(
        viewProvider: () -> MyMenuContract.View?,
        stateProvider: () -> EditableMenuState,
    ): Disposable {
        return super.bind(viewProvider, stateProvider)
    }
}
