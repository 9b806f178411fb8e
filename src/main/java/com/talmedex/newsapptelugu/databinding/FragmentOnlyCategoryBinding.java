/*
 * Gives typed access to the sixteen LinearLayout rows of fragment_only_category, whose root is a
 * ScrollView. inflate builds the tree and passes it to bind, which looks up all sixteen IDs in a
 * fixed order, from ap_cv to weather_cv, and throws on the first one that is absent. The result
 * holds each row as a public final field, so callers reach every row through one object; the
 * binding keeps no other state.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;

public final class FragmentOnlyCategoryBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that class; getRoot returns
   * this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout apCv;

  @NonNull
  public final LinearLayout astroCv;

  @NonNull
  public final LinearLayout businessCv;

  @NonNull
  public final LinearLayout cinemaCv;

  @NonNull
  public final LinearLayout crimeCv;

  @NonNull
  public final LinearLayout devotionalCv;

  @NonNull
  public final LinearLayout globalCv;

  @NonNull
  public final LinearLayout healthCv;

  @NonNull
  public final LinearLayout lifestyleCv;

  /**
   * The only field whose ID, localNewsPref, does not end in _cv; it is still required like the
   * others.
   */
  @NonNull
  public final LinearLayout localNewsPref;

  @NonNull
  public final LinearLayout nationalCv;

  @NonNull
  public final LinearLayout politicalCv;

  @NonNull
  public final LinearLayout sportsCv;

  @NonNull
  public final LinearLayout studyCv;

  @NonNull
  public final LinearLayout telanganaCv;

  @NonNull
  public final LinearLayout weatherCv;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. A new row needs a
   * matching field, parameter, assignment and lookup.
   */
  private FragmentOnlyCategoryBinding(@NonNull ScrollView rootView, @NonNull LinearLayout apCv,
      @NonNull LinearLayout astroCv, @NonNull LinearLayout businessCv,
      @NonNull LinearLayout cinemaCv, @NonNull LinearLayout crimeCv,
      @NonNull LinearLayout devotionalCv, @NonNull LinearLayout globalCv,
      @NonNull LinearLayout healthCv, @NonNull LinearLayout lifestyleCv,
      @NonNull LinearLayout localNewsPref, @NonNull LinearLayout nationalCv,
      @NonNull LinearLayout politicalCv, @NonNull LinearLayout sportsCv,
      @NonNull LinearLayout studyCv, @NonNull LinearLayout telanganaCv,
      @NonNull LinearLayout weatherCv) {
    this.rootView = rootView;
    this.apCv = apCv;
    this.astroCv = astroCv;
    this.businessCv = businessCv;
    this.cinemaCv = cinemaCv;
    this.crimeCv = crimeCv;
    this.devotionalCv = devotionalCv;
    this.globalCv = globalCv;
    this.healthCv = healthCv;
    this.lifestyleCv = lifestyleCv;
    this.localNewsPref = localNewsPref;
    this.nationalCv = nationalCv;
    this.politicalCv = politicalCv;
    this.sportsCv = sportsCv;
    this.studyCv = studyCv;
    this.telanganaCv = telanganaCv;
    this.weatherCv = weatherCv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the root comes back detached. With attachToParent
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentOnlyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_only_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All sixteen lookups run before any binding is built, so a layout missing only weather_cv
    // still performs the fifteen earlier searches and then throws naming weather_cv.
    missingId: {
      // Each step assigns id first; the throw after the block relies on that value to report which
      // row was not found.
      id = R.id.ap_cv;
      LinearLayout apCv = ViewBindings.findChildViewById(rootView, id);
      if (apCv == null) {
        break missingId;
      }

      id = R.id.astro_cv;
      LinearLayout astroCv = ViewBindings.findChildViewById(rootView, id);
      if (astroCv == null) {
        break missingId;
      }

      id = R.id.business_cv;
      LinearLayout businessCv = ViewBindings.findChildViewById(rootView, id);
      if (businessCv == null) {
        break missingId;
      }

      id = R.id.cinema_cv;
      LinearLayout cinemaCv = ViewBindings.findChildViewById(rootView, id);
      if (cinemaCv == null) {
        break missingId;
      }

      id = R.id.crime_cv;
      LinearLayout crimeCv = ViewBindings.findChildViewById(rootView, id);
      if (crimeCv == null) {
        break missingId;
      }

      id = R.id.devotional_cv;
      LinearLayout devotionalCv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalCv == null) {
        break missingId;
      }

      id = R.id.global_cv;
      LinearLayout globalCv = ViewBindings.findChildViewById(rootView, id);
      if (globalCv == null) {
        break missingId;
      }

      id = R.id.health_cv;
      LinearLayout healthCv = ViewBindings.findChildViewById(rootView, id);
      if (healthCv == null) {
        break missingId;
      }

      id = R.id.lifestyle_cv;
      LinearLayout lifestyleCv = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleCv == null) {
        break missingId;
      }

      id = R.id.localNewsPref;
      LinearLayout localNewsPref = ViewBindings.findChildViewById(rootView, id);
      if (localNewsPref == null) {
        break missingId;
      }

      id = R.id.national_cv;
      LinearLayout nationalCv = ViewBindings.findChildViewById(rootView, id);
      if (nationalCv == null) {
        break missingId;
      }

      id = R.id.political_cv;
      LinearLayout politicalCv = ViewBindings.findChildViewById(rootView, id);
      if (politicalCv == null) {
        break missingId;
      }

      id = R.id.sports_cv;
      LinearLayout sportsCv = ViewBindings.findChildViewById(rootView, id);
      if (sportsCv == null) {
        break missingId;
      }

      id = R.id.study_cv;
      LinearLayout studyCv = ViewBindings.findChildViewById(rootView, id);
      if (studyCv == null) {
        break missingId;
      }

      id = R.id.telangana_cv;
      LinearLayout telanganaCv = ViewBindings.findChildViewById(rootView, id);
      if (telanganaCv == null) {
        break missingId;
      }

      id = R.id.weather_cv;
      LinearLayout weatherCv = ViewBindings.findChildViewById(rootView, id);
      if (weatherCv == null) {
        break missingId;
      }

      // Casting to ScrollView means bind fails with ClassCastException if given any other root,
      // even when all sixteen rows exist.
      return new FragmentOnlyCategoryBinding((ScrollView) rootView, apCv, astroCv, businessCv,
          cinemaCv, crimeCv, devotionalCv, globalCv, healthCv, lifestyleCv, localNewsPref,
          nationalCv, politicalCv, sportsCv, studyCv, telanganaCv, weatherCv);
    }
    // The int ID is turned into its resource name, so the message shows the ID string rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
