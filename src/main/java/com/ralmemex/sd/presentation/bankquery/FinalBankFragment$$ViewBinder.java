package com.ralmemex.sd.presentation.bankquery;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;

/**
 * Binds the toolbar and the recycler view by id. findRequiredView throws if either id is missing
 * from the inflated layout.
 */
public class FinalBankFragment$$ViewBinder<T extends FinalBankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field is looked up and then cast to its declared type, so a view of the wrong type
    // fails here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.bankquery.FinalBankFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once. The target is cleared afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fragment's fields are nulled; the views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.recyclerview = null;
    }
  }
}
