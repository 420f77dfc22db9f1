/*
 * Connects the voucher login screen's button, voucher text field and image to the activity's
 * fields, and clears them again. bind looks up each view by id in the source and casts it to the
 * field's type, and unbind sets the same three fields to null.
 */
package com.zallevia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class LoginWithVoucherActivity$$ViewBinder<T extends LoginWithVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Being required, the lookup fails when the id is absent, and the quoted text names the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.input_voucher, "field 'inputVoucher'");
    target.inputVoucher = finder.castView(view, R.id.input_voucher, "field 'inputVoucher'");
    view = finder.findRequiredView(source, R.id.iv_login, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.iv_login, "field 'ivLogin'");
  }

  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.inputVoucher = null;
    target.ivLogin = null;
  }
}
