// Stand-in for the Easemob IM SDK: EMCursorResult<T>, a page of results plus the cursor for the next.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private List<T> data;
    private String cursor;

    public EMCursorResult() {}

    public List<T> getData() { return data; }

    public void setData(List<T> data) { this.data = data; }

    public String getCursor() { return cursor; }

    void setCursor(String cursor) { this.cursor = cursor; }
}
