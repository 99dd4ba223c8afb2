/*
 * Presents thirteen injected delegates and components as one recipe preview presenter object.
 * Kotlin interface delegation forwards each contract's user actions or internal calls to the
 * matching injected object. The same thirteen instances are also collected as MVP associates and
 * exposed to the MvpAssociateProvider base class, which bind hands the view and state suppliers
 * to. Each piece is therefore both the target of forwarded calls and a bound associate, so adding
 * a contract means adding it in three places: constructor, delegation list and associates.
 */
package com.zendemex.features.food.recipepreview.ui.associate

import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.AddOnsModularity
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.AddOnsSubscription
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.AgeVerification
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.AutoSave
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.ConfirmationToast
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.CookIt
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.CookingSteps
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.Editable
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.Internal
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.RateIt
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.RecipePreview
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.RecipeVariation
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.Translate
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.UserActionListener
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.View
import com.zendemex.legacy.mvp.MvpAssociate
import com.zendemex.legacy.mvp.MvpAssociateProvider
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Every constructor parameter is used twice, once as a delegation target and once in associates.
 * When two delegated interfaces declare the same member, Kotlin demands an explicit override in
 * this class, as with bind below.
 */
internal class RecipePreviewAssociateProvider(
    private val addonsModularityDelegate: AddOnsModularity.UserAction,
    private val recipeModularityDelegate: RecipeVariation.UserAction,
    private val cookingStepsDelegate: CookingSteps.UserAction,
    private val recipePreviewComponent: RecipePreview.Internal,
    private val translateDelegate: Translate.UserAction,
    private val editableFooterComponent: Editable.Internal,
    private val editableFooterDelegate: Editable.UserAction,
    private val cookItFooterDelegate: CookIt.UserAction,
    private val rateItFooterDelegate: RateIt.UserAction,
    private val addonSubscriptionComponent: AddOnsSubscription.Internal,
    private val autoSaveComponent: AutoSave.Internal,
    private val ageVerificationDelegate: AgeVerification.UserAction,
    private val confirmationToastDelegate: ConfirmationToast.UserAction
) : MvpAssociateProvider<View, RecipePreviewState>(),
    Internal,
    UserActionListener,
    AddOnsModularity.UserAction by addonsModularityDelegate,
    AddOnsSubscription.Internal by addonSubscriptionComponent,
    RecipeVariation.UserAction by recipeModularityDelegate,
    CookingSteps.UserAction by cookingStepsDelegate,
    RecipePreview.Internal by recipePreviewComponent,
    Translate.UserAction by translateDelegate,
    Editable.Internal by editableFooterComponent,
    Editable.UserAction by editableFooterDelegate,
    CookIt.UserAction by cookItFooterDelegate,
    RateIt.UserAction by rateItFooterDelegate,
    AutoSave.Internal by autoSaveComponent,
    AgeVerification.UserAction by ageVerificationDelegate,
    ConfirmationToast.UserAction by confirmationToastDelegate {
    // Built once at construction from the same instances used for delegation. The static type
    // requires every contract interface here to be an MvpAssociate over View and
    // RecipePreviewState. The listed order is the order associateList exposes.
    private val associates: List<MvpAssociate<View, RecipePreviewState>> =
        listOf(
            addonsModularityDelegate,
            recipeModularityDelegate,
            cookingStepsDelegate,
            recipePreviewComponent,
            translateDelegate,
            editableFooterComponent,
            editableFooterDelegate,
            cookItFooterDelegate,
            rateItFooterDelegate,
            addonSubscriptionComponent,
            autoSaveComponent,
            ageVerificationDelegate,
            confirmationToastDelegate
        )

    // Returns the same list instance on every call, so the associate set never changes after
    // construction.
    override val associateList: List<MvpAssociate<View, RecipePreviewState>> get() {
        return associates
    }

    // Several delegates provide bind, so the provider's own binding is used explicitly.
    override fun bind(viewProvider: () -> View?, stateProvider: () -> RecipePreviewState): Disposable {
        // The plain super call runs MvpAssociateProvider's implementation rather than any single
        // delegate's, and its Disposable is handed straight back to the caller.
        return super.bind(viewProvider, stateProvider)
    }
}
