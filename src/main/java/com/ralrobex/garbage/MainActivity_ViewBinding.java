/*
 * Binds MainActivity's six views from an inflated view tree, wires each one to onViewClicked, and
 * releases them all on unbind. The constructor repeats four steps per id: find the view, cast it
 * into the matching activity field, keep the raw view in its own field, and install a debouncing
 * click listener that forwards to the activity. unbind reverses this. It nulls the activity's
 * fields, removes each listener and drops the held views. A null target marks bindings that are
 * already cleared, so unbind works only once per instance.
 */
package com.ralrobex.garbage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View adView;

  private View homeCleanView;

  private View cleanView;

  private View boostView;

  private View cpuView;

  private View appsView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so an error for a missing id says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ad, "field 'ad' and method 'onViewClicked'");
    // Checks that the found view is a FrameLayout before storing it; a view of another type makes
    // the binding fail with the same description.
    target.ad = Utils.castView(view, R.id.ad, "field 'ad'", FrameLayout.class);
    adView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes on the clicked view itself, because onViewClicked picks its action by switching
        // on the view's id.
        target.onViewClicked(v);
      }
    });
    // The same find, cast, store and listen steps repeat for home_clean and each later id, with
    // only the id, field and view type changing.
    view = Utils.findRequiredView(source, R.id.home_clean, "field 'homeClean' and method 'onViewClicked'");
    target.homeClean = Utils.castView(view, R.id.home_clean, "field 'homeClean'", ImageView.class);
    homeCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", LinearLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.boost, "field 'boost' and method 'onViewClicked'");
    target.boost = Utils.castView(view, R.id.boost, "field 'boost'", LinearLayout.class);
    boostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpu, "field 'cpu' and method 'onViewClicked'");
    target.cpu = Utils.castView(view, R.id.cpu, "field 'cpu'", LinearLayout.class);
    cpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The apps tile is the last binding; every view bound here must also be released in unbind.
    view = Utils.findRequiredView(source, R.id.apps, "field 'apps' and method 'onViewClicked'");
    target.apps = Utils.castView(view, R.id.apps, "field 'apps'", LinearLayout.class);
    appsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of unbind can still reach the
    // activity.
    MainActivity target = this.target;
    // A second unbind, or one after the first, throws rather than touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views once the bindings are cleared.
    target.ad = null;
    target.homeClean = null;
    target.clean = null;
    target.boost = null;
    target.cpu = null;
    target.apps = null;

    // Removing each listener drops the anonymous class, which holds the activity, so the views no
    // longer keep it reachable.
    adView.setOnClickListener(null);
    adView = null;
    homeCleanView.setOnClickListener(null);
    homeCleanView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    boostView.setOnClickListener(null);
    boostView = null;
    cpuView.setOnClickListener(null);
    cpuView = null;
    appsView.setOnClickListener(null);
    appsView = null;
  }
}
