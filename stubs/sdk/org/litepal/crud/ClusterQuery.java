package org.litepal.crud;

import java.util.List;

/**
 * Stand-in for LitePal 1.x (not served): a query with a where clause, run by find.
 */
public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null);
    }
}
