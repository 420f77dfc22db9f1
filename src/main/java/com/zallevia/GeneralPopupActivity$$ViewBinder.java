/*
 * Connects the four views of the popup layout to the fields of a GeneralPopupActivity and releases
 * them again. For each field, bind looks the id up in source through the Finder, which throws if
 * the view is missing, then casts it to the field's declared type. unbind sets all four fields
 * back to null so the activity stops holding the views.
 */
package com.zallevia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GeneralPopupActivity$$ViewBinder<T extends GeneralPopupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument names the field in the exception raised when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_popup_message, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.tv_popup_message, "field 'mMessageTextView'");
    view = finder.findRequiredView(source, R.id.btn_popup_no, "field 'mNoButton'");
    target.mNoButton = finder.castView(view, R.id.btn_popup_no, "field 'mNoButton'");
    view = finder.findRequiredView(source, R.id.btn_popup_yes, "field 'mYesButton'");
    target.mYesButton = finder.castView(view, R.id.btn_popup_yes, "field 'mYesButton'");
    view = finder.findRequiredView(source, R.id.btn_popup_custom, "field 'mCustomButton'");
    target.mCustomButton = finder.castView(view, R.id.btn_popup_custom, "field 'mCustomButton'");
  }

  @Override public void unbind(T target) {
    target.mMessageTextView = null;
    target.mNoButton = null;
    target.mYesButton = null;
    target.mCustomButton = null;
  }
}
