/*
 * Binds a pause-survey option screen, a NestedScrollView root holding back and send buttons, a
 * text input, an option image and label, an option container, and an included header. inflate
 * builds the root detached, optionally adds it to parent, and binds it. bind looks up each child
 * in order, and the included header gets its own VPauseSurveyHeaderBinding.
 * layoutPauseSurveyOptions is not looked up; it is the root itself. If a required id is missing,
 * bind throws naming the first one not found.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VPauseSurveyOptionWithTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HXDButton buttonBackFromOption;

  @NonNull
  public final HXDButton buttonSend;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewOption;

  @NonNull
  public final NestedScrollView layoutPauseSurveyOptions;

  @NonNull
  public final LinearLayout layoutSurveyOptionContainer;

  @NonNull
  public final TextView textViewOptionLabel;

  @NonNull
  public final VPauseSurveyHeaderBinding viewPauseSurveyHeader;

  private VPauseSurveyOptionWithTextBinding(@NonNull NestedScrollView rootView,
      @NonNull HXDButton buttonBackFromOption, @NonNull HXDButton buttonSend,
      @NonNull EditText editText, @NonNull ImageView imageViewOption,
      @NonNull NestedScrollView layoutPauseSurveyOptions,
      @NonNull LinearLayout layoutSurveyOptionContainer, @NonNull TextView textViewOptionLabel,
      @NonNull VPauseSurveyHeaderBinding viewPauseSurveyHeader) {
    this.rootView = rootView;
    this.buttonBackFromOption = buttonBackFromOption;
    this.buttonSend = buttonSend;
    this.editText = editText;
    this.imageViewOption = imageViewOption;
    this.layoutPauseSurveyOptions = layoutPauseSurveyOptions;
    this.layoutSurveyOptionContainer = layoutSurveyOptionContainer;
    this.textViewOptionLabel = textViewOptionLabel;
    this.viewPauseSurveyHeader = viewPauseSurveyHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VPauseSurveyOptionWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_pause_survey_option_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPauseSurveyOptionWithTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so a break from any check reports that check's id. If
    // editText is missing, for instance, imageViewOption and everything after it are never
    // searched.
    missingId: {
      id = R.id.buttonBackFromOption;
      HXDButton buttonBackFromOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackFromOption == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      HXDButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageViewOption;
      ImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      // The root is reused as this field instead of being searched for, so
      // layoutPauseSurveyOptions and getRoot() return the same object. A root that is not a
      // NestedScrollView throws ClassCastException here, before the remaining lookups run.
      NestedScrollView layoutPauseSurveyOptions = (NestedScrollView) rootView;

      id = R.id.layoutSurveyOptionContainer;
      LinearLayout layoutSurveyOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyOptionContainer == null) {
        break missingId;
      }

      id = R.id.textViewOptionLabel;
      TextView textViewOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionLabel == null) {
        break missingId;
      }

      id = R.id.viewPauseSurveyHeader;
      View viewPauseSurveyHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPauseSurveyHeader == null) {
        break missingId;
      }
      // Header lookups happen inside the nested bind. A header missing either text throws from
      // there, naming that header child's id.
      VPauseSurveyHeaderBinding binding_viewPauseSurveyHeader = VPauseSurveyHeaderBinding.bind(viewPauseSurveyHeader);

      // All seven direct fields and the header binding are non-null at this point, because any
      // null lookup would have broken out of the block before reaching the constructor.
      return new VPauseSurveyOptionWithTextBinding((NestedScrollView) rootView,
          buttonBackFromOption, buttonSend, editText, imageViewOption, layoutPauseSurveyOptions,
          layoutSurveyOptionContainer, textViewOptionLabel, binding_viewPauseSurveyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
