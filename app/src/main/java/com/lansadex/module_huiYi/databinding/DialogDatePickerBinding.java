/*
 * Ties the date-picker dialog layout to typed fields for its year, month and day wheels and its
 * cancel and ok buttons. dialog_date_picker is inflated unattached and added to a parent only on
 * request. bind then finds the five children by id or throws naming the first one missing.
 */
package com.lansadex.module_huiYi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.lansadex.module_huiYi.R;

/**
 * Holds the root of dialog_date_picker and its required child views. Instances are only built by bind, so
 * every field is non-null.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelYearPicker wheelYear;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelDayPicker wheelDay;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelYearPicker wheelYear, @NonNull WheelMonthPicker wheelMonth, @NonNull WheelDayPicker wheelDay, @NonNull TextView btnCancel, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.wheelYear = wheelYear;
    this.wheelMonth = wheelMonth;
    this.wheelDay = wheelDay;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params on the XML root are not applied and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done below, so root is this layout's root.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Throws with the resource name when a required child view is missing.
    int id;
    // The labelled block exits early on the first null lookup, carrying that lookup's id to the
    // throw below.
    missingId: {
      id = R.id.wheel_year;
      // Lookups run from wheel_year to btn_ok; with wheel_month and btn_ok both absent,
      // wheel_month is the one reported.
      WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Only reached after all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new DialogDatePickerBinding((LinearLayout) rootView, wheelYear, wheelMonth, wheelDay, btnCancel, btnOk);
    }
    // The message names the full resource, for example ending in id/wheel_day when that wheel is
    // the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
