// Stand-in for the momock framework's ImageHolder (momock is served by no registry): a tab's icon.
package com.momock.holder;

public class ImageHolder {
}
