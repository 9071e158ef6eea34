// Stand-in for the momock framework's TextHolder (momock is served by no registry): a string
// resource, formatted with its arguments when it has any.
package com.momock.holder;

import com.momock.app.App;

public class TextHolder {
    final int id;
    final Object[] args;

    TextHolder(int id, Object[] args) {
        this.id = id;
        this.args = args;
    }

    public static TextHolder get(int id) {
        return new TextHolder(id, null);
    }

    public static TextHolder get(int id, Object[] args) {
        return new TextHolder(id, args);
    }

    public String getText() {
        return args == null ? App.get().getString(id) : App.get().getString(id, args);
    }
}
