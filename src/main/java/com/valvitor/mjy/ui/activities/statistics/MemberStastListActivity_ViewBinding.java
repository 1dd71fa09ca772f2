/*
 * Connects MemberStastListActivity's mTitleView and mLayoutContent fields to their views, and
 * clears them again on unbind.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class MemberStastListActivity_ViewBinding implements Unbinder
{
    private MemberStastListActivity target;

    @UiThread
    public MemberStastListActivity_ViewBinding(MemberStastListActivity target)
    {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberStastListActivity_ViewBinding(MemberStastListActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MemberStastListActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLayoutContent = null;
    }
}
