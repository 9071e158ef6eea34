// Stand-in for the momock framework's TabPlug (momock is served by no registry): one tab of a tab
// outlet, with its text, icon and content.
package com.momock.outlet.tab;

import com.momock.holder.IComponentHolder;
import com.momock.holder.ImageHolder;
import com.momock.holder.TextHolder;

public abstract class TabPlug {
    public int getOrder() {
        return 0;
    }

    public abstract TextHolder getText();

    public abstract ImageHolder getIcon();

    public abstract IComponentHolder getContent();
}
