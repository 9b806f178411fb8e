/*
 * Binds the activity_district_preference layout: a ConstraintLayout root holding a ChipGroup, a
 * MaterialButton submitPref and a LinearLayout topLL, each exposed as a public final field.
 * inflate builds the view tree and hands its root to bind. bind looks the three children up in
 * turn and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ActivityDistrictPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton submitPref;

  @NonNull
  public final LinearLayout topLL;

  private ActivityDistrictPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull MaterialButton submitPref,
      @NonNull LinearLayout topLL) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.submitPref = submitPref;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrictPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it; the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_district_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrictPreferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id; only when all three are found does the return inside the block run.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.submitPref;
      MaterialButton submitPref = ViewBindings.findChildViewById(rootView, id);
      if (submitPref == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      return new ActivityDistrictPreferenceBinding((ConstraintLayout) rootView, chipGroup,
          submitPref, topLL);
    }
    // getResourceName turns the int id into its resource name, so a missing topLL is reported by
    // that id's name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
