// Stand-in for LitePal (an ORM over SQLite, not on Maven Central): the members the app calls,
// over the platform's SQLite. assets/litepal.xml names the database and the mapped classes; each
// class gets a table of its instance fields (and an id); where(...).find binds the arguments and
// builds the instances back.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null;
    }

    /** Opens the database litepal.xml names, with a table for each mapped class. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize was not called");
        }
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Document config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            String name = ((Element) config.getElementsByTagName("dbname").item(0)).getAttribute("value");
            database = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
            NodeList mappings = config.getElementsByTagName("mapping");
            for (int i = 0; i < mappings.getLength(); i++) {
                Class<?> type = Class.forName(((Element) mappings.item(i)).getAttribute("class"));
                StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
                // A field named id gets no special handling here: it adds a second id column,
                // which SQLite rejects, whereas LitePal maps such a field onto the row's own id.
                for (Field field : fields(type)) {
                    columns.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
                // The version in litepal.xml is not read: an existing table keeps its columns, so
                // a field added later makes find fail in getColumnIndexOrThrow, whereas LitePal
                // alters its tables when the version is raised.
                database.execSQL("CREATE TABLE IF NOT EXISTS " + table(type) + " (" + columns + ")");
            }
            return database;
        } catch (Exception e) {
            throw new IllegalStateException("LitePal can't open its database", e);
        }
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The instance fields a table holds, in declaration order. */
    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == Integer.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        // Other types, such as Date, are kept as toString text and read back as a String, which a
        // Date field cannot take; LitePal itself stores a Date as an INTEGER of milliseconds.
        return "TEXT";
    }

    public static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (cursor.isNull(column)) {
            return type.isPrimitive() ? (type == boolean.class ? Boolean.FALSE : 0) : null;
        }
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == double.class || type == Double.class) return cursor.getDouble(column);
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        return cursor.getString(column);
    }

    /** A query on one mapped class: the first condition is the WHERE clause, the rest its arguments. */
    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            List<Field> fields = fields(type);
            String selection = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> found = new ArrayList<>();
            try (Cursor cursor = getDatabase().query(table(type), null, selection, args, null, null, "id")) {
                while (cursor.moveToNext()) {
                    Object[] values = new Object[fields.size()];
                    Class<?>[] types = new Class<?>[fields.size()];
                    for (int i = 0; i < fields.size(); i++) {
                        types[i] = fields.get(i).getType();
                        values[i] = read(cursor, cursor.getColumnIndexOrThrow(fields.get(i).getName()), types[i]);
                    }
                    found.add(build(type, fields, types, values));
                }
            }
            return found;
        }

        private static <T> T build(Class<T> type, List<Field> fields, Class<?>[] types, Object[] values) {
            try {
                Constructor<T> all = type.getDeclaredConstructor(types);
                all.setAccessible(true);
                return all.newInstance(values);
            } catch (NoSuchMethodException e) {
                try {
                    Constructor<T> empty = type.getDeclaredConstructor();
                    empty.setAccessible(true);
                    T instance = empty.newInstance();
                    for (int i = 0; i < fields.size(); i++) {
                        fields.get(i).set(instance, values[i]);
                    }
                    return instance;
                } catch (ReflectiveOperationException inner) {
                    throw new IllegalStateException("can't build " + type, inner);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't build " + type, e);
            }
        }
    }
}
