/*
 * Fills the activity's medicalNoteDescription field with the view whose id is input_medical_note,
 * cast to its declared TextView type; unbind clears the field again.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicalNoteActivity$$ViewBinder<T extends com.zallevia.MedicalNoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description only serves to name the field in the failure that is raised
    // when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.input_medical_note, "field 'medicalNoteDescription'");
    target.medicalNoteDescription = finder.castView(view, R.id.input_medical_note, "field 'medicalNoteDescription'");
  }

  @Override public void unbind(T target) {
    target.medicalNoteDescription = null;
  }
}
