/*
 * Binds the single emptyAppointmentList TextView of AppointmentListActivity. bind finds the view
 * by id in source, fails if it is absent, then casts and stores it. unbind sets the field back to
 * null.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AppointmentListActivity$$ViewBinder<T extends AppointmentListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_appointment_list, "field 'emptyAppointmentList'");
    target.emptyAppointmentList = finder.castView(view, R.id.empty_appointment_list, "field 'emptyAppointmentList'");
  }

  @Override
  public void unbind(T target) {
    target.emptyAppointmentList = null;
  }
}
