/*
 * Describes one home tab by a normal and a selected image id, an optional text resource id, its
 * fragment and a type code. All constructors lead into the five-argument one. The image ids are
 * exposed only through the extra getters, since getIcon returns null.
 */
package cn.pririmex.oneyuanshop.oulets;

import com.momock.holder.FragmentHolder;
import com.momock.holder.IComponentHolder;
import com.momock.holder.ImageHolder;
import com.momock.holder.TextHolder;
import com.momock.outlet.tab.TabPlug;

public class HomeTabPlug extends TabPlug {
    int imageId;
    int imageSelectedId;
    int stringId;
    FragmentHolder holder;
    /**
     * Every constructor ends in the five-argument one, which overwrites this initial value. The
     * two shorter constructors pass -1, which matches none of the TYPE_ constants.
     */
    int type = TYPE_HOME_MAIN;

    public static final int TYPE_HOME_MAIN = 0;
    public static final int TYPE_HOME_DISCOVER = 1;
    public static final int TYPE_HOME_MYZONE = 2;
    public static final int TYPE_HOME_MYSHOW = 3;
    public static final int TYPE_HOME_SELF = 4;

    public HomeTabPlug(int imageId, int imageSelectedId,int stringId, FragmentHolder holder) {
        this(imageId, imageSelectedId, stringId,holder, -1);
    }
    public HomeTabPlug(int imageId, int imageSelectedId,FragmentHolder holder) {
        // Passes -1 as the text id, which getText later hands to TextHolder.get unchanged.
        this(imageId,imageSelectedId,-1,holder,-1);
    }

    public HomeTabPlug(int imageId, int imageSelectedId,int stringId, FragmentHolder holder, int type) {
        this.imageId = imageId;
        this.imageSelectedId = imageSelectedId;
        this.holder = holder;
        this.stringId = stringId;
        this.type = type;
    }

    @Override
    public int getOrder() {
        // Every plug reports the same order, 0.
        return 0;
    }
    @Override
    public TextHolder getText() {
        return TextHolder.get(stringId);
    }
    @Override
    public ImageHolder getIcon() {
        return null;
    }
    @Override
    public IComponentHolder getContent() {
        return holder;
    }
    public int getImageId() {
        return imageId;
    }

    public int getImageSelectedId() {
        return imageSelectedId;
    }

    public int getType() {
        return type;
    }
}
