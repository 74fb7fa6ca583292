/*
 * Binds the fragment's toolbar and recycler view fields to views found in the given source, and
 * returns an unbinder that later clears those fields. bind must run before either field is used.
 * unbind may run only once, because it forgets its target after clearing.
 */
package com.ralmemex.sd.presentation.withdrawals;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;

public class WithDrawalsFragment$$ViewBinder<T extends WithDrawalsFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the layout lacks the id, so a missing toolbar or list shows up
    // at bind time rather than later.
    View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'"));
    View recyclerView = (View)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = ((XRecyclerView)finder.castView(recyclerView, R.id.recyclerview, "field 'recyclerview'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WithDrawalsFragment>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // A second unbind call ends here, because the first call set target to null.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      target.toolbar = null;
      target.recyclerview = null;
    }
  }
}
