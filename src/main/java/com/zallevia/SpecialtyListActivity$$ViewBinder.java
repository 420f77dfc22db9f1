/*
 * Assigns SpecialtyListActivity's four view fields from a layout source and clears them again on
 * unbind.
 */
package com.zallevia;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A view binder for {@link SpecialtyListActivity} that populates its view fields.
 */
public class SpecialtyListActivity$$ViewBinder<T extends com.zallevia.SpecialtyListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Populate views for the class fields defined in the provided {@link SpecialtyListActivity} instance.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each field is found by id as a required view, then cast to its declared type. The quoted
    // field name appears in the error if the view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.empty_speciality_list, "field 'emptySpecialityList'");
    target.emptySpecialityList = finder.castView(view, R.id.empty_speciality_list, "field 'emptySpecialityList'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.tv_person_email, "field 'patientEmail'");
    target.patientEmail = finder.castView(view, R.id.tv_person_email, "field 'patientEmail'");
    view = finder.findRequiredView(source, R.id.btn_update_email, "field 'updateEmail'");
    target.updateEmail = finder.castView(view, R.id.btn_update_email, "field 'updateEmail'");
  }

  /**
   * Clear bound views.
   */
  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, so any later use of them
    // throws instead of touching a stale view.
    target.emptySpecialityList = null;
    target.userName = null;
    target.patientEmail = null;
    target.updateEmail = null;
  }
}
