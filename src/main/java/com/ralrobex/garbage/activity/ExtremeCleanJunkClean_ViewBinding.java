/*
 * Binds an ExtremeCleanJunkClean to its inflated layout. The constructor finds four required views
 * by id in source, stores them on the target's fields, and sends taps on back to the target's
 * onViewClicked. unbind undoes all of it and may run only once.
 */
package com.ralrobex.garbage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.garbage.R;

/**
 * A view binding for {@link ExtremeCleanJunkClean}.
 */
public class ExtremeCleanJunkClean_ViewBinding implements Unbinder {
  private ExtremeCleanJunkClean target;

  private View backView;

  /**
   * A view binding for {@link ExtremeCleanJunkClean}.
   */
  public ExtremeCleanJunkClean_ViewBinding(ExtremeCleanJunkClean target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error thrown when the id is missing from source,
    // because this view is required.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // The debouncing listener lets a fast double tap reach onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.jcWy = Utils.findRequiredViewAsType(source, R.id.jc_wy, "field 'jcWy'", ImageView.class);
    target.jcNy = Utils.findRequiredViewAsType(source, R.id.jc_ny, "field 'jcNy'", ImageView.class);
    target.jcBf = Utils.findRequiredViewAsType(source, R.id.jc_bf, "field 'jcBf'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtremeCleanJunkClean target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.jcWy = null;
    target.jcNy = null;
    target.jcBf = null;

    // The listener captures target, so it is removed to stop the view keeping the screen reachable
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
