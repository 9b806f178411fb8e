/*
 * Binds the sign-up form, a ScrollView containing name, email, password and password confirmation
 * fields, a create-account button and a progress bar. The inflate methods create the tree from
 * activity_signup and give its root to bind. bind resolves the six views by id, starting with the
 * button, and builds the binding only after all are found; the first missing id aborts with an
 * exception.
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

/**
 * Holds the name, email and both password fields, the create-account button and the progress
 * bar of activity_signup. None can be null once bind returns.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton createAccountBtn;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordCnf;

  @NonNull
  public final ProgressBar pb;

  private ActivitySignupBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton createAccountBtn, @NonNull TextInputEditText email,
      @NonNull TextInputEditText name, @NonNull TextInputEditText password,
      @NonNull TextInputEditText passwordCnf, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.email = email;
    this.name = name;
    this.password = password;
    this.passwordCnf = passwordCnf;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller adds getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips construction; id then still holds the value from the
    // failing step, which the code after the block reports.
    missingId: {
      id = R.id.createAccountBtn;
      MaterialButton createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The layout id password_cnf is looked up here and stored in the passwordCnf field.
      id = R.id.password_cnf;
      TextInputEditText passwordCnf = ViewBindings.findChildViewById(rootView, id);
      if (passwordCnf == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivitySignupBinding((ScrollView) rootView, createAccountBtn, email, name,
          password, passwordCnf, pb);
    }
    // getResourceName would itself throw Resources.NotFoundException if the id were unknown to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
