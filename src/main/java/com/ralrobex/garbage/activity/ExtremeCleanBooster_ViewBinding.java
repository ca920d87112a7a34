/*
 * Connects the back tile and two text views of ExtremeCleanBooster to its fields and sends back
 * clicks to onViewClicked; unbind clears them so the views no longer hold the activity.
 */
package com.ralrobex.garbage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.garbage.R;

/**
 * A view binding for {@link ExtremeCleanBooster}.
 */
public class ExtremeCleanBooster_ViewBinding implements Unbinder {
  private ExtremeCleanBooster target;

  private View backView;

  /**
   * A view binding for {@link ExtremeCleanBooster}.
   */
  public ExtremeCleanBooster_ViewBinding(ExtremeCleanBooster target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // Debounced, so only the first of several quick taps reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.bsProgress = Utils.findRequiredViewAsType(source, R.id.bs_progress, "field 'bsProgress'", TextView.class);
    target.bsResult = Utils.findRequiredViewAsType(source, R.id.bs_result, "field 'bsResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtremeCleanBooster target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.bsProgress = null;
    target.bsResult = null;

    // Drops the listener the constructor set; backView is kept only for this step.
    backView.setOnClickListener(null);
    backView = null;
  }
}
