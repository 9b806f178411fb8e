/*
 * Wraps the custom_image_popup layout so callers get its root LinearLayout and its single
 * ZoomageView without doing their own lookups. Each inflate overload passes the new tree to bind.
 * bind checks that the image view exists and builds the holder, or throws if the view is absent.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.jsibbold.zoomage.ZoomageView;

public final class CustomImagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomageView popupImageView;

  private CustomImagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomageView popupImageView) {
    this.rootView = rootView;
    this.popupImageView = popupImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater size the root with the
    // parent's layout parameters. Attaching is done by hand on the next line, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popupImageView;
      ZoomageView popupImageView = ViewBindings.findChildViewById(rootView, id);
      if (popupImageView == null) {
        break missingId;
      }

      return new CustomImagePopupBinding((LinearLayout) rootView, popupImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
