/*
 * Describes one tab of a momock tab outlet by its text resource id, a background value and the
 * fragment shown as its content. The tab has no icon.
 */
package cn.pririmex.oneyuanshop.oulets;

import com.momock.holder.FragmentHolder;
import com.momock.holder.IComponentHolder;
import com.momock.holder.ImageHolder;
import com.momock.holder.TextHolder;
import com.momock.outlet.tab.TabPlug;

public class DiscoverTabPlug extends TabPlug {
    int textId;
    int background;
    FragmentHolder fragmentHolder;

    public DiscoverTabPlug(int textId, int background, FragmentHolder fragmentHolder) {
        this.textId = textId;
        this.background = background;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public TextHolder getText() {
        return TextHolder.get(textId);
    }

    /**
     * This is not an override of TabPlug, so only code holding a DiscoverTabPlug itself can read
     * the background.
     */
    public int getBackground() {
        return background;
    }

    @Override
    public ImageHolder getIcon() {
        return null;
    }

    @Override
    public IComponentHolder getContent() {
        return fragmentHolder;
    }
}
