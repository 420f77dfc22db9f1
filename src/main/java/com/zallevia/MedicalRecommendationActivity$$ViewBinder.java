/*
 * Fills the activity's medicalRecommendationDescription field with the view whose id is
 * input_recommendation_description, cast to TextView; unbind sets the field back to null.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicalRecommendationActivity$$ViewBinder<T extends com.zallevia.MedicalRecommendationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If no view has this id the lookup fails, and the quoted field description is used to name
    // the missing field in the failure.
    view = finder.findRequiredView(source, R.id.input_recommendation_description, "field 'medicalRecommendationDescription'");
    target.medicalRecommendationDescription = finder.castView(view, R.id.input_recommendation_description, "field 'medicalRecommendationDescription'");
  }

  @Override public void unbind(T target) {
    target.medicalRecommendationDescription = null;
  }
}
