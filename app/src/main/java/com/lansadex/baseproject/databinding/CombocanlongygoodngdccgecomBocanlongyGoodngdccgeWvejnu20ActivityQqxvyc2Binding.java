/*
 * Gives code typed handles to one layout: its LinearLayout root and the single TextView it must
 * contain. The work happens in bind, which both inflate overloads call after inflating. It
 * resolves the text view by id and either builds a binding with final fields or throws, naming the
 * missing resource.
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

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWphhul;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWphhul) {
    this.rootView = rootView;
    this.tvTextWphhul = tvTextWphhul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate hand back the layout's root view, which is what bind needs;
    // the parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_wvejnu20_activity_qqxvyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding bind(
      @NonNull View rootView) {

    int id;
    // On a null lookup, control leaves this block by the break, so the constructor is reached only
    // when the view was found.
    missingId: {
      id = R.id.tv_text_wphhul;
      TextView tvTextWphhul = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWphhul == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind also requires the passed view to be a
      // LinearLayout.
      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWvejnu20ActivityQqxvyc2Binding((LinearLayout) rootView, tvTextWphhul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
