/*
 * Ties the home fragment layout to typed view fields the same way. fragment_home is inflated
 * unattached, added to a parent only on request, and passed to bind, which finds five children by
 * id and returns a binding holding them or throws naming the first absent one.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_home.R;

/**
 * Holds the root of fragment_home and its required child views. Instances are only built by bind, so
 * every field is non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMeiRiYiJu;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lAdd, @NonNull TextView tvYearMonth, @NonNull TextView tvDay, @NonNull TextView tvMeiRiYiJu, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.lAdd = lAdd;
    this.tvYearMonth = tvYearMonth;
    this.tvDay = tvDay;
    this.tvMeiRiYiJu = tvMeiRiYiJu;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the XML root are dropped and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done below, so root is this layout's root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure still leaves the root in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Throws with the resource name when a required child view is missing.
    int id;
    // Each lookup sets id before searching; if tv_day and rv were both absent, the break after
    // tv_day fires first and tv_day is the one reported.
    missingId: {
      id = R.id.l_add;
      LinearLayout lAdd = ViewBindings.findChildViewById(rootView, id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mei_ri_yi_ju;
      TextView tvMeiRiYiJu = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiYiJu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentHomeBinding((LinearLayout) rootView, lAdd, tvYearMonth, tvDay, tvMeiRiYiJu, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in id/l_add when l_add is the first one
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
