// Stand-in for the momock framework's IComponentHolder (momock is served by no registry): what a
// tab shows as its content.
package com.momock.holder;

public interface IComponentHolder {
}
