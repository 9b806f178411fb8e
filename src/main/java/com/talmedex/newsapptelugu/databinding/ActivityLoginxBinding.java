/*
 * Binds the activity_loginx layout: a ScrollView root holding two TextInputEditText fields, email
 * and password, a MaterialButton loginBtn and a ProgressBar pb. inflate creates the tree
 * unattached, adds it to parent when asked and passes it to bind. bind finds the four children in
 * the order email, loginBtn, password, pb and builds the binding, or it throws naming the first
 * one it cannot find.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ProgressBar pb;

  /**
   * Private, so each instance comes from bind with all four views present.
   */
  private ActivityLoginxBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText email,
      @NonNull MaterialButton loginBtn, @NonNull TextInputEditText password,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.email = email;
    this.loginBtn = loginBtn;
    this.password = password;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_loginx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if both password and pb were absent, the block breaks with
    // id still holding password's id, so only password is reported.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups pass; another root type throws
      // ClassCastException.
      return new ActivityLoginxBinding((ScrollView) rootView, email, loginBtn, password, pb);
    }
    // Reached only through a break; the resource name of the last id tried is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
