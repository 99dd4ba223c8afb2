/*
 * Binds the d_delivery_check_in popup, a ConstraintLayout that holds an options list, a begin-chat
 * view, an agents-offline view, a success view and a progress view alongside a close button. The
 * single inflate overload inflates the layout and passes its root to bind, which requires every
 * child in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The root is exposed twice, through getRoot and as rootLayoutDeliveryCheckIn, and both refer to
 * the same object. The title arrow image must exist for binding to succeed but has no field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInAgentsOfflineView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInBeginChatView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInOptionsListView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInSuccessView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class DDeliveryCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four flow views are separate children of one root; this class sets no visibility, so
   * choosing which of them is shown is left to the caller.
   */
  @NonNull
  public final DeliveryCheckInAgentsOfflineView agentsOfflineView;

  @NonNull
  public final DeliveryCheckInBeginChatView beginChatView;

  @NonNull
  public final ImageButton imageButtonClosePopup;

  @NonNull
  public final DeliveryCheckInOptionsListView optionsListView;

  @NonNull
  public final ZestProgressView progressViewDeliveryCheckInDialog;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayoutDeliveryCheckIn;

  @NonNull
  public final DeliveryCheckInSuccessView successView;

  /**
   * imageViewTitleArrow is passed in once bind has found it, but it is not assigned to a field.
   */
  private DDeliveryCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryCheckInAgentsOfflineView agentsOfflineView,
      @NonNull DeliveryCheckInBeginChatView beginChatView,
      @NonNull ImageButton imageButtonClosePopup, @NonNull ImageView imageViewTitleArrow,
      @NonNull DeliveryCheckInOptionsListView optionsListView,
      @NonNull ZestProgressView progressViewDeliveryCheckInDialog,
      @NonNull ConstraintLayout rootLayoutDeliveryCheckIn,
      @NonNull DeliveryCheckInSuccessView successView) {
    this.rootView = rootView;
    this.agentsOfflineView = agentsOfflineView;
    this.beginChatView = beginChatView;
    this.imageButtonClosePopup = imageButtonClosePopup;
    this.optionsListView = optionsListView;
    this.progressViewDeliveryCheckInDialog = progressViewDeliveryCheckInDialog;
    this.rootLayoutDeliveryCheckIn = rootLayoutDeliveryCheckIn;
    this.successView = successView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument overload exists, so callers state the parent and the attachment
   * explicitly; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DDeliveryCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.d_delivery_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDeliveryCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: agents offline, begin chat, close button, title arrow, options
    // list, progress, success. The first missing view in that order is the one reported.
    missingId: {
      id = R.id.agentsOfflineView;
      DeliveryCheckInAgentsOfflineView agentsOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (agentsOfflineView == null) {
        break missingId;
      }

      id = R.id.beginChatView;
      DeliveryCheckInBeginChatView beginChatView = ViewBindings.findChildViewById(rootView, id);
      if (beginChatView == null) {
        break missingId;
      }

      id = R.id.imageButtonClosePopup;
      ImageButton imageButtonClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClosePopup == null) {
        break missingId;
      }

      id = R.id.imageViewTitleArrow;
      ImageView imageViewTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleArrow == null) {
        break missingId;
      }

      id = R.id.optionsListView;
      DeliveryCheckInOptionsListView optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      id = R.id.progressViewDeliveryCheckInDialog;
      ZestProgressView progressViewDeliveryCheckInDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressViewDeliveryCheckInDialog == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is taken by cast.
      // id is not updated here, so a later failure at successView still reports successView, and a
      // root that is not a ConstraintLayout throws ClassCastException before successView is
      // checked.
      ConstraintLayout rootLayoutDeliveryCheckIn = (ConstraintLayout) rootView;

      id = R.id.successView;
      DeliveryCheckInSuccessView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      return new DDeliveryCheckInBinding((ConstraintLayout) rootView, agentsOfflineView,
          beginChatView, imageButtonClosePopup, imageViewTitleArrow, optionsListView,
          progressViewDeliveryCheckInDialog, rootLayoutDeliveryCheckIn, successView);
    }
    // For example, a layout without the success view leaves id set to R.id.successView, and the
    // message ends in :id/successView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
