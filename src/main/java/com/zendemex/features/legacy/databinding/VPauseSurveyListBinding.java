/*
 * Binds a pause-survey list screen, a NestedScrollView root containing a RecyclerView, a bottom
 * button row with back and select buttons, and an included header. inflate creates the root
 * detached, may add it to parent, and passes it to bind. bind resolves the four direct views, then
 * binds the header view through VPauseSurveyHeaderBinding. Any missing id, in this layout or
 * inside the header, ends in a NullPointerException naming that id. The header binding is stored
 * so callers reach the header texts through viewPauseSurveyHeader.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VPauseSurveyListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final HXDButton buttonBackPauseSurvey;

  @NonNull
  public final HXDButton buttonSelectPauseSurvey;

  @NonNull
  public final RecyclerView recyclerViewPauseSurvey;

  @NonNull
  public final VPauseSurveyHeaderBinding viewPauseSurveyHeader;

  private VPauseSurveyListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomButtons, @NonNull HXDButton buttonBackPauseSurvey,
      @NonNull HXDButton buttonSelectPauseSurvey,
      @NonNull RecyclerView recyclerViewPauseSurvey,
      @NonNull VPauseSurveyHeaderBinding viewPauseSurveyHeader) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.buttonBackPauseSurvey = buttonBackPauseSurvey;
    this.buttonSelectPauseSurvey = buttonSelectPauseSurvey;
    this.recyclerViewPauseSurvey = recyclerViewPauseSurvey;
    this.viewPauseSurveyHeader = viewPauseSurveyHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VPauseSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this method decides attachment itself. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.v_pause_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPauseSurveyListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed check jumps to the throw with id set to the lookup that failed. For example, if
    // bottomButtons and buttonBackPauseSurvey resolve but buttonSelectPauseSurvey does not, the
    // message names buttonSelectPauseSurvey.
    missingId: {
      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.buttonBackPauseSurvey;
      HXDButton buttonBackPauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackPauseSurvey == null) {
        break missingId;
      }

      id = R.id.buttonSelectPauseSurvey;
      HXDButton buttonSelectPauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPauseSurvey == null) {
        break missingId;
      }

      id = R.id.recyclerViewPauseSurvey;
      RecyclerView recyclerViewPauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPauseSurvey == null) {
        break missingId;
      }

      // The include is found as a plain View, since its concrete type is checked by the nested
      // bind rather than here.
      id = R.id.viewPauseSurveyHeader;
      View viewPauseSurveyHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPauseSurveyHeader == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the header lacks either text, and
      // that error propagates out of this method. It also needs the header view to be a
      // LinearLayout.
      VPauseSurveyHeaderBinding binding_viewPauseSurveyHeader = VPauseSurveyHeaderBinding.bind(viewPauseSurveyHeader);

      // rootView must be a NestedScrollView, checked only by this cast after every child has
      // resolved.
      return new VPauseSurveyListBinding((NestedScrollView) rootView, bottomButtons,
          buttonBackPauseSurvey, buttonSelectPauseSurvey, recyclerViewPauseSurvey,
          binding_viewPauseSurveyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
