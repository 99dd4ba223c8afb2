/*
 * Gives typed access to a scrollable delivery-options screen: radio buttons, three radio groups, a
 * comment input with its layout and label, a container, and a divider held as a nested binding.
 * The static bind method looks up every view under the given root in a fixed order. Only if all
 * are found does it pass them to the private constructor, which stores them in final non-null
 * fields. A missing view stops the lookups at once and bind throws naming that ID, so callers
 * never receive a partly filled binding.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendemex.androidapp.R;

/**
 * Fields reference views inside the hierarchy passed to bind. The binding owns none of them, so
 * holding it keeps that hierarchy reachable.
 */
public final class FDeliveryMoreInfoBinding implements ViewBinding {
  /**
   * The root ScrollView itself, returned by getRoot. It is distinct from the scroll view found
   * under R.id.scrollView, which must be a descendant.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding over the R.id.divider view; the view is reached through it rather than stored
   * directly.
   */
  @NonNull
  public final VDividerBinding divider;

  @NonNull
  public final LinearLayout layoutCommentContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonAuthorisationToDeposit;

  @NonNull
  public final AppCompatRadioButton radioButtonBackDoor;

  /**
   * Each of the seven numbered option buttons gets its own field and lookup. An eighth button in
   * the layout is invisible here until a field, a lookup and a constructor argument are added
   * together.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption1;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption2;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption3;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption4;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption5;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption6;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryOption7;

  @NonNull
  public final AppCompatRadioButton radioButtonDoorman;

  @NonNull
  public final AppCompatRadioButton radioButtonFrontDoor;

  @NonNull
  public final AppCompatRadioButton radioButtonFrontGate;

  @NonNull
  public final AppCompatRadioButton radioButtonNoAuthorisation;

  @NonNull
  public final AppCompatRadioButton radioButtonNone;

  @NonNull
  public final AppCompatRadioButton radioButtonOther;

  /**
   * The three groups are stored separately from the buttons; which button sits in which group is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupComment;

  @NonNull
  public final RadioGroup radioGroupDeliveryNotes;

  @NonNull
  public final RadioGroup radioGroupDeliveryOptions;

  /**
   * The edit text and its TextInputLayout are looked up independently, so bind fails if the layout
   * supplies only one of them.
   */
  @NonNull
  public final TextInputEditText textInputEditTextComment;

  @NonNull
  public final TextInputLayout textInputLayoutComment;

  @NonNull
  public final AppCompatTextView textViewCommentLabel;

  /**
   * Private, so only bind creates instances, and every argument has already passed a null check
   * there. Arguments follow the lookup order in bind, so swapping two same-typed radio-button
   * arguments would compile yet bind the wrong views.
   */
  private FDeliveryMoreInfoBinding(@NonNull ScrollView rootView, @NonNull VDividerBinding divider,
      @NonNull LinearLayout layoutCommentContainer,
      @NonNull AppCompatRadioButton radioButtonAuthorisationToDeposit,
      @NonNull AppCompatRadioButton radioButtonBackDoor,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption1,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption2,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption3,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption4,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption5,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption6,
      @NonNull AppCompatRadioButton radioButtonDeliveryOption7,
      @NonNull AppCompatRadioButton radioButtonDoorman,
      @NonNull AppCompatRadioButton radioButtonFrontDoor,
      @NonNull AppCompatRadioButton radioButtonFrontGate,
      @NonNull AppCompatRadioButton radioButtonNoAuthorisation,
      @NonNull AppCompatRadioButton radioButtonNone, @NonNull AppCompatRadioButton radioButtonOther,
      @NonNull RadioGroup radioGroupComment, @NonNull RadioGroup radioGroupDeliveryNotes,
      @NonNull RadioGroup radioGroupDeliveryOptions, @NonNull ScrollView scrollView2,
      @NonNull TextInputEditText textInputEditTextComment,
      @NonNull TextInputLayout textInputLayoutComment,
      @NonNull AppCompatTextView textViewCommentLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutCommentContainer = layoutCommentContainer;
    this.radioButtonAuthorisationToDeposit = radioButtonAuthorisationToDeposit;
    this.radioButtonBackDoor = radioButtonBackDoor;
    this.radioButtonDeliveryOption1 = radioButtonDeliveryOption1;
    this.radioButtonDeliveryOption2 = radioButtonDeliveryOption2;
    this.radioButtonDeliveryOption3 = radioButtonDeliveryOption3;
    this.radioButtonDeliveryOption4 = radioButtonDeliveryOption4;
    this.radioButtonDeliveryOption5 = radioButtonDeliveryOption5;
    this.radioButtonDeliveryOption6 = radioButtonDeliveryOption6;
    this.radioButtonDeliveryOption7 = radioButtonDeliveryOption7;
    this.radioButtonDoorman = radioButtonDoorman;
    this.radioButtonFrontDoor = radioButtonFrontDoor;
    this.radioButtonFrontGate = radioButtonFrontGate;
    this.radioButtonNoAuthorisation = radioButtonNoAuthorisation;
    this.radioButtonNone = radioButtonNone;
    this.radioButtonOther = radioButtonOther;
    this.radioGroupComment = radioGroupComment;
    this.radioGroupDeliveryNotes = radioGroupDeliveryNotes;
    this.radioGroupDeliveryOptions = radioGroupDeliveryOptions;
    this.textInputEditTextComment = textInputEditTextComment;
    this.textInputLayoutComment = textInputLayoutComment;
    this.textViewCommentLabel = textViewCommentLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root must be a ScrollView with every ID below among its descendants. findChildViewById
   * never matches the root itself and returns null for every ID if the root is not a ViewGroup,
   * which makes bind fail on the divider first.
   */
  @NonNull
  public static FDeliveryMoreInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Unlike the other two bindings, the divider is wrapped right after its lookup, before the
      // remaining views are checked. As a result, VDividerBinding.bind runs even when a later
      // lookup makes this bind throw.
      VDividerBinding binding$divider = VDividerBinding.bind(divider);

      // Each R.id constant must exist in the app's resources, so removing an ID from every layout
      // breaks compilation of its lookup. Keeping the ID but dropping the view from this layout
      // fails only at run time, in bind.
      id = R.id.layoutCommentContainer;
      LinearLayout layoutCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentContainer == null) {
        break missingId;
      }

