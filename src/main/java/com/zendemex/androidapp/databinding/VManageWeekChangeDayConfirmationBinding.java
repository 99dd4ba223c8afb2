/*
 * Binds the confirmation screen for a changed delivery day under a FrameLayout root: back and
 * confirm buttons, a progress view, a RecyclerView and three text views. inflate creates the tree
 * detached, appends it to parent only on request, then hands it to bind. bind checks nine children
 * in a fixed order and stops at the first absent one. Two of them, an ImageView and a
 * LinearLayout, are found by literal numeric ids and must exist for binding to succeed. An
 * instance is built only once every lookup has returned a view.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;

public final class VManageWeekChangeDayConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its FrameLayout type, so callers cannot swap the
   * root after binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HXDButton buttonBack;

  @NonNull
  public final HXDButton buttonConfirm;

  @NonNull
  public final ZestProgressView progressViewChangeDayConfirmation;

  @NonNull
  public final RecyclerView recyclerViewChangeDayConfirmation;

  @NonNull
  public final TextView textViewChangeDayConfirmationDescription;

  @NonNull
  public final TextView textViewChangeDayConfirmationTitle;

  @NonNull
  public final TextView textViewConfirmationDateTime;

  private VManageWeekChangeDayConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull HXDButton buttonBack, @NonNull HXDButton buttonConfirm, @NonNull ImageView imageView,
      @NonNull LinearLayout viewChangeDayConfirmation,
      @NonNull ZestProgressView progressViewChangeDayConfirmation,
      @NonNull RecyclerView recyclerViewChangeDayConfirmation,
      @NonNull TextView textViewChangeDayConfirmationDescription,
      @NonNull TextView textViewChangeDayConfirmationTitle,
      @NonNull TextView textViewConfirmationDateTime) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.progressViewChangeDayConfirmation = progressViewChangeDayConfirmation;
    this.recyclerViewChangeDayConfirmation = recyclerViewChangeDayConfirmation;
    this.textViewChangeDayConfirmationDescription = textViewChangeDayConfirmationDescription;
    this.textViewChangeDayConfirmationTitle = textViewChangeDayConfirmationTitle;
    this.textViewConfirmationDateTime = textViewConfirmationDateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VManageWeekChangeDayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters.
    // attachToParent true then appends it as parent's last child.
    View root = inflater.inflate(R.layout.v_manage_week_change_day_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VManageWeekChangeDayConfirmationBinding bind(@NonNull View rootView) {
    // One id variable is shared by all checks. If both buttons are absent, the error reports
    // buttonBack, because its check runs first.
    int id;
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches below rootView, so the root itself never matches. The result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException.
      HXDButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      HXDButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The id is a literal number rather than an R.id constant, so it must equal the id the
      // resource build gives this ImageView in the layout, or binding stops here.
      id = 2131362381;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362441;
      LinearLayout viewChangeDayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDayConfirmation == null) {
        break missingId;
      }

      id = R.id.progressViewChangeDayConfirmation;
      ZestProgressView progressViewChangeDayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (progressViewChangeDayConfirmation == null) {
        break missingId;
      }

      id = R.id.recyclerViewChangeDayConfirmation;
      RecyclerView recyclerViewChangeDayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChangeDayConfirmation == null) {
        break missingId;
      }

      id = R.id.textViewChangeDayConfirmationDescription;
      TextView textViewChangeDayConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDayConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.textViewChangeDayConfirmationTitle;
      TextView textViewChangeDayConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDayConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationDateTime;
      TextView textViewConfirmationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationDateTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine children are found. A root of another type
      // with complete children therefore throws ClassCastException here.
      return new VManageWeekChangeDayConfirmationBinding((FrameLayout) rootView, buttonBack,
          buttonConfirm, imageView, viewChangeDayConfirmation, progressViewChangeDayConfirmation,
          recyclerViewChangeDayConfirmation, textViewChangeDayConfirmationDescription,
          textViewChangeDayConfirmationTitle, textViewConfirmationDateTime);
    }
    // getResourceName renders the id as a qualified resource name. An id the resources do not know
    // makes it throw Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
