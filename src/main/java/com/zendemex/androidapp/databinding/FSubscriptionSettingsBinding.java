/*
 * Holds typed references to the children of a layout whose root is a CoordinatorLayout. bind looks
 * up each required child by resource id in a fixed order and passes the results to the private
 * constructor, which stores them in final fields. The divider view and the voucher field view are
 * first passed to their own binding classes. If any lookup comes back null, control leaves the
 * labelled block and bind throws a NullPointerException that names the first missing id, so a
 * partly filled binding is never returned.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.settings.experiment.cancelbutton.CancelButtonExperimentView;
import com.zendemex.design.component.progress.ZestProgressView;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final and set once. A binding therefore reflects the view tree as it stood when bind ran; views
 * added or replaced later are not picked up.
 */
public final class FSubscriptionSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the CoordinatorLayout that
   * bind casts its incoming view to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up through the generic findChildViewById, so its type is checked only when bind assigns
   * the result: a view with this id but of another class throws ClassCastException there instead
   * of returning null.
   */
  @NonNull
  public final CancelButtonExperimentView cancelButtonExperimentView;

  @NonNull
  public final LinearLayout layoutAddressEdit;

  @NonNull
  public final LinearLayout layoutDeliveryWindowEdit;

  @NonNull
  public final LinearLayout layoutMenuPreferences;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutServingAmount;

  @NonNull
  public final LinearLayout linearLayoutPreferencesContainer;

  @NonNull
  public final LinearLayout linearLayoutVouchers;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewAddressName;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCouponLabel;

  @NonNull
  public final TextView textViewDeliveryTitle;

  @NonNull
  public final TextView textViewDeliveryWindow;

  @NonNull
  public final TextView textViewDeliveryWindowLabel;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewMenuAddressLabel;

  @NonNull
  public final TextView textViewMenuPreference;

  @NonNull
  public final TextView textViewMenuPreferencesLabel;

  @NonNull
  public final TextView textViewMyPlanTitle;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewPaymentMethodLabel;

  @NonNull
  public final TextView textViewServingAmountLabel;

  @NonNull
  public final TextView textViewServingAmountValue;

  /**
   * A nested binding rather than a view: bind finds the container by id and hands it to
   * VVoucherCodeApplyFieldBinding.bind, so the children of the voucher field are reached through
   * this object.
   */
  @NonNull
  public final VVoucherCodeApplyFieldBinding voucherApplyField;

  /**
   * Takes the views in the order bind looks them up and does no checks of its own, so the non-null
   * promise of the fields rests entirely on bind.
   */
  private FSubscriptionSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CancelButtonExperimentView cancelButtonExperimentView,
      @NonNull LinearLayout layoutAddressEdit, @NonNull LinearLayout layoutDeliveryWindowEdit,
      @NonNull LinearLayout layoutMenuPreferences, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull LinearLayout layoutServingAmount,
      @NonNull LinearLayout linearLayoutPreferencesContainer,
      @NonNull LinearLayout linearLayoutVouchers, @NonNull ZestProgressView progressView,
      @NonNull VDividerBinding dividerBinding, @NonNull TextView textViewAddressName,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCouponLabel,
      @NonNull TextView textViewDeliveryTitle, @NonNull TextView textViewDeliveryWindow,
      @NonNull TextView textViewDeliveryWindowLabel, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewFooter, @NonNull TextView textViewMenuAddressLabel,
      @NonNull TextView textViewMenuPreference, @NonNull TextView textViewMenuPreferencesLabel,
      @NonNull TextView textViewMyPlanTitle, @NonNull TextView textViewPaymentMethod,
      @NonNull TextView textViewPaymentMethodLabel,
      @NonNull TextView textViewServingAmountLabel,
      @NonNull TextView textViewServingAmountValue,
      @NonNull VVoucherCodeApplyFieldBinding voucherApplyField) {
    this.rootView = rootView;
    this.cancelButtonExperimentView = cancelButtonExperimentView;
    this.layoutAddressEdit = layoutAddressEdit;
    this.layoutDeliveryWindowEdit = layoutDeliveryWindowEdit;
    this.layoutMenuPreferences = layoutMenuPreferences;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutServingAmount = layoutServingAmount;
    this.linearLayoutPreferencesContainer = linearLayoutPreferencesContainer;
    this.linearLayoutVouchers = linearLayoutVouchers;
    this.progressView = progressView;
    this.textViewAddressName = textViewAddressName;
    this.textViewCancel = textViewCancel;
    this.textViewCouponLabel = textViewCouponLabel;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
    this.textViewDeliveryWindow = textViewDeliveryWindow;
    this.textViewDeliveryWindowLabel = textViewDeliveryWindowLabel;
    this.textViewDiscount = textViewDiscount;
    this.textViewFooter = textViewFooter;
    this.textViewMenuAddressLabel = textViewMenuAddressLabel;
    this.textViewMenuPreference = textViewMenuPreference;
    this.textViewMenuPreferencesLabel = textViewMenuPreferencesLabel;
    this.textViewMyPlanTitle = textViewMyPlanTitle;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPaymentMethodLabel = textViewPaymentMethodLabel;
    this.textViewServingAmountLabel = textViewServingAmountLabel;
    this.textViewServingAmountValue = textViewServingAmountValue;
    this.voucherApplyField = voucherApplyField;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance bind received, typed as CoordinatorLayout, which narrows the
    // View return type of ViewBinding.getRoot.
    return rootView;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout with every required id somewhere below it.
   * The lookups run in declaration order and stop at the first one that returns null, so only that
   * one id is reported even if several are absent.
   */
  @NonNull
  public static FSubscriptionSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the error message below is built from.
    int id;
    // A labelled block used as a single exit for failures: each break skips the return at its end
    // and falls through to the throw that follows the block.
    missingId: {
      id = R.id.cancelButtonExperimentView;
      // findChildViewById searches the descendants of rootView, not the root itself, so a root
      // that happened to carry this id would not satisfy the lookup.
      CancelButtonExperimentView cancelButtonExperimentView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonExperimentView == null) {
        break missingId;
      }

      id = R.id.layout_address_edit;
      LinearLayout layoutAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressEdit == null) {
        break missingId;
      }

      id = R.id.layout_delivery_window_edit;
      LinearLayout layoutDeliveryWindowEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryWindowEdit == null) {
        break missingId;
      }

      id = R.id.layout_menu_preferences;
      LinearLayout layoutMenuPreferences = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuPreferences == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_serving_amount;
      LinearLayout layoutServingAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutServingAmount == null) {
        break missingId;
      }

      id = R.id.linear_layout_preferences_container;
      LinearLayout linearLayoutPreferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreferencesContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_vouchers;
      LinearLayout linearLayoutVouchers = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVouchers == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subscription_divider;
      // Fetched as a plain View because it is handed to a nested binding rather than stored
      // directly.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so VDividerBinding.bind always receives a view that
      // was found.
      VDividerBinding dividerBinding = VDividerBinding.bind(dividerView);

      id = R.id.text_view_address_name;
      TextView textViewAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_coupon_label;
      TextView textViewCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponLabel == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_title;
      TextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_window;
      TextView textViewDeliveryWindow = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryWindow == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_window_label;
      TextView textViewDeliveryWindowLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryWindowLabel == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_footer;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.text_view_menu_address_label;
      TextView textViewMenuAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuAddressLabel == null) {
        break missingId;
      }

      id = R.id.text_view_menu_preference;
      TextView textViewMenuPreference = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuPreference == null) {
        break missingId;
      }

      id = R.id.text_view_menu_preferences_label;
      TextView textViewMenuPreferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuPreferencesLabel == null) {
        break missingId;
      }

      id = R.id.text_view_my_plan_title;
      TextView textViewMyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyPlanTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method_label;
      TextView textViewPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.text_view_serving_amount_label;
      TextView textViewServingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewServingAmountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_serving_amount_value;
      TextView textViewServingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewServingAmountValue == null) {
        break missingId;
      }

      id = R.id.voucher_apply_field;
      // Like the divider, the voucher field is fetched as a plain View and only wrapped once its
      // presence is confirmed.
      View voucherApplyFieldView = ViewBindings.findChildViewById(rootView, id);
      if (voucherApplyFieldView == null) {
        break missingId;
      }
      VVoucherCodeApplyFieldBinding voucherApplyField = VVoucherCodeApplyFieldBinding.bind(voucherApplyFieldView);

      // Reached only when all twenty-six lookups succeeded; the cast assumes the root of the
      // layout is a CoordinatorLayout and throws ClassCastException otherwise.
      return new FSubscriptionSettingsBinding((CoordinatorLayout) rootView,
          cancelButtonExperimentView, layoutAddressEdit, layoutDeliveryWindowEdit,
          layoutMenuPreferences, layoutPaymentMethod, layoutServingAmount,
          linearLayoutPreferencesContainer, linearLayoutVouchers, progressView, dividerBinding,
          textViewAddressName, textViewCancel, textViewCouponLabel, textViewDeliveryTitle,
          textViewDeliveryWindow, textViewDeliveryWindowLabel, textViewDiscount, textViewFooter,
          textViewMenuAddressLabel, textViewMenuPreference, textViewMenuPreferencesLabel,
          textViewMyPlanTitle, textViewPaymentMethod, textViewPaymentMethodLabel,
          textViewServingAmountLabel, textViewServingAmountValue, voucherApplyField);
    }
    // Converts the integer id left by the failed lookup into its full resource name. For example,
    // if cancelButtonExperimentView is found but layout_address_edit is not, id still holds
    // R.id.layout_address_edit and the message ends with the package-qualified name
    // id/layout_address_edit.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the non-null fields: a caller gets either a fully
    // populated binding or this exception, never a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
