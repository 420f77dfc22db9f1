/*
 * Binds ProfileListActivity's two TextView fields to their views in the inflated layout and clears
 * them again on unbind.
 */
package com.zallevia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProfileListActivity$$ViewBinder<T extends com.zallevia.ProfileListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is missing, so the layout
    // must contain both views.
    view = finder.findRequiredView(source, R.id.empty_profile_list, "field 'emptyProfileList'");
    target.emptyProfileList = finder.castView(view, R.id.empty_profile_list, "field 'emptyProfileList'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_user_name, "field 'userName'");
  }

  /**
   * Only nulls the two fields; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.emptyProfileList = null;
    target.userName = null;
  }
}
