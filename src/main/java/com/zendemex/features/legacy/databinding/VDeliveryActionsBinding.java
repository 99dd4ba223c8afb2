/*
 * Holds typed references to the views of the v_delivery_actions layout, whose children are placed
 * straight into a caller-supplied parent rather than under a root of their own. inflate adds the
 * layout's views to parent and then binds parent itself, so getRoot returns that parent. bind
 * checks ten required children in a fixed order, including the guideline, barrier and space layout
 * helpers. It throws a NullPointerException naming the first ID that is absent.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.core.ordersummary.ui.view.OrderSummaryButtonView;
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissDeliveryCheckInCardView;
import com.zendemex.features.legacy.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButton;
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfaceChangeMealsButtonView;
import com.zendemex.food.editableordersummary.ui.view.SelectedItemsBadgeView;

public final class VDeliveryActionsBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever parent or view was given to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MenuViewInterfaceChangeMealsButtonView changeMealsButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImpossibleToMissDeliveryCheckInCardView impossibleToMissDeliveryCheckInCardView;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final Space infoSpace;

  @NonNull
  public final SelectedItemsBadgeView selectedItemsBadgeView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditDeliveryButton viewEditDeliveryButton;

  @NonNull
  public final OrderSummaryButtonView viewOrderSummaryButton;

  private VDeliveryActionsBinding(@NonNull View rootView,
      @NonNull MenuViewInterfaceChangeMealsButtonView changeMealsButton,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImpossibleToMissDeliveryCheckInCardView impossibleToMissDeliveryCheckInCardView,
      @NonNull Barrier infoBarrier, @NonNull Space infoSpace,
      @NonNull SelectedItemsBadgeView selectedItemsBadgeView, @NonNull TextView titleTextView,
      @NonNull EditDeliveryButton viewEditDeliveryButton,
      @NonNull OrderSummaryButtonView viewOrderSummaryButton) {
    this.rootView = rootView;
    this.changeMealsButton = changeMealsButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.impossibleToMissDeliveryCheckInCardView = impossibleToMissDeliveryCheckInCardView;
    this.infoBarrier = infoBarrier;
    this.infoSpace = infoSpace;
    this.selectedItemsBadgeView = selectedItemsBadgeView;
    this.titleTextView = titleTextView;
    this.viewEditDeliveryButton = viewEditDeliveryButton;
    this.viewOrderSummaryButton = viewOrderSummaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and the two-argument
    // inflate below needs a real parent to attach the views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so calling this twice on one
    // parent adds a second set of children. The return value is ignored because bind works on
    // parent directly.
    inflater.inflate(R.layout.v_delivery_actions, parent);
    // Binding the parent means the lookups search all of parent's descendants, including any
    // children it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static VDeliveryActionsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each setting id to the ID it seeks. The first null breaks out with that ID. For
    // example, a missing infoSpace skips the remaining four lookups and reports R.id.infoSpace.
    missingId: {
      id = R.id.changeMealsButton;
      MenuViewInterfaceChangeMealsButtonView changeMealsButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMealsButton == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.impossibleToMissDeliveryCheckInCardView;
      ImpossibleToMissDeliveryCheckInCardView impossibleToMissDeliveryCheckInCardView = ViewBindings.findChildViewById(rootView, id);
      if (impossibleToMissDeliveryCheckInCardView == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.infoSpace;
      Space infoSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoSpace == null) {
        break missingId;
      }

      id = R.id.selectedItemsBadgeView;
      SelectedItemsBadgeView selectedItemsBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsBadgeView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewEditDeliveryButton;
      EditDeliveryButton viewEditDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEditDeliveryButton == null) {
        break missingId;
      }

      id = R.id.viewOrderSummaryButton;
      OrderSummaryButtonView viewOrderSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderSummaryButton == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as long as all ten children are found
      // beneath it.
      return new VDeliveryActionsBinding(rootView, changeMealsButton, guidelineBottom, guidelineTop,
          impossibleToMissDeliveryCheckInCardView, infoBarrier, infoSpace, selectedItemsBadgeView,
          titleTextView, viewEditDeliveryButton, viewOrderSummaryButton);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
