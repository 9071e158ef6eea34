// Stand-in for the momock framework's ItemBinder (momock is served by no registry): inflates the
// item layout, with the activity in front, and binds the item into it.
package com.momock.binder;

import android.view.View;

import com.momock.app.App;
import com.momock.holder.ViewHolder;

public class ItemBinder extends ViewBinder implements IItemBinder {
    final int layoutId;

    public ItemBinder(int layoutId, int[] ids, String[] keys) {
        super(ids, keys);
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateItemView(View convertView, Object item, IContainerBinder container) {
        if (convertView == null) {
            convertView = ViewHolder.create(App.get().getCurrentContext(), layoutId).getView();
        }
        bind(convertView, item, container);
        return convertView;
    }
}
