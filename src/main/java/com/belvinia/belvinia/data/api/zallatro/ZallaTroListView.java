/*
 * List view settings: the filters (Realm-backed ZallaTroFilterItem) and the sort options (plain
 * ZallaTroSortItem) offered for a list.
 */
package com.belvinia.belvinia.data.api.zallatro;

import java.util.List;

public class ZallaTroListView {
    public List<ZallaTroFilterItem> filters;
    public List<ZallaTroSortItem> sorts;

    public List<ZallaTroFilterItem> getFilters() {
        return filters;
    }

    public List<ZallaTroSortItem> getSorts() {
        return sorts;
    }
}
