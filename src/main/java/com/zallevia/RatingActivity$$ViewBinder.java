/*
 * Connects RatingActivity's three bound fields to their views and attaches click listeners that
 * call sendRating and skipRating. All five ids must exist in the layout, because findRequiredView
 * fails if any is missing. unbind clears only the fields; the click listeners stay attached to the
 * views.
 */
package com.zallevia;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RatingActivity$$ViewBinder<T extends com.zallevia.RatingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_aspect, "field 'aspectDescription'");
    target.aspectDescription = finder.castView(view, R.id.tv_aspect, "field 'aspectDescription'");
    view = finder.findRequiredView(source, R.id.et_aspect_comment, "field 'aspectComment'");
    target.aspectComment = finder.castView(view, R.id.et_aspect_comment, "field 'aspectComment'");
    view = finder.findRequiredView(source, R.id.rb_rating, "field 'aspectRating'");
    target.aspectRating = finder.castView(view, R.id.rb_rating, "field 'aspectRating'");
    view = finder.findRequiredView(source, R.id.btn_send_rate, "method 'sendRating'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, which keeps a rapid double tap from calling sendRating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendRating();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_skip, "method 'skipRating'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.skipRating();
      }
    });
  }

  /**
   * The listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.aspectDescription = null;
    target.aspectComment = null;
    target.aspectRating = null;
  }
}
