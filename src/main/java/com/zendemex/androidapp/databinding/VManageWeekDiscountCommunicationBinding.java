/*
 * Binds the discount communication layout under a ConstraintLayout root: two buttons, a progress
 * view, a nested ConstraintLayout container and four text views. inflate builds the tree detached,
 * attaches it on request and delegates to bind. bind resolves eleven children in order, including
 * an image and two divider views found by literal numeric ids. Each divider is wrapped through
 * VDividerBinding.bind as soon as it is found. Any absent child ends binding with a
 * NullPointerException naming it.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;

public final class VManageWeekDiscountCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonMealSelection;

  @NonNull
  public final HXDButton buttonSkip;

  /**
   * A child ConstraintLayout found by id, separate from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceTitle;

  @NonNull
  public final TextView textViewTitle;

  private VManageWeekDiscountCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonMealSelection, @NonNull HXDButton buttonSkip,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutContainer,
      @NonNull ZestProgressView progressView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPriceTitle,
      @NonNull TextView textViewTitle, @NonNull VDividerBinding viewDivider1,
      @NonNull VDividerBinding viewDivider2) {
    this.rootView = rootView;
    this.buttonMealSelection = buttonMealSelection;
    this.buttonSkip = buttonSkip;
    this.layoutContainer = layoutContainer;
    this.progressView = progressView;
    this.textViewDescription = textViewDescription;
    this.textViewPrice = textViewPrice;
    this.textViewPriceTitle = textViewPriceTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VManageWeekDiscountCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters but is not attached. A later addView places it
    // after any children parent already has.
    View root = inflater.inflate(R.layout.v_manage_week_discount_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VManageWeekDiscountCommunicationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. break skips the constructor call and
    // falls through to the error code after the block.
    missingId: {
      id = R.id.buttonMealSelection;
      HXDButton buttonMealSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonMealSelection == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      HXDButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // A literal numeric id; this ImageView must be present for binding to continue.
      id = 2131362362;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceTitle;
      TextView textViewPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The divider is looked up as a plain View because only VDividerBinding.bind, called next,
      // needs its type. The null check comes first so bind is never handed null.
      id = 2131363346;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }
      // The nested binding is built right away, before the second divider lookup, so it is ready
      // for the constructor call.
      VDividerBinding binding_viewDivider1 = VDividerBinding.bind(viewDivider1);

      id = 2131363347;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }
      VDividerBinding binding_viewDivider2 = VDividerBinding.bind(viewDivider2);

      // The ConstraintLayout cast of the root happens last, after all eleven lookups have
      // succeeded.
      return new VManageWeekDiscountCommunicationBinding((ConstraintLayout) rootView,
          buttonMealSelection, buttonSkip, imageView, layoutContainer, progressView,
          textViewDescription, textViewPrice, textViewPriceTitle, textViewTitle,
          binding_viewDivider1, binding_viewDivider2);
    }
    // With the buttons, image, container, progress view and description all found but
    // textViewPrice missing, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
