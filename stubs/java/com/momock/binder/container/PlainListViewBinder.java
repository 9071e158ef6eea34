// Stand-in for the momock framework's PlainListViewBinder (momock is served by no registry): fills
// a PlainListView with a view per item of a DataList and fires the item-click event with the
// tapped index.
package com.momock.binder.container;

import android.view.View;

import com.momock.binder.IContainerBinder;
import com.momock.binder.IItemBinder;
import com.momock.data.DataList;
import com.momock.event.Event;
import com.momock.event.ItemEventArgs;
import com.momock.widget.PlainListView;

import java.util.ArrayList;
import java.util.List;

public class PlainListViewBinder implements IContainerBinder {
    final IItemBinder itemBinder;
    final Event<ItemEventArgs> itemClickedEvent = new Event<ItemEventArgs>();

    public PlainListViewBinder(IItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @Override
    public Event<ItemEventArgs> getItemClickedEvent() {
        return itemClickedEvent;
    }

    /** reuseItemViews: the views already in the list are refilled rather than made anew. */
    public void bind(PlainListView view, DataList<?> list, boolean reuseItemViews) {
        List<View> oldViews = view.getItemViews();
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < list.getItemCount(); i++) {
            View convertView = reuseItemViews && i < oldViews.size() ? oldViews.get(i) : null;
            View itemView = itemBinder.onCreateItemView(convertView, list.getItem(i), this);
            final int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickedEvent.fireEvent(PlainListViewBinder.this, new ItemEventArgs(index));
                }
            });
            views.add(itemView);
        }
        view.setItemViews(views);
    }
}
