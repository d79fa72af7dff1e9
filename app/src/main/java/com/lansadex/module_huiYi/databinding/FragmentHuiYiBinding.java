/*
 * Binds the fragment_hui_yi layout to typed fields. The two inflate overloads build the view tree,
 * attach it to a parent when asked, and pass its root to bind. bind looks up each required child
 * by id and builds the binding only when all five are found. getRoot hands back the LinearLayout
 * that those children sit under.
 */
package com.lansadex.module_huiYi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.lansadex.module_huiYi.R;

/**
 * Holds the root of fragment_hui_yi and its required child views. Instances are only built by bind, so
 * every field is non-null.
 */
public final class FragmentHuiYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView label;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without any checks, because bind has already found each one and cast the
   * root.
   */
  private FragmentHuiYiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd, @NonNull ImageView ivTitle, @NonNull TextView year, @NonNull TextView label, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivTitle = ivTitle;
    this.year = year;
    this.label = label;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuiYiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuiYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done below, so root is this layout's root.
    View root = inflater.inflate(R.layout.fragment_hui_yi, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuiYiBinding bind(@NonNull View rootView) {
    // Throws with the resource name when a required child view is missing.
    int id;
    // The labelled block lets each failed lookup jump past the return while id still holds the id
    // that failed. Lookups run in field order, so for a layout missing both iv_title and label,
    // the error names iv_title.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type makes bind
      // throw ClassCastException.
      return new FragmentHuiYiBinding((LinearLayout) rootView, btnAdd, ivTitle, year, label, viewPager);
    }
    // getResourceName gives the full package:type/entry form, for example <package>:id/btn_add,
    // and this is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
