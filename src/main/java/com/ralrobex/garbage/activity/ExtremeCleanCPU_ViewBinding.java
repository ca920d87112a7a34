/*
 * Connects the back tile and cpu_wave view of ExtremeCleanCPU to its fields and routes back clicks
 * to onViewClicked; unbind undoes this, once only.
 */
package com.ralrobex.garbage.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.garbage.R;
import com.ralrobex.garbage.view.WaveView;

/**
 * A view binding for {@link ExtremeCleanCPU}.
 */
public class ExtremeCleanCPU_ViewBinding implements Unbinder {
  private ExtremeCleanCPU target;

  private View backView;

  /**
   * A view binding for {@link ExtremeCleanCPU}.
   */
  public ExtremeCleanCPU_ViewBinding(ExtremeCleanCPU target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // The debouncing listener drops repeated taps that come before the main looper runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Also checks that the view is a WaveView, and throws if it isn't.
    target.cpuWave = Utils.findRequiredViewAsType(source, R.id.cpu_wave, "field 'cpuWave'", WaveView.class);
  }

  @Override
  public void unbind() {
    ExtremeCleanCPU target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.cpuWave = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
