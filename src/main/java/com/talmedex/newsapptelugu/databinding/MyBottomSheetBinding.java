/*
 * Binds the bottom-sheet layout, whose root is a ScrollView, to its copy button and its text
 * field. inflate inflates the layout and passes the root to bind, which requires both children and
 * throws naming the first one it cannot find.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton copyTxt;

  @NonNull
  public final TextInputEditText newsDes;

  private MyBottomSheetBinding(@NonNull ScrollView rootView, @NonNull MaterialButton copyTxt,
      @NonNull TextInputEditText newsDes) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
    this.newsDes = newsDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the root is added to it by hand
    // after inflating unattached.
    View root = inflater.inflate(R.layout.my_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // copyTxt is looked up first, so if both views are absent the message names copyTxt.
      id = R.id.copyTxt;
      MaterialButton copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.newsDes;
      TextInputEditText newsDes = ViewBindings.findChildViewById(rootView, id);
      if (newsDes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new MyBottomSheetBinding((ScrollView) rootView, copyTxt, newsDes);
    }
    // id holds the last id tried, which is the missing view's id, so the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
