/*
 * Binds typed references to the 62 child views of an account settings layout, found once under an
 * already inflated root and then exposed as final public fields. Callers pass that root to the
 * static bind method. It looks up each child by id in a fixed order and either builds a binding or
 * throws, naming the first id it could not find. The private constructor only copies its arguments
 * into fields, so bind is the only path in this class that creates an instance, and getRoot
 * returns the root the lookups ran against. The references stay fixed for the binding's lifetime,
 * even if the view hierarchy changes later.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.core.customerwallet.view.WalletEntryPointView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.SettingsOptionView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot alone. Every field is
 * final and is set once by the private constructor, so a binding only ever points to the views
 * found when bind ran. If the layout is inflated again, a new binding must be made from the new
 * root, because an old one keeps references into the discarded hierarchy.
 */
public final class FAccountSettingsBinding implements ViewBinding {
    /**
     * This is the root the lookups searched. It is kept private, typed as CoordinatorLayout and
     * handed out by getRoot. bind performs the cast that gives it this type only after all 62
     * child lookups have succeeded.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The public child-view fields start here and are sorted by field name, the same order the
     * constructor parameters and the lookups in bind use. Each field is non-null by construction,
     * because bind returns a binding only after every lookup has produced a view, so callers need
     * no null checks.
     */
    @NonNull
    public final Button buttonSignUp;

    /**
     * Despite the group prefix, this field and the next two are plain LinearLayout instances. The
     * declared type is what bind's lookup is cast to. If the layout element with this id were
     * changed to an unrelated class, bind would fail with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout groupBoxes;

    @NonNull
    public final LinearLayout groupCredits;

    @NonNull
    public final LinearLayout groupFreebies;

    /**
     * This is a ConstraintLayout Group, which affects the views it references, such as their
     * visibility, without being their parent. It is still found by id like any other child, so it
     * must exist somewhere under the root.
     */
    @NonNull
    public final Group groupSettingsMyAccount;

    @NonNull
    public final Group groupSettingsUserHeader;

    /**
     * Both ImageView fields are required like all the others, so bind throws if the layout leaves
     * either one out.
     */
    @NonNull
    public final ImageView imageViewTextSupport;

    @NonNull
    public final ImageView imageViewWhatsApp;

    /**
     * The field keeps its concrete NestedScrollView type, so callers can use its scrolling methods
     * directly without casting.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The lookup for this field is cast to ZestProgressView, so the layout element with this id
     * must be that class or a subclass of it.
     */
    @NonNull
    public final ZestProgressView progressView;

    /**
     * This is the first of 24 SettingsOptionView fields. Because they all share one type, swapping
     * two of them in the constructor call would still compile and would quietly wire the wrong
     * view to a field. The argument order in bind must therefore stay in step with the parameter
     * order.
     */
    @NonNull
    public final SettingsOptionView settingsOptionDebugWebView;

    @NonNull
    public final SettingsOptionView settingsOptionGiftsAndDiscounts;

    @NonNull
    public final SettingsOptionView settingsOptionViewAppFeedback;

    @NonNull
    public final SettingsOptionView settingsOptionViewAppInfo;

    @NonNull
    public final SettingsOptionView settingsOptionViewContactCustomerCare;

    @NonNull
    public final SettingsOptionView settingsOptionViewDataTracking;

    @NonNull
    public final SettingsOptionView settingsOptionViewExperimentToggles;

    @NonNull
    public final SettingsOptionView settingsOptionViewFAQs;

    @NonNull
    public final SettingsOptionView settingsOptionViewFeatureToggleView;

    @NonNull
    public final SettingsOptionView settingsOptionViewGiftCard;

    @NonNull
    public final SettingsOptionView settingsOptionViewImprint;

    @NonNull
    public final SettingsOptionView settingsOptionViewLoyalty;

    @NonNull
    public final SettingsOptionView settingsOptionViewMyRecipes;

    @NonNull
    public final SettingsOptionView settingsOptionViewOrderHistory;

    @NonNull
    public final SettingsOptionView settingsOptionViewOverrideExperimentation;

    @NonNull
    public final SettingsOptionView settingsOptionViewPaymentMethod;

    @NonNull
    public final SettingsOptionView settingsOptionViewPersonalInfo;

    @NonNull
    public final SettingsOptionView settingsOptionViewPlanSettings;

    @NonNull
    public final SettingsOptionView settingsOptionViewPrivacyPolicy;

    @NonNull
    public final SettingsOptionView settingsOptionViewSelectCountry;

