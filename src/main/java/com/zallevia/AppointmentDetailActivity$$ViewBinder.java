/*
 * Connects the seven TextView fields of AppointmentDetailActivity to views in its layout, and
 * later lets them go. bind finds each id in source through the finder, casts the view to the
 * field's type and stores it on the target. unbind sets the same seven fields back to null. The
 * binder writes the fields directly, so they must be reachable from this package.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AppointmentDetailActivity$$ViewBinder<T extends AppointmentDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not found in
    // source. Every listed id must therefore exist in the content view set before ButterKnife.bind
    // runs.
    view = finder.findRequiredView(source, R.id.doctor_speciality_detail_appointment, "field 'doctorSpecialityAppointment'");
    target.doctorSpecialityAppointment = finder.castView(view, R.id.doctor_speciality_detail_appointment, "field 'doctorSpecialityAppointment'");
    view = finder.findRequiredView(source, R.id.doctor_full_name_detail_appointment, "field 'doctorFullNameAppointment'");
    target.doctorFullNameAppointment = finder.castView(view, R.id.doctor_full_name_detail_appointment, "field 'doctorFullNameAppointment'");
    view = finder.findRequiredView(source, R.id.start_date_detail_appointment, "field 'startDateAppointment'");
    target.startDateAppointment = finder.castView(view, R.id.start_date_detail_appointment, "field 'startDateAppointment'");
    view = finder.findRequiredView(source, R.id.end_date_detail_appointment, "field 'endDateAppointment'");
    target.endDateAppointment = finder.castView(view, R.id.end_date_detail_appointment, "field 'endDateAppointment'");
    view = finder.findRequiredView(source, R.id.empty_recommendations, "field 'emptyRecommendations'");
    target.emptyRecommendations = finder.castView(view, R.id.empty_recommendations, "field 'emptyRecommendations'");
    view = finder.findRequiredView(source, R.id.empty_medical_note, "field 'emptyMedicalNote'");
    target.emptyMedicalNote = finder.castView(view, R.id.empty_medical_note, "field 'emptyMedicalNote'");
    view = finder.findRequiredView(source, R.id.empty_presciptions, "field 'emptyPrescription'");
    target.emptyPrescription = finder.castView(view, R.id.empty_presciptions, "field 'emptyPrescription'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the bound views, so any use of them
    // after unbind sees null.
    target.doctorSpecialityAppointment = null;
    target.doctorFullNameAppointment = null;
    target.startDateAppointment = null;
    target.endDateAppointment = null;
    target.emptyRecommendations = null;
    target.emptyMedicalNote = null;
    target.emptyPrescription = null;
  }
}
