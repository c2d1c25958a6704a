// Stand-in for LitePal (org.litepal, guolindev/LitePal), not served here: a database by name and version and the
// model classes that are its tables (see LitePal).
package org.litepal;

import java.util.ArrayList;
import java.util.List;

public class LitePalDB {
    final String dbName;
    final int version;
    final List<String> classNames = new ArrayList<>();

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName.endsWith(".db") ? dbName : dbName + ".db";
        this.version = version;
    }

    public void addClassName(String className) {
        classNames.add(className);
    }
}