    @NonNull
    public final SettingsOptionView settingsOptionViewSelectEndpoint;

    @NonNull
    public final SettingsOptionView settingsOptionViewSelectLanguage;

    @NonNull
    public final SettingsOptionView settingsOptionViewTermsConditions;

    @NonNull
    public final SettingsOptionView settingsOptionViewWallet;

    /**
     * This is the first of 17 TextView fields. A view bound here may be visible or hidden, because
     * the lookup matches by id alone and ignores visibility.
     */
    @NonNull
    public final TextView textViewAppSettings;

    @NonNull
    public final TextView textViewAvatar;

    @NonNull
    public final TextView textViewBoxesLabel;

    @NonNull
    public final TextView textViewBoxesValue;

    @NonNull
    public final TextView textViewCreditsLabel;

    @NonNull
    public final TextView textViewCreditsValue;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewFeedbackHeader;

    @NonNull
    public final TextView textViewFreebiesLabel;

    @NonNull
    public final TextView textViewFreebiesValue;

    @NonNull
    public final TextView textViewLogout;

    @NonNull
    public final TextView textViewMoreHeader;

    @NonNull
    public final TextView textViewMyAccountHeader;

    @NonNull
    public final TextView textViewPaymentMethod;

    @NonNull
    public final TextView textViewSignUpLabel;

    @NonNull
    public final TextView textViewSupportHeader;

    @NonNull
    public final TextView textViewUserName;

    /**
     * This field is the androidx appcompat Toolbar, not the platform one. A layout element of the
     * platform Toolbar class would fail the cast made when it is looked up.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is held only as View, so callers get just the base View API from it and need an
     * explicit cast for anything more specific.
     */
    @NonNull
    public final View viewHeader;

    /**
     * This is the first of eight separator fields, all typed as plain View. Like the header view,
     * each one is still required by bind, so removing a separator from the layout makes binding
     * fail.
     */
    @NonNull
    public final View viewSeparatorAppSettings;

    @NonNull
    public final View viewSeparatorContactCustomerCare;

    @NonNull
    public final View viewSeparatorFeedback;

    @NonNull
    public final View viewSeparatorLogout;

    @NonNull
    public final View viewSeparatorMore;

    @NonNull
    public final View viewSeparatorMyAccount;

    @NonNull
    public final View viewSeparatorPlanSettings;

    @NonNull
    public final View viewSeparatorSupport;

    /**
     * This field's type comes from another module's package. bind requires this view too, so a
     * layout variant without it cannot be bound by this class.
     */
    @NonNull
    public final WalletEntryPointView walletEntryPoint;

