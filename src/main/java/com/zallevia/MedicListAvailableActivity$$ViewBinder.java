/*
 * Connects the empty-list message view of the favorite doctor screen to its field in bind and
 * clears it in unbind.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicListAvailableActivity$$ViewBinder<T extends MedicListAvailableActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_medic_list_available, "field 'emptyMedicListAvailable'");
    target.emptyMedicListAvailable = finder.castView(view, R.id.empty_medic_list_available, "field 'emptyMedicListAvailable'");
  }

  /**
   * Only this one field is bound, so only this one is cleared.
   */
  @Override public void unbind(T target) {
    target.emptyMedicListAvailable = null;
  }
}
