/*
 * Binds activity_post_news, whose root is a ScrollView, to eleven typed fields. inflate builds the
 * tree without attaching it, optionally adds it to the given parent, and hands it to bind. bind
 * resolves each required view in declaration order and constructs the binding only once all eleven
 * are found. On the first miss it leaves the labelled block and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the fields, media pickers, category and district spinners and buttons of
 * activity_post_news. None can be null once bind returns.
 */
public final class ActivityPostNewsBinding implements ViewBinding {
  /**
   * Stored as ScrollView so getRoot() can return the concrete type instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final TextInputEditText newsDes;

  @NonNull
  public final TextInputEditText newsTitle;

  @NonNull
  public final MaterialButton openEditor;

  @NonNull
  public final TextInputEditText place;

  @NonNull
  public final TextInputEditText reporterName;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private: instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityPostNewsBinding(@NonNull ScrollView rootView, @NonNull ImageView addImage,
      @NonNull ImageView addVideo, @NonNull TextView charCounter,
      @NonNull TextInputEditText newsDes, @NonNull TextInputEditText newsTitle,
      @NonNull MaterialButton openEditor, @NonNull TextInputEditText place,
      @NonNull TextInputEditText reporterName, @NonNull Spinner spinner, @NonNull Spinner spinner2,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addVideo = addVideo;
    this.charCounter = charCounter;
    this.newsDes = newsDes;
    this.newsTitle = newsTitle;
    this.openEditor = openEditor;
    this.place = place;
    this.reporterName = reporterName;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_post_news, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostNewsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.addImage;
      // A view found under this id but of another type fails the cast at this assignment with
      // ClassCastException.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addVideo;
      ImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.charCounter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
        break missingId;
      }

      id = R.id.newsDes;
      TextInputEditText newsDes = ViewBindings.findChildViewById(rootView, id);
      if (newsDes == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextInputEditText newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.openEditor;
      MaterialButton openEditor = ViewBindings.findChildViewById(rootView, id);
      if (openEditor == null) {
        break missingId;
      }

      id = R.id.place;
      TextInputEditText place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.reporterName;
      TextInputEditText reporterName = ViewBindings.findChildViewById(rootView, id);
      if (reporterName == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root is cast to ScrollView without a check.
      return new ActivityPostNewsBinding((ScrollView) rootView, addImage, addVideo, charCounter,
          newsDes, newsTitle, openEditor, place, reporterName, spinner, spinner2, submitBtn);
    }
    // getResourceName gives the full package:type/name form, so the message shows which layout id
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
