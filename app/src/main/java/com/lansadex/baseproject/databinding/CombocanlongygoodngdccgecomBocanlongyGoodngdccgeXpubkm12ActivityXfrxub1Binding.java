/*
 * Holds a LinearLayout root and a single TextView from one layout, so callers can reach the text
 * view without their own lookups. bind does the lookup once and throws if it fails. inflate
 * creates the tree from the layout resource and passes it to bind, optionally after adding it to a
 * parent.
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

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBmkqac;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBmkqac) {
    this.rootView = rootView;
    this.tvTextBmkqac = tvTextBmkqac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_xpubkm12_activity_xfrxub1, parent, false);
    // This branch dereferences parent, so true may only be passed together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding bind(
      @NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_bmkqac;
      TextView tvTextBmkqac = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBmkqac == null) {
        break missingId;
      }

      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeXpubkm12ActivityXfrxub1Binding((LinearLayout) rootView, tvTextBmkqac);
    }
    // Only reached via the break, when findChildViewById gave null; the id is resolved to a name
    // like package:id/tv_text_bmkqac for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
