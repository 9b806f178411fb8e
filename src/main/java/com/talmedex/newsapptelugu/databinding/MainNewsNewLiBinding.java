/*
 * Binds the news list-item layout, whose root is a LinearLayout, to typed references for its text,
 * images, video player, buttons, progress bar and divider-like view. inflate inflates the layout
 * and passes its root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * checks each required child in the same order as the fields are declared and throws on the first
 * one missing, so a returned binding never holds a null reference. All references are final and
 * set once, in the private constructor that only bind calls.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class MainNewsNewLiBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutBr;

  @NonNull
  public final TextView category;

  @NonNull
  public final JustifiedTextView content;

  @NonNull
  public final TextView district;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout localNews;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView placeDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoBr;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Like content, this is a JustifiedTextView, so code that sets the title must use that class,
   * not a plain TextView lookup.
   */
  @NonNull
  public final JustifiedTextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final PlayerView videoView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Receives the root plus every child that bind found, all already known to be non-null.
   */
  private MainNewsNewLiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutBr, @NonNull TextView category,
      @NonNull JustifiedTextView content, @NonNull TextView district, @NonNull ImageView image,
      @NonNull ImageView imageView4, @NonNull TextView keyword, @NonNull LinearLayout localNews,
      @NonNull LinearLayout parentLL, @NonNull TextView placeDetails,
      @NonNull ProgressBar progressBar, @NonNull TextView promoBr, @NonNull TextView publishedAt,
      @NonNull LinearLayout reload, @NonNull LinearLayout saveBtn, @NonNull LinearLayout sendBtn,
      @NonNull ImageView thumbnail, @NonNull JustifiedTextView title,
      @NonNull TextView tvDescription, @NonNull TextView tvSource, @NonNull PlayerView videoView,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayoutBr = bottomLayoutBr;
    this.category = category;
    this.content = content;
    this.district = district;
    this.image = image;
    this.imageView4 = imageView4;
    this.keyword = keyword;
    this.localNews = localNews;
    this.parentLL = parentLL;
    this.placeDetails = placeDetails;
    this.progressBar = progressBar;
    this.promoBr = promoBr;
    this.publishedAt = publishedAt;
    this.reload = reload;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.thumbnail = thumbnail;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvSource = tvSource;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsNewLiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsNewLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned view as the item's own root
    // while still letting the inflater derive layout params from parent. A true attachToParent
    // with a null parent fails at addView, so callers that attach must supply the parent.
    View root = inflater.inflate(R.layout.main_news_new_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsNewLiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first missing one ends the block, so if several views
      // are absent only the earliest is reported; with both category and title absent, id holds
      // R.id.category and the message names category.
      id = R.id.bottomLayoutBr;
      LinearLayout bottomLayoutBr = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutBr == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      JustifiedTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.localNews;
      LinearLayout localNews = ViewBindings.findChildViewById(rootView, id);
      if (localNews == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.placeDetails;
      TextView placeDetails = ViewBindings.findChildViewById(rootView, id);
      if (placeDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoBr;
      TextView promoBr = ViewBindings.findChildViewById(rootView, id);
      if (promoBr == null) {
        break missingId;
      }

      id = R.id.publishedAt;
      TextView publishedAt = ViewBindings.findChildViewById(rootView, id);
      if (publishedAt == null) {
        break missingId;
      }

      id = R.id.reload;
      LinearLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      LinearLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      JustifiedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The layout id is video_view while the field is videoView; this line is what joins the two,
      // so renaming the id in the layout means changing R.id.video_view here.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root element to be
      // a LinearLayout, otherwise ClassCastException is thrown.
      return new MainNewsNewLiBinding((LinearLayout) rootView, bottomLayoutBr, category, content,
          district, image, imageView4, keyword, localNews, parentLL, placeDetails, progressBar,
          promoBr, publishedAt, reload, saveBtn, sendBtn, thumbnail, title, tvDescription, tvSource,
          videoView, view);
    }
    // id still holds the id of the failed lookup, so getResourceName produces a name such as
    // package:id/category, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
