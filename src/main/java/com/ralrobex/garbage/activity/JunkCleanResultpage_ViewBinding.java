/*
 * Binds a JunkCleanResultpage to its inflated layout. The constructor finds four required views by
 * id in source, stores them on the target's fields, and installs click listeners on three of them.
 * Back calls the no-argument onViewClicked, while booster and cooling call the overload that takes
 * the clicked view. unbind clears the fields and listeners and may be called only once.
 */
package com.ralrobex.garbage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.garbage.R;

/**
 * A view binding for {@link JunkCleanResultpage}.
 */
public class JunkCleanResultpage_ViewBinding implements Unbinder {
  private JunkCleanResultpage target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View backView;

  private View boosterView;

  private View coolingView;

  /**
   * A view binding for {@link JunkCleanResultpage}.
   */
  public JunkCleanResultpage_ViewBinding(JunkCleanResultpage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // clMemory gets no listener, so it is found and cast in one call.
    target.clMemory = Utils.findRequiredViewAsType(source, R.id.cl_memory, "field 'clMemory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.booster, "field 'booster' and method 'onViewClicked'");
    target.booster = Utils.castView(view, R.id.booster, "field 'booster'", RelativeLayout.class);
    boosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler tell booster from cooling by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooling, "field 'cooling' and method 'onViewClicked'");
    target.cooling = Utils.castView(view, R.id.cooling, "field 'cooling'", RelativeLayout.class);
    coolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JunkCleanResultpage target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.clMemory = null;
    target.booster = null;
    target.cooling = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    boosterView.setOnClickListener(null);
    boosterView = null;
    coolingView.setOnClickListener(null);
    coolingView = null;
  }
}