      id = R.id.radioButtonAuthorisationToDeposit;
      AppCompatRadioButton radioButtonAuthorisationToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAuthorisationToDeposit == null) {
        break missingId;
      }

      id = R.id.radioButtonBackDoor;
      AppCompatRadioButton radioButtonBackDoor = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBackDoor == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption1;
      AppCompatRadioButton radioButtonDeliveryOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption1 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption2;
      AppCompatRadioButton radioButtonDeliveryOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption2 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption3;
      AppCompatRadioButton radioButtonDeliveryOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption3 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption4;
      AppCompatRadioButton radioButtonDeliveryOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption4 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption5;
      AppCompatRadioButton radioButtonDeliveryOption5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption5 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption6;
      AppCompatRadioButton radioButtonDeliveryOption6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption6 == null) {
        break missingId;
      }

      id = R.id.radioButtonDeliveryOption7;
      AppCompatRadioButton radioButtonDeliveryOption7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryOption7 == null) {
        break missingId;
      }

      id = R.id.radioButtonDoorman;
      AppCompatRadioButton radioButtonDoorman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDoorman == null) {
        break missingId;
      }

      id = R.id.radioButtonFrontDoor;
      AppCompatRadioButton radioButtonFrontDoor = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFrontDoor == null) {
        break missingId;
      }

      id = R.id.radioButtonFrontGate;
      AppCompatRadioButton radioButtonFrontGate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFrontGate == null) {
        break missingId;
      }

      id = R.id.radioButtonNoAuthorisation;
      AppCompatRadioButton radioButtonNoAuthorisation = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNoAuthorisation == null) {
        break missingId;
      }

      id = R.id.radioButtonNone;
      AppCompatRadioButton radioButtonNone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNone == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      AppCompatRadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioGroupComment;
      RadioGroup radioGroupComment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComment == null) {
        break missingId;
      }

      id = R.id.radioGroupDeliveryNotes;
      RadioGroup radioGroupDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.radioGroupDeliveryOptions;
      RadioGroup radioGroupDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDeliveryOptions == null) {
        break missingId;
      }

      // Searched among descendants only, so the root ScrollView cannot satisfy this ID even if it
      // carries it; a nested view with R.id.scrollView must exist or bind throws here.
      id = R.id.scrollView;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textInputEditTextComment;
      TextInputEditText textInputEditTextComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextComment == null) {
        break missingId;
      }

      id = R.id.textInputLayoutComment;
      TextInputLayout textInputLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutComment == null) {
        break missingId;
      }

      id = R.id.textViewCommentLabel;
      AppCompatTextView textViewCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass, so a root of the wrong type
      // with every ID present throws ClassCastException rather than the missing-view error.
      return new FDeliveryMoreInfoBinding((ScrollView) rootView, binding$divider,
          layoutCommentContainer, radioButtonAuthorisationToDeposit, radioButtonBackDoor,
          radioButtonDeliveryOption1, radioButtonDeliveryOption2, radioButtonDeliveryOption3,
          radioButtonDeliveryOption4, radioButtonDeliveryOption5, radioButtonDeliveryOption6,
          radioButtonDeliveryOption7, radioButtonDoorman, radioButtonFrontDoor,
          radioButtonFrontGate, radioButtonNoAuthorisation, radioButtonNone, radioButtonOther,
          radioGroupComment, radioGroupDeliveryNotes, radioGroupDeliveryOptions, scrollView2,
          textInputEditTextComment, textInputLayoutComment, textViewCommentLabel);
    }
    // id is left at the lookup that failed. For example, if textInputLayoutComment is absent, all
    // earlier lookups pass and the message gives R.id.textInputLayoutComment by its full resource
    // name. Only the first gap is reported even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
