// Stand-in for LitePal (org.litepal, guolindev/LitePal), not served here: a query with a where clause
// (see LitePal).
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The first row (lowest id) that matches, null when none does. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePal.query(modelClass, conditions, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