    private FAccountSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonSignUp,
            @NonNull LinearLayout groupBoxes, @NonNull LinearLayout groupCredits,
            @NonNull LinearLayout groupFreebies, @NonNull Group groupSettingsMyAccount,
            @NonNull Group groupSettingsUserHeader, @NonNull ImageView imageViewTextSupport,
            @NonNull ImageView imageViewWhatsApp, @NonNull NestedScrollView nestedScrollView,
            @NonNull ZestProgressView progressView, @NonNull SettingsOptionView settingsOptionDebugWebView,
            @NonNull SettingsOptionView settingsOptionGiftsAndDiscounts,
            @NonNull SettingsOptionView settingsOptionViewAppFeedback,
            @NonNull SettingsOptionView settingsOptionViewAppInfo,
            @NonNull SettingsOptionView settingsOptionViewContactCustomerCare,
            @NonNull SettingsOptionView settingsOptionViewDataTracking,
            @NonNull SettingsOptionView settingsOptionViewExperimentToggles,
            @NonNull SettingsOptionView settingsOptionViewFAQs,
            @NonNull SettingsOptionView settingsOptionViewFeatureToggleView,
            @NonNull SettingsOptionView settingsOptionViewGiftCard,
            @NonNull SettingsOptionView settingsOptionViewImprint,
            @NonNull SettingsOptionView settingsOptionViewLoyalty,
            @NonNull SettingsOptionView settingsOptionViewMyRecipes,
            @NonNull SettingsOptionView settingsOptionViewOrderHistory,
            @NonNull SettingsOptionView settingsOptionViewOverrideExperimentation,
            @NonNull SettingsOptionView settingsOptionViewPaymentMethod,
            @NonNull SettingsOptionView settingsOptionViewPersonalInfo,
            @NonNull SettingsOptionView settingsOptionViewPlanSettings,
            @NonNull SettingsOptionView settingsOptionViewPrivacyPolicy,
            @NonNull SettingsOptionView settingsOptionViewSelectCountry,
            @NonNull SettingsOptionView settingsOptionViewSelectEndpoint,
            @NonNull SettingsOptionView settingsOptionViewSelectLanguage,
            @NonNull SettingsOptionView settingsOptionViewTermsConditions,
            @NonNull SettingsOptionView settingsOptionViewWallet, @NonNull TextView textViewAppSettings,
            @NonNull TextView textViewAvatar, @NonNull TextView textViewBoxesLabel,
            @NonNull TextView textViewBoxesValue, @NonNull TextView textViewCreditsLabel,
            @NonNull TextView textViewCreditsValue, @NonNull TextView textViewEdit,
            @NonNull TextView textViewFeedbackHeader, @NonNull TextView textViewFreebiesLabel,
            @NonNull TextView textViewFreebiesValue, @NonNull TextView textViewLogout,
            @NonNull TextView textViewMoreHeader, @NonNull TextView textViewMyAccountHeader,
            @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewSignUpLabel,
            @NonNull TextView textViewSupportHeader, @NonNull TextView textViewUserName,
            @NonNull Toolbar toolbar, @NonNull View viewHeader, @NonNull View viewSeparatorAppSettings,
            @NonNull View viewSeparatorContactCustomerCare, @NonNull View viewSeparatorFeedback,
            @NonNull View viewSeparatorLogout, @NonNull View viewSeparatorMore,
            @NonNull View viewSeparatorMyAccount, @NonNull View viewSeparatorPlanSettings,
            @NonNull View viewSeparatorSupport, @NonNull WalletEntryPointView walletEntryPoint) {
        // These are plain assignments with no checks or copies. The binding holds the same view
        // objects that live in the hierarchy, so changes made through a field show on screen.
        this.rootView = rootView;
        this.buttonSignUp = buttonSignUp;
        this.groupBoxes = groupBoxes;
        this.groupCredits = groupCredits;
        this.groupFreebies = groupFreebies;
        this.groupSettingsMyAccount = groupSettingsMyAccount;
        this.groupSettingsUserHeader = groupSettingsUserHeader;
        this.imageViewTextSupport = imageViewTextSupport;
        this.imageViewWhatsApp = imageViewWhatsApp;
        this.nestedScrollView = nestedScrollView;
        this.progressView = progressView;
        this.settingsOptionDebugWebView = settingsOptionDebugWebView;
        this.settingsOptionGiftsAndDiscounts = settingsOptionGiftsAndDiscounts;
        this.settingsOptionViewAppFeedback = settingsOptionViewAppFeedback;
        this.settingsOptionViewAppInfo = settingsOptionViewAppInfo;
        this.settingsOptionViewContactCustomerCare = settingsOptionViewContactCustomerCare;
        this.settingsOptionViewDataTracking = settingsOptionViewDataTracking;
        this.settingsOptionViewExperimentToggles = settingsOptionViewExperimentToggles;
        this.settingsOptionViewFAQs = settingsOptionViewFAQs;
        this.settingsOptionViewFeatureToggleView = settingsOptionViewFeatureToggleView;
        this.settingsOptionViewGiftCard = settingsOptionViewGiftCard;
        this.settingsOptionViewImprint = settingsOptionViewImprint;
        this.settingsOptionViewLoyalty = settingsOptionViewLoyalty;
        this.settingsOptionViewMyRecipes = settingsOptionViewMyRecipes;
        this.settingsOptionViewOrderHistory = settingsOptionViewOrderHistory;
        this.settingsOptionViewOverrideExperimentation = settingsOptionViewOverrideExperimentation;
        this.settingsOptionViewPaymentMethod = settingsOptionViewPaymentMethod;
        this.settingsOptionViewPersonalInfo = settingsOptionViewPersonalInfo;
        this.settingsOptionViewPlanSettings = settingsOptionViewPlanSettings;
        this.settingsOptionViewPrivacyPolicy = settingsOptionViewPrivacyPolicy;
        this.settingsOptionViewSelectCountry = settingsOptionViewSelectCountry;
        this.settingsOptionViewSelectEndpoint = settingsOptionViewSelectEndpoint;
        this.settingsOptionViewSelectLanguage = settingsOptionViewSelectLanguage;
        this.settingsOptionViewTermsConditions = settingsOptionViewTermsConditions;
        this.settingsOptionViewWallet = settingsOptionViewWallet;
        this.textViewAppSettings = textViewAppSettings;
        this.textViewAvatar = textViewAvatar;
        this.textViewBoxesLabel = textViewBoxesLabel;
        this.textViewBoxesValue = textViewBoxesValue;
        this.textViewCreditsLabel = textViewCreditsLabel;
        this.textViewCreditsValue = textViewCreditsValue;
        this.textViewEdit = textViewEdit;
        this.textViewFeedbackHeader = textViewFeedbackHeader;
        this.textViewFreebiesLabel = textViewFreebiesLabel;
        this.textViewFreebiesValue = textViewFreebiesValue;
        this.textViewLogout = textViewLogout;
        this.textViewMoreHeader = textViewMoreHeader;
        this.textViewMyAccountHeader = textViewMyAccountHeader;
        this.textViewPaymentMethod = textViewPaymentMethod;
        this.textViewSignUpLabel = textViewSignUpLabel;
        this.textViewSupportHeader = textViewSupportHeader;
        this.textViewUserName = textViewUserName;
        this.toolbar = toolbar;
        this.viewHeader = viewHeader;
        this.viewSeparatorAppSettings = viewSeparatorAppSettings;
        this.viewSeparatorContactCustomerCare = viewSeparatorContactCustomerCare;
        this.viewSeparatorFeedback = viewSeparatorFeedback;
        this.viewSeparatorLogout = viewSeparatorLogout;
        this.viewSeparatorMore = viewSeparatorMore;
        this.viewSeparatorMyAccount = viewSeparatorMyAccount;
        this.viewSeparatorPlanSettings = viewSeparatorPlanSettings;
        this.viewSeparatorSupport = viewSeparatorSupport;
        // This is the last assignment. Once the constructor returns, all 63 fields are set and are
        // never reassigned.
        this.walletEntryPoint = walletEntryPoint;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // This returns the same object bind received, now typed as CoordinatorLayout. Callers that
        // hold only the ViewBinding interface get the root from here.
        return rootView;
    }

    /**
     * Binds a root that was already inflated from the matching layout; nothing is inflated here.
     * Each lookup searches under rootView for one id, and the first null result ends the search
     * with no later ids tried. A layout missing several views therefore reports only the earliest
     * of them in this order. On success the root is cast to CoordinatorLayout, which throws
     * ClassCastException if the root is some other class.
     */
    @NonNull
    public static FAccountSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception below.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code below
        // with a single break, instead of nesting 62 ifs. Control can only leave the block by
        // break, because it ends in a return.
        missingId: {
            id = R.id.buttonSignUp;
            // findChildViewById takes its return type from the variable, so the result is cast to
            // Button here. A view with this id of an unrelated class throws ClassCastException on
            // this line, before the null check runs.
            Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id exists below rootView, for example when a
            // different layout was inflated into the root.
            if (buttonSignUp == null) {
                break missingId;
            }

            // Every lookup repeats the same three steps: set id, look up, break on null. The
            // lookups run in field order, which decides which view gets reported when more than
            // one is absent.
            id = R.id.groupBoxes;
            LinearLayout groupBoxes = ViewBindings.findChildViewById(rootView, id);
            if (groupBoxes == null) {
                break missingId;
            }

            id = R.id.groupCredits;
            LinearLayout groupCredits = ViewBindings.findChildViewById(rootView, id);
            if (groupCredits == null) {
                break missingId;
            }

            id = R.id.groupFreebies;
            LinearLayout groupFreebies = ViewBindings.findChildViewById(rootView, id);
            if (groupFreebies == null) {
                break missingId;
            }

            id = R.id.groupSettingsMyAccount;
            Group groupSettingsMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (groupSettingsMyAccount == null) {
                break missingId;
            }

            id = R.id.groupSettingsUserHeader;
            Group groupSettingsUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupSettingsUserHeader == null) {
                break missingId;
            }

            id = R.id.imageViewTextSupport;
            ImageView imageViewTextSupport = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTextSupport == null) {
                break missingId;
            }

            id = R.id.imageViewWhatsApp;
            ImageView imageViewWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWhatsApp == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The cast to ZestProgressView happens at this assignment, so a wrong element class
            // fails here rather than at the null check.
            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Worked case: if the layout had every view except this one, the ten lookups above
            // succeed and id becomes this option's id. The lookup then returns null, and the break
            // skips the remaining 51 lookups. The exception below then carries this single
            // resource name.
            id = R.id.settingsOptionDebugWebView;
            SettingsOptionView settingsOptionDebugWebView = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionDebugWebView == null) {
                break missingId;
            }

            id = R.id.settingsOptionGiftsAndDiscounts;
            SettingsOptionView settingsOptionGiftsAndDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionGiftsAndDiscounts == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewAppFeedback;
            SettingsOptionView settingsOptionViewAppFeedback = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewAppFeedback == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewAppInfo;
            SettingsOptionView settingsOptionViewAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewAppInfo == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewContactCustomerCare;
            SettingsOptionView settingsOptionViewContactCustomerCare = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewContactCustomerCare == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewDataTracking;
            SettingsOptionView settingsOptionViewDataTracking = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewDataTracking == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewExperimentToggles;
            SettingsOptionView settingsOptionViewExperimentToggles = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewExperimentToggles == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewFAQs;
            SettingsOptionView settingsOptionViewFAQs = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewFAQs == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewFeatureToggleView;
            SettingsOptionView settingsOptionViewFeatureToggleView = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewFeatureToggleView == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewGiftCard;
            SettingsOptionView settingsOptionViewGiftCard = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewGiftCard == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewImprint;
            SettingsOptionView settingsOptionViewImprint = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewImprint == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewLoyalty;
            SettingsOptionView settingsOptionViewLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewLoyalty == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewMyRecipes;
            SettingsOptionView settingsOptionViewMyRecipes = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewMyRecipes == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewOrderHistory;
            SettingsOptionView settingsOptionViewOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewOrderHistory == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewOverrideExperimentation;
            SettingsOptionView settingsOptionViewOverrideExperimentation = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewOverrideExperimentation == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewPaymentMethod;
            SettingsOptionView settingsOptionViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewPersonalInfo;
            SettingsOptionView settingsOptionViewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewPersonalInfo == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewPlanSettings;
            SettingsOptionView settingsOptionViewPlanSettings = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewPlanSettings == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewPrivacyPolicy;
            SettingsOptionView settingsOptionViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewSelectCountry;
            SettingsOptionView settingsOptionViewSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewSelectCountry == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewSelectEndpoint;
            SettingsOptionView settingsOptionViewSelectEndpoint = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewSelectEndpoint == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewSelectLanguage;
            SettingsOptionView settingsOptionViewSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewSelectLanguage == null) {
                break missingId;
            }

            id = R.id.settingsOptionViewTermsConditions;
            SettingsOptionView settingsOptionViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewTermsConditions == null) {
                break missingId;
            }

            // This is the last of the 24 SettingsOptionView lookups. All of them use the same
            // generic call, so their results differ only by the id passed in.
            id = R.id.settingsOptionViewWallet;
            SettingsOptionView settingsOptionViewWallet = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionViewWallet == null) {
                break missingId;
            }

            // This is the first TextView lookup. Since a cast accepts subclasses, an element of a
            // TextView subclass such as Button would also pass here.
            id = R.id.textViewAppSettings;
            TextView textViewAppSettings = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppSettings == null) {
                break missingId;
            }

            id = R.id.textViewAvatar;
            TextView textViewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvatar == null) {
                break missingId;
            }

            id = R.id.textViewBoxesLabel;
            TextView textViewBoxesLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewBoxesLabel == null) {
                break missingId;
            }

            id = R.id.textViewBoxesValue;
            TextView textViewBoxesValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewBoxesValue == null) {
                break missingId;
            }

            id = R.id.textViewCreditsLabel;
            TextView textViewCreditsLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewCreditsLabel == null) {
                break missingId;
            }

            id = R.id.textViewCreditsValue;
            TextView textViewCreditsValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewCreditsValue == null) {
                break missingId;
            }

            id = R.id.textViewEdit;
            TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.textViewFeedbackHeader;
            TextView textViewFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewFeedbackHeader == null) {
                break missingId;
            }

            id = R.id.textViewFreebiesLabel;
            TextView textViewFreebiesLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewFreebiesLabel == null) {
                break missingId;
            }

            id = R.id.textViewFreebiesValue;
            TextView textViewFreebiesValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewFreebiesValue == null) {
                break missingId;
            }

            id = R.id.textViewLogout;
            TextView textViewLogout = ViewBindings.findChildViewById(rootView, id);
            if (textViewLogout == null) {
                break missingId;
            }

            id = R.id.textViewMoreHeader;
            TextView textViewMoreHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewMoreHeader == null) {
                break missingId;
            }

            id = R.id.textViewMyAccountHeader;
            TextView textViewMyAccountHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewMyAccountHeader == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethod;
            TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textViewSignUpLabel;
            TextView textViewSignUpLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewSignUpLabel == null) {
                break missingId;
            }

            id = R.id.textViewSupportHeader;
            TextView textViewSupportHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewSupportHeader == null) {
                break missingId;
            }

            id = R.id.textViewUserName;
            TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserName == null) {
                break missingId;
            }

            // The cast here is to the androidx Toolbar imported above, not the platform class.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This view is looked up as a plain View, so any element class is accepted for this id
            // and only its presence is checked.
            id = R.id.viewHeader;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.viewSeparatorAppSettings;
            View viewSeparatorAppSettings = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorAppSettings == null) {
                break missingId;
            }

            id = R.id.viewSeparatorContactCustomerCare;
            View viewSeparatorContactCustomerCare = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorContactCustomerCare == null) {
                break missingId;
            }

            id = R.id.viewSeparatorFeedback;
            View viewSeparatorFeedback = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorFeedback == null) {
                break missingId;
            }

            id = R.id.viewSeparatorLogout;
            View viewSeparatorLogout = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorLogout == null) {
                break missingId;
            }

            id = R.id.viewSeparatorMore;
            View viewSeparatorMore = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorMore == null) {
                break missingId;
            }

            id = R.id.viewSeparatorMyAccount;
            View viewSeparatorMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorMyAccount == null) {
                break missingId;
            }

            id = R.id.viewSeparatorPlanSettings;
            View viewSeparatorPlanSettings = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorPlanSettings == null) {
                break missingId;
            }

            id = R.id.viewSeparatorSupport;
            View viewSeparatorSupport = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorSupport == null) {
                break missingId;
            }

            // This is the 62nd and final lookup. Reaching the return below proves that every local
            // holds a non-null view.
            id = R.id.walletEntryPoint;
            WalletEntryPointView walletEntryPoint = ViewBindings.findChildViewById(rootView, id);
            if (walletEntryPoint == null) {
                break missingId;
            }

            // The locals are passed in exactly the order the constructor declares them. The cast
            // of rootView is the only step that can still fail after all lookups succeed. It
            // throws ClassCastException when the root is not a CoordinatorLayout, in which case no
            // binding is created.
            return new FAccountSettingsBinding((CoordinatorLayout) rootView, buttonSignUp, groupBoxes,
                    groupCredits, groupFreebies, groupSettingsMyAccount, groupSettingsUserHeader,
                    imageViewTextSupport, imageViewWhatsApp, nestedScrollView, progressView,
                    settingsOptionDebugWebView, settingsOptionGiftsAndDiscounts,
                    settingsOptionViewAppFeedback, settingsOptionViewAppInfo,
                    settingsOptionViewContactCustomerCare, settingsOptionViewDataTracking,
                    settingsOptionViewExperimentToggles, settingsOptionViewFAQs,
                    settingsOptionViewFeatureToggleView, settingsOptionViewGiftCard,
                    settingsOptionViewImprint, settingsOptionViewLoyalty, settingsOptionViewMyRecipes,
                    settingsOptionViewOrderHistory, settingsOptionViewOverrideExperimentation,
                    settingsOptionViewPaymentMethod, settingsOptionViewPersonalInfo,
                    settingsOptionViewPlanSettings, settingsOptionViewPrivacyPolicy,
                    settingsOptionViewSelectCountry, settingsOptionViewSelectEndpoint,
                    settingsOptionViewSelectLanguage, settingsOptionViewTermsConditions,
                    settingsOptionViewWallet, textViewAppSettings, textViewAvatar, textViewBoxesLabel,
                    textViewBoxesValue, textViewCreditsLabel, textViewCreditsValue, textViewEdit,
                    textViewFeedbackHeader, textViewFreebiesLabel, textViewFreebiesValue, textViewLogout,
                    textViewMoreHeader, textViewMyAccountHeader, textViewPaymentMethod,
                    textViewSignUpLabel, textViewSupportHeader, textViewUserName, toolbar, viewHeader,
                    viewSeparatorAppSettings, viewSeparatorContactCustomerCare, viewSeparatorFeedback,
                    viewSeparatorLogout, viewSeparatorMore, viewSeparatorMyAccount,
                    viewSeparatorPlanSettings, viewSeparatorSupport, walletEntryPoint);
        }
        // This line is reached only through a break, so id holds the id of the lookup that failed.
        // getResourceName turns it into a readable name of the form package:id/entry. For example,
        // the name would end in id/textViewEdit if that lookup had been the one to fail.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException rather than returned as null, so callers
        // must treat a failed bind as an exception. The message carries only the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
