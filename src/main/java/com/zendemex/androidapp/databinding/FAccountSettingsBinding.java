/*
 * Turns the account settings layout into typed references, so callers reach each child view
 * through a final field instead of repeated id lookups. The usual path is inflate: it inflates the
 * layout unattached, optionally adds it to the parent, and hands the root to bind. bind can also
 * be called directly on a view inflated elsewhere. bind resolves every required id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The private constructor runs only when all lookups succeed, so an instance never holds a null
 * view and its references never change afterwards.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.SettingsOptionView;

/**
 * Implements ViewBinding, whose only contract is getRoot. All other access goes through the public
 * final fields, which point at the same view instances for the whole life of the object.
 */
public final class FAccountSettingsBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts its argument
   * to RelativeLayout, so a root of any other class fails with ClassCastException and no instance
   * is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSignUp;

  /**
   * The three LinearLayout containers are each looked up independently by id. One can be moved
   * elsewhere in the hierarchy and still bind, as long as it stays somewhere below the root.
   */
  @NonNull
  public final LinearLayout groupBoxes;

  @NonNull
  public final LinearLayout groupCredits;

  @NonNull
  public final LinearLayout groupFreebies;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility and elevation to the views
   * it references. Changing the visibility of this field therefore affects those views rather than
   * a container of its own.
   */
  @NonNull
  public final Group groupSettingsMyAccount;

  /**
   * A second helper of the same kind. Its referenced views are set in the layout and are not
   * checked by bind.
   */
  @NonNull
  public final Group groupSettingsUserHeader;

  /**
   * Plain image views. A subclass placed at either id still binds, because the implicit cast in
   * bind accepts any subtype.
   */
  @NonNull
  public final ImageView imageViewTextSupport;

  @NonNull
  public final ImageView imageViewWhatsApp;

  /**
   * The scrolling container is bound like any other child. Views inside it are still reached
   * through their own fields, because the lookup searches all descendants of the root, not only
   * direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Progress view from the design component library. Its type is checked only by the implicit cast
   * at its lookup in bind.
   */
  @NonNull
  public final ZestProgressView progressView;

  /**
   * The SettingsOptionView fields come from the app's own view package. bind treats them like
   * plain views. If a layout change gives one of these ids a different class, bind fails at that
   * lookup with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SettingsOptionView settingsOptionGiftsAndDiscounts;

  @NonNull
  public final SettingsOptionView settingsOptionViewAchievements;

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
  public final SettingsOptionView settingsOptionViewImpersonateLogin;

  @NonNull
  public final SettingsOptionView settingsOptionViewImprint;

  @NonNull
  public final SettingsOptionView settingsOptionViewMyRecipes;

  @NonNull
  public final SettingsOptionView settingsOptionViewOrderHistory;

  @NonNull
  public final SettingsOptionView settingsOptionViewPaymentMethod;

  @NonNull
  public final SettingsOptionView settingsOptionViewPersonalInfo;

  @NonNull
  public final SettingsOptionView settingsOptionViewPrivacyPolicy;

  @NonNull
  public final SettingsOptionView settingsOptionViewSelectCountry;

  @NonNull
  public final SettingsOptionView settingsOptionViewSelectEndpoint;

  @NonNull
  public final SettingsOptionView settingsOptionViewSelectLanguage;

  @NonNull
  public final SettingsOptionView settingsOptionViewSubscriptionSettings;

  @NonNull
  public final SettingsOptionView settingsOptionViewTermsConditions;

  /**
   * TextView fields for labels, values and headers. Each is found by id alone, so the text each
   * one shows is set by the layout or by callers, never by this class.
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
   * This is the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar. A layout that
   * uses the platform class at this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so any view class at this id is accepted. For this field and the
   * separators below, only absence can make bind fail.
   */
  @NonNull
  public final View viewHeader;

  /**
   * The separator fields are bound only so callers can show or hide them. Like viewHeader, their
   * lookups can fail only through absence.
   */
  @NonNull
  public final View viewSeparatorAppSettings;

  @NonNull
  public final View viewSeparatorContactCustomerCare;

  @NonNull
  public final View viewSeparatorMore;

  @NonNull
  public final View viewSeparatorPlanSettings;

  /**
   * Private, so instances come only from bind or inflate, which pass only non-null views. The
   * parameter order must match the argument list in bind exactly: many neighbours share a type, so
   * a swapped pair would still compile and silently bind the wrong views.
   */
  private FAccountSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSignUp,
      @NonNull LinearLayout groupBoxes, @NonNull LinearLayout groupCredits,
      @NonNull LinearLayout groupFreebies, @NonNull Group groupSettingsMyAccount,
      @NonNull Group groupSettingsUserHeader, @NonNull ImageView imageViewTextSupport,
      @NonNull ImageView imageViewWhatsApp, @NonNull NestedScrollView nestedScrollView,
      @NonNull ZestProgressView progressView, @NonNull SettingsOptionView settingsOptionGiftsAndDiscounts,
      @NonNull SettingsOptionView settingsOptionViewAchievements,
      @NonNull SettingsOptionView settingsOptionViewAppFeedback,
      @NonNull SettingsOptionView settingsOptionViewAppInfo,
      @NonNull SettingsOptionView settingsOptionViewContactCustomerCare,
      @NonNull SettingsOptionView settingsOptionViewDataTracking,
      @NonNull SettingsOptionView settingsOptionViewExperimentToggles,
      @NonNull SettingsOptionView settingsOptionViewFAQs,
      @NonNull SettingsOptionView settingsOptionViewFeatureToggleView,
      @NonNull SettingsOptionView settingsOptionViewGiftCard,
      @NonNull SettingsOptionView settingsOptionViewImpersonateLogin,
      @NonNull SettingsOptionView settingsOptionViewImprint,
      @NonNull SettingsOptionView settingsOptionViewMyRecipes,
      @NonNull SettingsOptionView settingsOptionViewOrderHistory,
      @NonNull SettingsOptionView settingsOptionViewPaymentMethod,
      @NonNull SettingsOptionView settingsOptionViewPersonalInfo,
      @NonNull SettingsOptionView settingsOptionViewPrivacyPolicy,
      @NonNull SettingsOptionView settingsOptionViewSelectCountry,
      @NonNull SettingsOptionView settingsOptionViewSelectEndpoint,
      @NonNull SettingsOptionView settingsOptionViewSelectLanguage,
      @NonNull SettingsOptionView settingsOptionViewSubscriptionSettings,
      @NonNull SettingsOptionView settingsOptionViewTermsConditions,
      @NonNull TextView textViewAppSettings, @NonNull TextView textViewAvatar,
      @NonNull TextView textViewBoxesLabel, @NonNull TextView textViewBoxesValue,
      @NonNull TextView textViewCreditsLabel, @NonNull TextView textViewCreditsValue,
      @NonNull TextView textViewEdit, @NonNull TextView textViewFeedbackHeader,
      @NonNull TextView textViewFreebiesLabel, @NonNull TextView textViewFreebiesValue,
      @NonNull TextView textViewLogout, @NonNull TextView textViewMoreHeader,
      @NonNull TextView textViewMyAccountHeader, @NonNull TextView textViewPaymentMethod,
      @NonNull TextView textViewSignUpLabel, @NonNull TextView textViewSupportHeader,
      @NonNull TextView textViewUserName, @NonNull Toolbar toolbar, @NonNull View viewHeader,
      @NonNull View viewSeparatorAppSettings, @NonNull View viewSeparatorContactCustomerCare,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewSeparatorMore,
      @NonNull View viewDivider3, @NonNull View viewSeparatorPlanSettings,
      @NonNull View viewDivider4) {
    // The assignments do not depend on each other, so their order carries no meaning. Each public
    // field takes the argument of the same name.
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.groupBoxes = groupBoxes;
    this.groupCredits = groupCredits;
    this.groupFreebies = groupFreebies;
    this.groupSettingsMyAccount = groupSettingsMyAccount;
    this.groupSettingsUserHeader = groupSettingsUserHeader;
    this.imageViewTextSupport = imageViewTextSupport;
    this.imageViewWhatsApp = imageViewWhatsApp;
    // The scroll container reference is the same object that holds the option views, so hiding it
    // hides every option inside it.
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.settingsOptionGiftsAndDiscounts = settingsOptionGiftsAndDiscounts;
    this.settingsOptionViewAchievements = settingsOptionViewAchievements;
    this.settingsOptionViewAppFeedback = settingsOptionViewAppFeedback;
    this.settingsOptionViewAppInfo = settingsOptionViewAppInfo;
    this.settingsOptionViewContactCustomerCare = settingsOptionViewContactCustomerCare;
    this.settingsOptionViewDataTracking = settingsOptionViewDataTracking;
    this.settingsOptionViewExperimentToggles = settingsOptionViewExperimentToggles;
    this.settingsOptionViewFAQs = settingsOptionViewFAQs;
    this.settingsOptionViewFeatureToggleView = settingsOptionViewFeatureToggleView;
    this.settingsOptionViewGiftCard = settingsOptionViewGiftCard;
    this.settingsOptionViewImpersonateLogin = settingsOptionViewImpersonateLogin;
    this.settingsOptionViewImprint = settingsOptionViewImprint;
    this.settingsOptionViewMyRecipes = settingsOptionViewMyRecipes;
    this.settingsOptionViewOrderHistory = settingsOptionViewOrderHistory;
    this.settingsOptionViewPaymentMethod = settingsOptionViewPaymentMethod;
    this.settingsOptionViewPersonalInfo = settingsOptionViewPersonalInfo;
    this.settingsOptionViewPrivacyPolicy = settingsOptionViewPrivacyPolicy;
    this.settingsOptionViewSelectCountry = settingsOptionViewSelectCountry;
    this.settingsOptionViewSelectEndpoint = settingsOptionViewSelectEndpoint;
    this.settingsOptionViewSelectLanguage = settingsOptionViewSelectLanguage;
    this.settingsOptionViewSubscriptionSettings = settingsOptionViewSubscriptionSettings;
    this.settingsOptionViewTermsConditions = settingsOptionViewTermsConditions;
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
    // viewHeader and the separators keep whatever class the layout declares; the field type only
    // limits what callers can call without a cast.
    this.viewHeader = viewHeader;
    this.viewSeparatorAppSettings = viewSeparatorAppSettings;
    this.viewSeparatorContactCustomerCare = viewSeparatorContactCustomerCare;
    this.viewSeparatorMore = viewSeparatorMore;
    this.viewSeparatorPlanSettings = viewSeparatorPlanSettings;
  }

  /**
   * Returns the object passed to bind, already cast to RelativeLayout. After inflate with
   * attachToParent false, this root is not yet in any parent, and the caller must attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly. With a null parent, the inflater does not turn the root element's layout
   * attributes into LayoutParams.
   */
  @NonNull
  public static FAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent without adding the view. If attach were true, inflate would return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.f_account_settings, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the inflated view
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching does not change the result of bind, since every lookup searches only below the
    // inflated root.
    return bind(root);
  }

  /**
   * Accepts any view that is a RelativeLayout and holds every required id in its subtree. It does
   * no inflation, so binding the same root twice yields two objects that point at the same views.
   */
  @NonNull
  public static FAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw at the end. This keeps the success path flat instead of nesting one null check inside
    // the next.
    missingId: {
      // For example, if buttonSignUp is found but groupBoxes is absent, id holds R.id.groupBoxes
      // when the break runs, so the message names groupBoxes. The ids after that point are never
      // looked up.
      id = R.id.buttonSignUp;
      // findChildViewById is generic, so this assignment casts the result to Button. A view of
      // another class at this id throws ClassCastException here rather than taking the missing-id
      // path.
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        // A root that is not a ViewGroup yields null on this first lookup, because the search
        // covers only descendants. Such a call always fails here and names buttonSignUp.
        break missingId;
      }

      // The lookups run in the constructor's parameter order. The order only decides which id is
      // reported when several are absent: with both textViewEdit and toolbar missing, textViewEdit
      // is named, because it comes first.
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

      // A Group is found by id like any other view. The lookup does not check which views the
      // group references or whether they exist.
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

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // From here on, each option view is cast to the app's SettingsOptionView at assignment. A
      // plain view left at one of these ids fails the cast, not the null check.
      id = R.id.settingsOptionGiftsAndDiscounts;
      SettingsOptionView settingsOptionGiftsAndDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionGiftsAndDiscounts == null) {
        break missingId;
      }

      id = R.id.settingsOptionViewAchievements;
      SettingsOptionView settingsOptionViewAchievements = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionViewAchievements == null) {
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

      id = R.id.settingsOptionViewImpersonateLogin;
      SettingsOptionView settingsOptionViewImpersonateLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionViewImpersonateLogin == null) {
        break missingId;
      }

      id = R.id.settingsOptionViewImprint;
      SettingsOptionView settingsOptionViewImprint = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionViewImprint == null) {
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

      id = R.id.settingsOptionViewSubscriptionSettings;
      SettingsOptionView settingsOptionViewSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionViewSubscriptionSettings == null) {
        break missingId;
      }

      id = R.id.settingsOptionViewTermsConditions;
      SettingsOptionView settingsOptionViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionViewTermsConditions == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern: the id is recorded, the view is looked up
      // and cast, and a null result breaks out with that id.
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

      // Only the presence and class of this view are checked. Its visibility and text are left as
      // the layout sets them.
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

      // The cast here targets the AppCompat Toolbar. A platform toolbar at this id throws
      // ClassCastException even though the view exists.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assigned to plain View, so no cast can fail. Only a missing id stops bind at this point.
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

      // These lookups are checked exactly like the named ones. Absence still breaks out and aborts
      // the whole bind, and the reported name comes from the resource table for this id.
      id = 2131363380;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = 2131363381;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMore;
      View viewSeparatorMore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMore == null) {
        break missingId;
      }

      id = 2131363383;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewSeparatorPlanSettings;
      View viewSeparatorPlanSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPlanSettings == null) {
        break missingId;
      }

      id = 2131363385;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The root is cast only here, after the
      // child lookups, so a root of the wrong class is reported only when all children are
      // present.
      return new FAccountSettingsBinding((RelativeLayout) rootView, buttonSignUp, groupBoxes,
          groupCredits, groupFreebies, groupSettingsMyAccount, groupSettingsUserHeader,
          imageViewTextSupport, imageViewWhatsApp, nestedScrollView, progressView,
          settingsOptionGiftsAndDiscounts, settingsOptionViewAchievements,
          settingsOptionViewAppFeedback, settingsOptionViewAppInfo,
          settingsOptionViewContactCustomerCare, settingsOptionViewDataTracking,
          settingsOptionViewExperimentToggles, settingsOptionViewFAQs,
          settingsOptionViewFeatureToggleView, settingsOptionViewGiftCard,
          settingsOptionViewImpersonateLogin, settingsOptionViewImprint,
          settingsOptionViewMyRecipes, settingsOptionViewOrderHistory,
          settingsOptionViewPaymentMethod, settingsOptionViewPersonalInfo,
          settingsOptionViewPrivacyPolicy, settingsOptionViewSelectCountry,
          settingsOptionViewSelectEndpoint, settingsOptionViewSelectLanguage,
          settingsOptionViewSubscriptionSettings, settingsOptionViewTermsConditions,
          textViewAppSettings, textViewAvatar, textViewBoxesLabel, textViewBoxesValue,
          textViewCreditsLabel, textViewCreditsValue, textViewEdit, textViewFeedbackHeader,
          textViewFreebiesLabel, textViewFreebiesValue, textViewLogout, textViewMoreHeader,
          textViewMyAccountHeader, textViewPaymentMethod, textViewSignUpLabel, textViewSupportHeader,
          textViewUserName, toolbar, viewHeader, viewSeparatorAppSettings,
          viewSeparatorContactCustomerCare, viewDivider1, viewDivider2, viewSeparatorMore, viewDivider3,
          viewSeparatorPlanSettings, viewDivider4);
    }
    // getResourceName maps the id recorded before the break to its full package:type/entry name.
    // If the id is not in the app's resources, it throws Resources.NotFoundException instead, and
    // that replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, for example one ending in id/groupBoxes when that
    // view was absent. No binding is constructed on this path, so callers get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
