// Stand-in for LitePal (org.litepal, guolindev/LitePal), not served here: a small ORM over Android's own SQLite.
// Each model class registered in the LitePalDB in use is a table named after the class with one column per
// field of a plain type (the field "id" is the row id, given back to the model on save). Only the members the
// project calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LitePal {

    private static Context context;
    private static LitePalDB litePalDB;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized void use(LitePalDB db) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        litePalDB = db;
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass), whereClause(conditions), args(conditions));
    }

    public static synchronized <T> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) {
                ContentValues values = new ContentValues();
                Field idField = null;
                for (Field field : columns(model.getClass())) {
                    if (field.getName().equalsIgnoreCase("id")) {
                        idField = field;
                    } else {
                        put(values, field.getName(), field.get(model));
                    }
                }
                // Always inserts a new row. LitePal's saveAll instead updates a model that is
                // already saved. Here, saving the same model twice gives two rows, and its id
                // field is overwritten with the new row id.
                long id = db.insertOrThrow(table(model.getClass()), null, values);
                if (idField != null) {
                    idField.set(model, idField.getType() == int.class || idField.getType() == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return query(modelClass, new String[0], null);
        }
        String[] conditions = new String[ids.length + 1];
        conditions[0] = "id in (" + String.join(",", java.util.Collections.nCopies(ids.length, "?")) + ")";
        for (int i = 0; i < ids.length; i++) {
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        return query(modelClass, conditions, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = db().query(table(modelClass), null, whereClause(conditions), args(conditions), null, null, "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : columns(modelClass)) {
                    int i = c.getColumnIndex(field.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        field.set(model, read(c, i, field.getType()));
                    }
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static SQLiteDatabase db() {
        if (helper == null) {
            if (context == null || litePalDB == null) {
                // LitePal can take its database from litepal.xml when use was never called. This
                // stub has no such fallback and throws until use has named a database.
                throw new IllegalStateException("LitePal.initialize(context) and LitePal.use(db) come first");
            }
            helper = new SQLiteOpenHelper(context, litePalDB.dbName, null, litePalDB.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // This method is empty. LitePal, by contrast, alters the existing tables to match
                // the model classes when the version is raised. Here a higher version changes
                // nothing, and onOpen only creates tables that do not exist yet, so a field added
                // to a model gets no column in a table made earlier.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (String name : litePalDB.classNames) {
                        try {
                            createTable(db, Class.forName(name, true, context.getClassLoader()));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("model class not found: " + name, e);
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists " + table(modelClass)
                + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equalsIgnoreCase("id")) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The fields kept in the table: instance fields of the class and its superclasses, of a plain type. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static final List<Class<?>> INTEGERS = Arrays.asList(int.class, Integer.class, long.class, Long.class,
            short.class, Short.class, byte.class, Byte.class, boolean.class, Boolean.class);

    private static String sqlType(Class<?> type) {
        if (INTEGERS.contains(type)) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return type == String.class ? "text" : null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return c.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return c.getLong(i);
        } else if (type == short.class || type == Short.class) {
            return c.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) c.getInt(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (type == float.class || type == Float.class) {
            return c.getFloat(i);
        } else if (type == double.class || type == Double.class) {
            return c.getDouble(i);
        }
        return c.getString(i);
    }

    private static String whereClause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}
