/*
 * Wraps an inflated delivery-address form so callers get typed references to its views instead of
 * repeated ID lookups. The static bind method is the only way to build an instance. It looks up
 * each required view under the given root in a fixed order, wraps the divider in its own nested
 * binding, and hands everything to the private constructor, which copies the references into final
 * fields. If any lookup comes back empty, no instance is made and bind throws, naming the first
 * missing ID. The fields only point at views owned by the hierarchy; nothing here inflates,
 * detaches or changes them.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

/**
 * Every view field is final and non-null because bind creates an instance only after all lookups
 * succeed, so reading a field never needs a null check while the instance exists.
 */
public final class FDeliveryAddressFormBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object that was passed to bind, cast to FrameLayout,
   * so that view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValidatedEditText editTextCity;

  @NonNull
  public final ValidatedEditText editTextComment;

  @NonNull
  public final ValidatedEditText editTextCompany;

  @NonNull
  public final ValidatedEditText editTextFirstName;

  @NonNull
  public final ValidatedEditText editTextLastName;

  @NonNull
  public final ValidatedEditText editTextNumber;

  @NonNull
  public final ValidatedEditText editTextPhone;

  @NonNull
  public final ValidatedEditText editTextState;

  @NonNull
  public final ValidatedEditText editTextStreet;

  @NonNull
  public final ValidatedEditText editTextZipCode;

  @NonNull
  public final LinearLayout layoutAdditionalInfo;

  @NonNull
  public final RelativeLayout layoutConfirmDeliveryDates;

  @NonNull
  public final LinearLayout layoutDeliveryNotes;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final LinearLayout linearLayoutStreetNo;

  @NonNull
  public final ZestProgressView progressViewAddress;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Switch switchConfirmDeliveryDates;

  @NonNull
  public final TextView textViewAdditionalInfo;

  /**
   * Typed as ValidatedEditText, not TextView, because bind looks it up into that type; callers get
   * the edit-text API despite the field's name.
   */
  @NonNull
  public final ValidatedEditText textViewAddressFull;

  @NonNull
  public final TextView textViewConfirmDeliveryDates;

  @NonNull
  public final TextView textViewConfirmDeliveryDatesDescription;

  @NonNull
  public final TextView textViewDeliveryNotes;

  @NonNull
  public final TextView textViewSelectedAdditionalInfo;

  @NonNull
  public final TextView textViewSelectedDeliveryNotes;

  @NonNull
  public final TextView textViewState;

  /**
   * Holds the nested binding built from the divider view rather than the view itself; reach the
   * divider's own views through this object.
   */
  @NonNull
  public final VDividerBinding viewDivider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just records the references and does no lookup of its own.
   */
  private FDeliveryAddressFormBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull ValidatedEditText editTextCity,
      @NonNull ValidatedEditText editTextComment, @NonNull ValidatedEditText editTextCompany,
      @NonNull ValidatedEditText editTextFirstName, @NonNull ValidatedEditText editTextLastName,
      @NonNull ValidatedEditText editTextNumber, @NonNull ValidatedEditText editTextPhone,
      @NonNull ValidatedEditText editTextState, @NonNull ValidatedEditText editTextStreet,
      @NonNull ValidatedEditText editTextZipCode, @NonNull LinearLayout layoutAdditionalInfo,
      @NonNull RelativeLayout layoutConfirmDeliveryDates,
      @NonNull LinearLayout layoutDeliveryNotes, @NonNull RelativeLayout layoutState,
      @NonNull LinearLayout linearLayoutStreetNo, @NonNull ZestProgressView progressViewAddress,
      @NonNull Spinner spinnerState, @NonNull Switch switchConfirmDeliveryDates,
      @NonNull TextView textViewAdditionalInfo, @NonNull ValidatedEditText textViewAddressFull,
      @NonNull TextView textViewConfirmDeliveryDates,
      @NonNull TextView textViewConfirmDeliveryDatesDescription,
      @NonNull TextView textViewDeliveryNotes,
      @NonNull TextView textViewSelectedAdditionalInfo,
      @NonNull TextView textViewSelectedDeliveryNotes, @NonNull TextView textViewState,
      @NonNull VDividerBinding viewDivider) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextComment = editTextComment;
    this.editTextCompany = editTextCompany;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextNumber = editTextNumber;
    this.editTextPhone = editTextPhone;
    this.editTextState = editTextState;
    this.editTextStreet = editTextStreet;
    this.editTextZipCode = editTextZipCode;
    this.layoutAdditionalInfo = layoutAdditionalInfo;
    this.layoutConfirmDeliveryDates = layoutConfirmDeliveryDates;
    this.layoutDeliveryNotes = layoutDeliveryNotes;
    this.layoutState = layoutState;
    this.linearLayoutStreetNo = linearLayoutStreetNo;
    this.progressViewAddress = progressViewAddress;
    this.spinnerState = spinnerState;
    this.switchConfirmDeliveryDates = switchConfirmDeliveryDates;
    this.textViewAdditionalInfo = textViewAdditionalInfo;
    this.textViewAddressFull = textViewAddressFull;
    this.textViewConfirmDeliveryDates = textViewConfirmDeliveryDates;
    this.textViewConfirmDeliveryDatesDescription = textViewConfirmDeliveryDatesDescription;
    this.textViewDeliveryNotes = textViewDeliveryNotes;
    this.textViewSelectedAdditionalInfo = textViewSelectedAdditionalInfo;
    this.textViewSelectedDeliveryNotes = textViewSelectedDeliveryNotes;
    this.textViewState = textViewState;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root stored at construction, which is the same object for the binding's whole
   * life.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ViewGroup whose descendants carry every listed ID, and it
   * must itself be a FrameLayout. ViewBindings.findChildViewById searches only the root's
   * descendants and returns null for a root that is not a ViewGroup, so such a root fails at the
   * first ID with the exception below rather than at the cast.
   */
  @NonNull
  public static FDeliveryAddressFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // Lookups run in this fixed order and the first null stops the rest. Only one missing ID is
    // ever reported even if several are absent, and supplying it may reveal the next.
    missingId: {
      // The scroll view is checked first, so it is the one reported when the root has none of the
      // listed views.
      id = R.id.deliveryDetails_scrollView;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.editText_city;
      // findChildViewById is generic and its result is cast to the declared type here, so a view
      // of another class carrying this ID fails with ClassCastException rather than the
      // missing-view error.
      ValidatedEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editText_comment;
      ValidatedEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.editText_company;
      ValidatedEditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.editText_firstName;
      ValidatedEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_lastName;
      ValidatedEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_number;
      ValidatedEditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      ValidatedEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editText_state;
      ValidatedEditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editText_street;
      ValidatedEditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.editText_zipCode;
      ValidatedEditText editTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.layout_additionalInfo;
      LinearLayout layoutAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.layout_confirmDeliveryDates;
      RelativeLayout layoutConfirmDeliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmDeliveryDates == null) {
        break missingId;
      }

      id = R.id.layout_deliveryNotes;
      LinearLayout layoutDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.layout_state;
      RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.linear_Layout_streetNo;
      LinearLayout linearLayoutStreetNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStreetNo == null) {
        break missingId;
      }

      id = R.id.progressView_address;
      ZestProgressView progressViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressViewAddress == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.switch_confirmDeliveryDates;
      Switch switchConfirmDeliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirmDeliveryDates == null) {
        break missingId;
      }

      id = R.id.textView_additionalInfo;
      TextView textViewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.textView_addressFull;
      // Same ValidatedEditText type as the edit fields; a plain TextView with this ID in the
      // layout would fail the cast at this assignment.
      ValidatedEditText textViewAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressFull == null) {
        break missingId;
      }

      id = R.id.textView_confirmDeliveryDates;
      TextView textViewConfirmDeliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmDeliveryDates == null) {
        break missingId;
      }

      id = R.id.textView_confirmDeliveryDates_description;
      TextView textViewConfirmDeliveryDatesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmDeliveryDatesDescription == null) {
        break missingId;
      }

      id = R.id.textView_deliveryNotes;
      TextView textViewDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.textView_selectedAdditionalInfo;
      TextView textViewSelectedAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.textView_selectedDeliveryNotes;
      TextView textViewSelectedDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.textView_state;
      TextView textViewState = ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Fetched as a plain View because it is only passed to VDividerBinding.bind, and the nested
      // binding, not the view, is what gets stored.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // Wrapping happens only after every other lookup has succeeded, so the nested binding is
      // never created for a form that bind rejects.
      VDividerBinding binding$viewDivider = VDividerBinding.bind(viewDivider);

      // The root cast happens only here, after all lookups; a root that has every ID but is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new FDeliveryAddressFormBinding((FrameLayout) rootView, scrollView2, editTextCity,
          editTextComment, editTextCompany, editTextFirstName, editTextLastName, editTextNumber,
          editTextPhone, editTextState, editTextStreet, editTextZipCode, layoutAdditionalInfo,
          layoutConfirmDeliveryDates, layoutDeliveryNotes, layoutState, linearLayoutStreetNo,
          progressViewAddress, spinnerState, switchConfirmDeliveryDates, textViewAdditionalInfo,
          textViewAddressFull, textViewConfirmDeliveryDates, textViewConfirmDeliveryDatesDescription,
          textViewDeliveryNotes, textViewSelectedAdditionalInfo, textViewSelectedDeliveryNotes,
          textViewState, binding$viewDivider);
    }
    // For example, if only R.id.editText_zipCode is absent, every earlier lookup passes and the
    // break leaves id at that value. It then resolves to its full resource name in
    // package:id/editText_zipCode form. getResourceName itself throws Resources.NotFoundException
    // if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the required view the layout lacks; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
