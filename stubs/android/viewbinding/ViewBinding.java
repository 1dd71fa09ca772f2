/*
 * Stand-in for android.viewbinding.ViewBinding, the one-method interface that the served
 * data-binding library's ViewDataBinding implements and that no registry serves.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
