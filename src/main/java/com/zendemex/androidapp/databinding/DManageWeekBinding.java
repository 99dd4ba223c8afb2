/*
 * Binds the d_manage_week layout, rooted in a CoordinatorLayout, to typed references for several
 * custom panel views, a progress view and a nested VManageWeekOptionsBinding. inflate builds the
 * tree and passes it to bind, which looks up nine ids in order, stopping at the first missing one
 * and throwing an exception that names it. The layout_options child is not stored as a plain view.
 * bind hands it to VManageWeekOptionsBinding.bind, so its own children are reached through that
 * binding. rootView and rootLayout end up as the same object.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizeView;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekChangeDeliveryTimeView;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationView;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogView;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonateView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class DManageWeekBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChangeBoxSizeView layoutChangeBox;

  @NonNull
  public final ManageWeekChangeDeliveryTimeView layoutChangeDay;

  @NonNull
  public final ChangeDeliveryDayConfirmationView layoutChangeDayConfirmation;

  @NonNull
  public final DiscountCommunicationDialogView layoutDiscountCommunication;

  @NonNull
  public final DonateView layoutDonateBox;

  /**
   * Holds the binding for the layout_options subtree rather than the view itself. Callers reach
   * that subtree's views through this object.
   */
  @NonNull
  public final VManageWeekOptionsBinding layoutOptions;

  @NonNull
  public final ZestProgressView progressView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Parameter order must match the call in bind. image_view_star1 and main_layout arrive here but
   * are not assigned to fields.
   */
  private DManageWeekBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageView,
      @NonNull ChangeBoxSizeView layoutChangeBox,
      @NonNull ManageWeekChangeDeliveryTimeView layoutChangeDay,
      @NonNull ChangeDeliveryDayConfirmationView layoutChangeDayConfirmation,
      @NonNull DiscountCommunicationDialogView layoutDiscountCommunication,
      @NonNull DonateView layoutDonateBox, @NonNull VManageWeekOptionsBinding layoutOptions,
      @NonNull RelativeLayout relativeLayout, @NonNull ZestProgressView progressView,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.layoutChangeBox = layoutChangeBox;
    this.layoutChangeDay = layoutChangeDay;
    this.layoutChangeDayConfirmation = layoutChangeDayConfirmation;
    this.layoutDiscountCommunication = layoutDiscountCommunication;
    this.layoutDonateBox = layoutDonateBox;
    this.layoutOptions = layoutOptions;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DManageWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root; addView below attaches it only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.d_manage_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DManageWeekBinding bind(@NonNull View rootView) {
    // id survives the labeled block, so after a break it names the lookup that failed.
    int id;
    missingId: {
      // image_view_star1 is checked first. If it is absent, binding fails at once and the message
      // names it, even though no field keeps that view.
      id = R.id.image_view_star1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_change_box;
      ChangeBoxSizeView layoutChangeBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeBox == null) {
        break missingId;
      }

      id = R.id.layout_change_day;
      // The assignment casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking to the missing-id path.
      ManageWeekChangeDeliveryTimeView layoutChangeDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDay == null) {
        break missingId;
      }

      id = R.id.layout_change_day_confirmation;
      ChangeDeliveryDayConfirmationView layoutChangeDayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDayConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_discount_communication;
      DiscountCommunicationDialogView layoutDiscountCommunication = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCommunication == null) {
        break missingId;
      }

      id = R.id.layout_donate_box;
      DonateView layoutDonateBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateBox == null) {
        break missingId;
      }

      id = R.id.layout_options;
      // Looked up as a plain View because only its presence is checked here; the typed binding is
      // built on the next line.
      View layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }
      // This runs before main_layout and progress_view are checked, so any exception from
      // VManageWeekOptionsBinding.bind for the nested layout is thrown before those later lookups
      // run.
      VManageWeekOptionsBinding binding_layoutOptions = VManageWeekOptionsBinding.bind(layoutOptions);

      id = R.id.main_layout;
      // main_layout must exist for binding to succeed, but it is passed only to the constructor
      // and not exposed.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup is needed: the root is reused as rootLayout, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Reached only when all nine lookups and the nested bind succeeded.
      return new DManageWeekBinding((CoordinatorLayout) rootView, imageView, layoutChangeBox,
          layoutChangeDay, layoutChangeDayConfirmation, layoutDiscountCommunication,
          layoutDonateBox, binding_layoutOptions, relativeLayout, progressView, rootLayout);
    }
    // Turns the id left by the failed lookup into its resource name, e.g. a missing progress_view
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
