/*
 * Holds one page of items of type T together with its paging Meta; data starts as an empty list
 * unless the two-argument constructor supplies another.
 */
package net.telvelin.sanral.potholeapp.model;

import java.util.ArrayList;
import java.util.List;

public class CollectionResponse<T> {
    private List<T> data = new ArrayList<>();
    private Meta meta;

    public CollectionResponse() {
    }

    public CollectionResponse(List<T> data, Meta meta) {
        this.data = data;
        this.meta = meta;
    }

    public List<T> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Copies into the list already held instead of swapping it, so earlier getData() references
     * see the new items; a null argument throws from addAll.
     */
    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
    }
}
