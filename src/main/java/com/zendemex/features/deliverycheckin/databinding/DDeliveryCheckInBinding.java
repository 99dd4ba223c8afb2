/*
 * Binds an already inflated delivery check-in layout, whose root must be a ConstraintLayout, to
 * typed references for its fourteen named child views. bind looks up each child by id in a fixed
 * order and stops at the first one that is missing, throwing a NullPointerException that names its
 * resource. Only when every lookup succeeds does it call the private constructor. The resulting
 * object exposes the views as final fields, with getRoot returning the root layout.
 */
package com.zendemex.features.deliverycheckin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.deliverycheckin.R;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInAgentsOfflineView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInBeginChatView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInCertEligibilityView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInConceptOfChoiceDeliveryIssuesView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInConceptOfChoiceIngredientsIssuesView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInIngredientsIssuesView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInOtherIssuesView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInSuccessView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInSupportedWeeksEmptyView;
import com.zendemex.features.deliverycheckin.ui.composable.DeliveryCheckInSupportedWeeksErrorView;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInOptionsListView;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInSupportedWeeksView;

public final class DDeliveryCheckInBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout. bind casts the given root to that type, so a layout with any other
   * root class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliveryCheckInAgentsOfflineView agentsOfflineView;

  @NonNull
  public final DeliveryCheckInBeginChatView beginChatView;

  @NonNull
  public final DeliveryCheckInCertEligibilityView certEligibilityView;

  @NonNull
  public final DeliveryCheckInConceptOfChoiceDeliveryIssuesView conceptOfChoiceDeliveryIssuesView;

  @NonNull
  public final DeliveryCheckInConceptOfChoiceIngredientsIssuesView conceptOfChoiceIngredientsIssuesView;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final DeliveryCheckInIngredientsIssuesView ingredientsIssuesView;

  @NonNull
  public final DeliveryCheckInOptionsListView optionsListView;

  @NonNull
  public final DeliveryCheckInOtherIssuesView otherIssuesView;

  @NonNull
  public final ZestProgressView progressViewDeliveryCheckInDialog;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * never causes the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayoutDeliveryCheckIn;

  @NonNull
  public final DeliveryCheckInSuccessView successView;

  @NonNull
  public final DeliveryCheckInSupportedWeeksEmptyView supportedWeeksEmptyView;

  @NonNull
  public final DeliveryCheckInSupportedWeeksErrorView supportedWeeksErrorView;

  @NonNull
  public final DeliveryCheckInSupportedWeeksView supportedWeeksView;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed in has already
   * been checked for null.
   */
  private DDeliveryCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryCheckInAgentsOfflineView agentsOfflineView,
      @NonNull DeliveryCheckInBeginChatView beginChatView,
      @NonNull DeliveryCheckInCertEligibilityView certEligibilityView,
      @NonNull DeliveryCheckInConceptOfChoiceDeliveryIssuesView conceptOfChoiceDeliveryIssuesView,
      @NonNull DeliveryCheckInConceptOfChoiceIngredientsIssuesView conceptOfChoiceIngredientsIssuesView,
      @NonNull ImageView imageViewPin,
      @NonNull DeliveryCheckInIngredientsIssuesView ingredientsIssuesView,
      @NonNull DeliveryCheckInOptionsListView optionsListView,
      @NonNull DeliveryCheckInOtherIssuesView otherIssuesView,
      @NonNull ZestProgressView progressViewDeliveryCheckInDialog,
      @NonNull ConstraintLayout rootLayoutDeliveryCheckIn,
      @NonNull DeliveryCheckInSuccessView successView,
      @NonNull DeliveryCheckInSupportedWeeksEmptyView supportedWeeksEmptyView,
      @NonNull DeliveryCheckInSupportedWeeksErrorView supportedWeeksErrorView,
      @NonNull DeliveryCheckInSupportedWeeksView supportedWeeksView) {
    this.rootView = rootView;
    this.agentsOfflineView = agentsOfflineView;
    this.beginChatView = beginChatView;
    this.certEligibilityView = certEligibilityView;
    this.conceptOfChoiceDeliveryIssuesView = conceptOfChoiceDeliveryIssuesView;
    this.conceptOfChoiceIngredientsIssuesView = conceptOfChoiceIngredientsIssuesView;
    this.imageViewPin = imageViewPin;
    this.ingredientsIssuesView = ingredientsIssuesView;
    this.optionsListView = optionsListView;
    this.otherIssuesView = otherIssuesView;
    this.progressViewDeliveryCheckInDialog = progressViewDeliveryCheckInDialog;
    this.rootLayoutDeliveryCheckIn = rootLayoutDeliveryCheckIn;
    this.successView = successView;
    this.supportedWeeksEmptyView = supportedWeeksEmptyView;
    this.supportedWeeksErrorView = supportedWeeksErrorView;
    this.supportedWeeksView = supportedWeeksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the inflated layout; bind does not inflate or attach anything.
   */
  @NonNull
  public static DDeliveryCheckInBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // The labeled block lets each failed lookup break straight to the shared throw below, with id
    // still set to the view that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id or rootView is not a ViewGroup. A view with the right
      // id but a different class fails here with a ClassCastException rather than a null.
      id = R.id.agentsOfflineView;
      DeliveryCheckInAgentsOfflineView agentsOfflineView = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order, so when several views are absent only the first, here
      // agentsOfflineView, is reported.
      if (agentsOfflineView == null) {
        break missingId;
      }

      id = R.id.beginChatView;
      DeliveryCheckInBeginChatView beginChatView = ViewBindings.findChildViewById(rootView, id);
      if (beginChatView == null) {
        break missingId;
      }

      id = R.id.certEligibilityView;
      DeliveryCheckInCertEligibilityView certEligibilityView = ViewBindings.findChildViewById(rootView, id);
      if (certEligibilityView == null) {
        break missingId;
      }

      id = R.id.conceptOfChoiceDeliveryIssuesView;
      DeliveryCheckInConceptOfChoiceDeliveryIssuesView conceptOfChoiceDeliveryIssuesView = ViewBindings.findChildViewById(rootView, id);
      if (conceptOfChoiceDeliveryIssuesView == null) {
        break missingId;
      }

      id = R.id.conceptOfChoiceIngredientsIssuesView;
      DeliveryCheckInConceptOfChoiceIngredientsIssuesView conceptOfChoiceIngredientsIssuesView = ViewBindings.findChildViewById(rootView, id);
      if (conceptOfChoiceIngredientsIssuesView == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.ingredientsIssuesView;
      DeliveryCheckInIngredientsIssuesView ingredientsIssuesView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsIssuesView == null) {
        break missingId;
      }

      id = R.id.optionsListView;
      DeliveryCheckInOptionsListView optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      id = R.id.otherIssuesView;
      DeliveryCheckInOtherIssuesView otherIssuesView = ViewBindings.findChildViewById(rootView, id);
      if (otherIssuesView == null) {
        break missingId;
      }

      id = R.id.progressViewDeliveryCheckInDialog;
      ZestProgressView progressViewDeliveryCheckInDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressViewDeliveryCheckInDialog == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is done; findChildViewById would not find the
      // root's own id.
      ConstraintLayout rootLayoutDeliveryCheckIn = (ConstraintLayout) rootView;

      // Example: if only successView is absent, the ten earlier lookups pass and id is set to
      // R.id.successView. The break then sends control to the throw with that id.
      id = R.id.successView;
      DeliveryCheckInSuccessView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.supportedWeeksEmptyView;
      DeliveryCheckInSupportedWeeksEmptyView supportedWeeksEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (supportedWeeksEmptyView == null) {
        break missingId;
      }

      id = R.id.supportedWeeksErrorView;
      DeliveryCheckInSupportedWeeksErrorView supportedWeeksErrorView = ViewBindings.findChildViewById(rootView, id);
      if (supportedWeeksErrorView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fourteen children were found.
      id = R.id.supportedWeeksView;
      DeliveryCheckInSupportedWeeksView supportedWeeksView = ViewBindings.findChildViewById(rootView, id);
      if (supportedWeeksView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayoutDeliveryCheckIn.
      return new DDeliveryCheckInBinding((ConstraintLayout) rootView, agentsOfflineView,
          beginChatView, certEligibilityView, conceptOfChoiceDeliveryIssuesView,
          conceptOfChoiceIngredientsIssuesView, imageViewPin, ingredientsIssuesView,
          optionsListView, otherIssuesView, progressViewDeliveryCheckInDialog,
          rootLayoutDeliveryCheckIn, successView, supportedWeeksEmptyView, supportedWeeksErrorView,
          supportedWeeksView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are dropped; a NullPointerException with the view's
    // resource name is the only result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
