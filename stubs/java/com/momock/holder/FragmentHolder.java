// Stand-in for the momock framework's FragmentHolder (momock is served by no registry): the
// fragment a tab shows.
package com.momock.holder;

public class FragmentHolder implements IComponentHolder {
}
