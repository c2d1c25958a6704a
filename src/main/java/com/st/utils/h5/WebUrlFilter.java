/*
 * Holds one lazily created, process-wide instance with a list of URL strings that ignores
 * duplicates; the pay-URL check returns true for every argument.
 */
package com.st.utils.h5;

import java.util.ArrayList;
import java.util.List;

public class WebUrlFilter {
    private static final String TAG = "WebUrlFilter";
    private List<String> filters = new ArrayList<>();

    public static WebUrlFilter get() {
        return Holder.instance;
    }

    private static class Holder {
        public static final WebUrlFilter instance = new WebUrlFilter();
    }

    public void addFilters(String url) {
        if (!filters.contains(url))
            filters.add(url);
    }

    public boolean isShouldPayUrl(String url) {
        return true;
    }
}
