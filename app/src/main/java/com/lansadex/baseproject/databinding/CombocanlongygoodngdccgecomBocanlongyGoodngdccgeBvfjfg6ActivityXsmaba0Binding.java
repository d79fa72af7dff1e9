/*
 * Provides a typed handle on a layout with a LinearLayout root and one required TextView. Callers
 * either inflate through this class, which then calls bind, or bind an existing root directly.
 * Bind resolves the child once, so the fields are final and are set on every instance it returns.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWipthe;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWipthe) {
    this.rootView = rootView;
    this.tvTextWipthe = tvTextWipthe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The root returned has no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the attach step under this method's control; the
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_bvfjfg6_activity_xsmaba0, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding bind(
      @NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    // Leaving this block by break means the lookup failed; falling through the return cannot
    // happen.
    missingId: {
      id = R.id.tv_text_wipthe;
      TextView tvTextWipthe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWipthe == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeBvfjfg6ActivityXsmaba0Binding((LinearLayout) rootView, tvTextWipthe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
