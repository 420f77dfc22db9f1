/*
 * Fills the activity's medicalPrescriptionDescription field with the view whose id is
 * input_prescription_description, cast to TextView; unbind clears the field again.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicalPrescriptionActivity$$ViewBinder<T extends com.zallevia.MedicalPrescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description is used only to name the field if the view is missing and the lookup
    // fails.
    view = finder.findRequiredView(source, R.id.input_prescription_description, "field 'medicalPrescriptionDescription'");
    target.medicalPrescriptionDescription = finder.castView(view, R.id.input_prescription_description, "field 'medicalPrescriptionDescription'");
  }

  @Override public void unbind(T target) {
    target.medicalPrescriptionDescription = null;
  }
}
