/*
 * Connects the back and app_list views of ExtremeCleanApps to its fields and routes back clicks to
 * onViewClicked; unbind reverses every step and may be called only once.
 */
package com.ralrobex.garbage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.garbage.R;

/**
 * A view binding for {@link ExtremeCleanApps}.
 */
public class ExtremeCleanApps_ViewBinding implements Unbinder {
  private ExtremeCleanApps target;

  private View backView;

  /**
   * A view binding for {@link ExtremeCleanApps}.
   */
  public ExtremeCleanApps_ViewBinding(ExtremeCleanApps target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper has run, so a quick
    // double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.appList = Utils.findRequiredViewAsType(source, R.id.app_list, "field 'appList'", ListView.class);
  }

  @Override
  public void unbind() {
    ExtremeCleanApps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.appList = null;

    // Removing the listener drops the view's reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
