/*
 * Connects the login button, the policy and certificate inputs and the logo image of the login
 * layout to the fields of a LoginActivity. bind finds each id in source, throwing if one is
 * missing, and casts it to the field's type. unbind nulls every field so the views are no longer
 * held once released.
 */
package com.zallevia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.input_policy, "field 'inputPolicy'");
    target.inputPolicy = finder.castView(view, R.id.input_policy, "field 'inputPolicy'");
    view = finder.findRequiredView(source, R.id.input_certificate, "field 'inputCertificate'");
    target.inputCertificate = finder.castView(view, R.id.input_certificate, "field 'inputCertificate'");
    view = finder.findRequiredView(source, R.id.iv_login, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.iv_login, "field 'ivLogin'");
  }

  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.inputPolicy = null;
    target.inputCertificate = null;
    target.ivLogin = null;
  }
}
