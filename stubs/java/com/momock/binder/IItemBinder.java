// Stand-in for the momock framework's IItemBinder (momock is served by no registry): makes or
// refills the view of one item.
package com.momock.binder;

import android.view.View;

public interface IItemBinder {
    View onCreateItemView(View convertView, Object item, IContainerBinder container);
}
