/*
 * Holds typed references to the nineteen views of the fragment_account layout under its
 * RelativeLayout root. The inflate overloads build the view tree and hand it to bind. bind looks
 * each view up by id in a fixed order and, if all are present, builds the holder in one
 * constructor call. The first lookup that fails stops the search and raises a NullPointerException
 * naming that id, so callers get either a fully populated binding or none.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adminPanel;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout contactDeveloper;

  /**
   * Found under the resource id contact_developer_text, unlike its neighbours whose ids match
   * their field names, so renaming either side needs the matching change in bind.
   */
  @NonNull
  public final TextView contactDeveloperText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout localNewsPref;

  @NonNull
  public final LinearLayout logOutBtn;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout privacy;

  /**
   * The layout must declare a CircleImageView at this id. Otherwise the generic lookup result
   * fails its cast at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout reporterPost;

  @NonNull
  public final LinearLayout sendNotificationBtn;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only through bind, which checks every argument for null before
   * calling it.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adminPanel, @NonNull LinearLayout buttonsContainer,
      @NonNull LinearLayout contact, @NonNull LinearLayout contactDeveloper,
      @NonNull TextView contactDeveloperText, @NonNull TextView emailTextView,
      @NonNull LinearLayout localNewsPref, @NonNull LinearLayout logOutBtn,
      @NonNull TextView nameTextView, @NonNull LinearLayout privacy,
      @NonNull CircleImageView profileImageView, @NonNull LinearLayout rateApp,
      @NonNull LinearLayout reporterPost, @NonNull LinearLayout sendNotificationBtn,
      @NonNull LinearLayout shareApp, @NonNull Button signInButton, @NonNull Button signUpButton,
      @NonNull LinearLayout terms, @NonNull TextView userId) {
    this.rootView = rootView;
    this.adminPanel = adminPanel;
    this.buttonsContainer = buttonsContainer;
    this.contact = contact;
    this.contactDeveloper = contactDeveloper;
    this.contactDeveloperText = contactDeveloperText;
    this.emailTextView = emailTextView;
    this.localNewsPref = localNewsPref;
    this.logOutBtn = logOutBtn;
    this.nameTextView = nameTextView;
    this.privacy = privacy;
    this.profileImageView = profileImageView;
    this.rateApp = rateApp;
    this.reporterPost = reporterPost;
    this.sendNotificationBtn = sendNotificationBtn;
    this.shareApp = shareApp;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.terms = terms;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller adds it where needed.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root the parent's layout parameters,
    // while attaching is done by hand below. A true attachToParent with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labelled block, id still
    // names the view that was not found, and the message after the block reports it.
    int id;
    missingId: {
      // Views are checked in constructor-parameter order. If two views are missing, for example
      // adminPanel and userId, only adminPanel appears in the error because its lookup breaks out
      // first.
      id = R.id.adminPanel;
      LinearLayout adminPanel = ViewBindings.findChildViewById(rootView, id);
      if (adminPanel == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactDeveloper;
      LinearLayout contactDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (contactDeveloper == null) {
        break missingId;
      }

      id = R.id.contact_developer_text;
      TextView contactDeveloperText = ViewBindings.findChildViewById(rootView, id);
      if (contactDeveloperText == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.localNewsPref;
      LinearLayout localNewsPref = ViewBindings.findChildViewById(rootView, id);
      if (localNewsPref == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      LinearLayout logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rateApp;
      LinearLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.reporterPost;
      LinearLayout reporterPost = ViewBindings.findChildViewById(rootView, id);
      if (reporterPost == null) {
        break missingId;
      }

      id = R.id.sendNotificationBtn;
      LinearLayout sendNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNotificationBtn == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast means bind also requires the root to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException even when every child was found.
      return new FragmentAccountBinding((RelativeLayout) rootView, adminPanel, buttonsContainer,
          contact, contactDeveloper, contactDeveloperText, emailTextView, localNewsPref, logOutBtn,
          nameTextView, privacy, profileImageView, rateApp, reporterPost, sendNotificationBtn,
          shareApp, signInButton, signUpButton, terms, userId);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
