/*
 * Maps plain Java objects to SQLite rows by reflection, and create hands out one instance per
 * database name. save, findAllByWhereStr and deleteByWhereStr each run checkTable first, which
 * creates the class's table, or adds missing columns, once per class per instance. save then turns
 * fields into ContentValues through putValue, and findAllByWhereStr rebuilds objects with
 * fromCursor and readValue. These three methods are synchronized on the instance, so calls on one
 * database run one at a time.
 */
package com.alrato.bdhr.afeita.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 小型对象存储：每个类一张表（表名为类全名，"." 换成 "_"），每个实例字段一列，
 * 首次用到时建表（新增的字段自动加列）。主键列 "_id" 自增；类里若有 _id 字段，
 * 保存和读取时写入行号。字符串、数字、布尔、Date 按原值存，其余字段（如 List）存成 Gson 的 JSON 文本。
 * where 条件是调用方给出的 SQL 片段，原样拼在 WHERE 之后。
 */
public class AfeitaDb {

    private static final String TAG = "AfeitaDb";
    private static final String ID = "_id";
    /**
     * Keyed by database name; create adds entries and this class never removes them.
     */
    private static final Map<String, AfeitaDb> INSTANCES = new HashMap<>();

    private final SQLiteDatabase mDb;
    private final boolean mDebug;
    private final Gson mGson = new Gson();
    /**
     * Classes whose table this instance has already created or extended; checkTable returns at
     * once for them.
     */
    private final Set<Class<?>> mCheckedTables = new HashSet<>();

    private AfeitaDb(Context context, String dbName, boolean debug) {
        mDebug = debug;
        // Uses the application context when there is one. Version 1 with empty onCreate and
        // onUpgrade: checkTable creates the tables later, not the helper.
        mDb = new SQLiteOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** 同一个库名只打开一次 */
    public static synchronized AfeitaDb create(Context context, String dbName, boolean debug) {
        // A second call with the same name returns the first instance even if debug differs; its
        // context and flag are ignored.
        AfeitaDb db = INSTANCES.get(dbName);
        if (db == null) {
            db = new AfeitaDb(context, dbName, debug);
            INSTANCES.put(dbName, db);
        }
        return db;
    }

    /** 插入一行；对象有 _id 字段时回填新行号 */
    public synchronized void save(Object entity) {
        Class<?> clazz = entity.getClass();
        // Makes sure the table and its columns exist before the values are built, since the insert
        // names every field column.
        checkTable(clazz);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(clazz)) {
                // columns excludes the _id field, so the insert lets SQLite assign the key.
                putValue(values, field.getName(), field.get(entity), field.getType());
            }
            long rowId = mDb.insert(tableName(clazz), null, values);
            debug("save " + tableName(clazz) + " -> " + rowId);
            Field idField = idField(clazz);
            // insert returns -1 on failure, and then the _id field is left unchanged.
            if (idField != null && rowId != -1) {
                setId(idField, entity, rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SELECT * FROM 表 WHERE where */
    public synchronized <T> List<T> findAllByWhereStr(Class<T> clazz, String where) {
        checkTable(clazz);
        // where is appended as written; for example, "name = 'a'" gives SELECT * FROM com_x_Foo
        // WHERE name = 'a', and null or blank text gives no WHERE.
        String sql = "SELECT * FROM " + tableName(clazz) + whereClause(where);
        debug(sql);
        List<T> list = new ArrayList<>();
        Cursor cursor = mDb.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(clazz, cursor));
            }
        } finally {
            // Closed in finally so the cursor is released even when fromCursor throws.
            cursor.close();
        }
        return list;
    }

    /** DELETE FROM 表 WHERE where */
    public synchronized void deleteByWhereStr(Class<?> clazz, String where) {
        checkTable(clazz);
        String sql = "DELETE FROM " + tableName(clazz) + whereClause(where);
        debug(sql);
        // A null or blank where deletes every row of the table.
        mDb.execSQL(sql);
    }

    private static String whereClause(String where) {
        return where == null || where.trim().length() == 0 ? "" : " WHERE " + where;
    }

    private static String tableName(Class<?> clazz) {
        // Both '.' and '$' become '_'; for example, com.a.Outer$Inner gives com_a_Outer_Inner, so
        // nested classes get a valid table name.
        return clazz.getName().replace('.', '_').replace('$', '_');
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks up to, but not including, Object, so inherited fields become columns too; the
        // subclass's fields come first.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Static, transient and synthetic fields are skipped, and _id is left out because
                // the table defines it as the key.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || ID.equals(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> clazz) {
        // Finds the nearest _id declared in the class or a superclass; returns null when there is
        // none.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(ID);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // 看父类
            }
        }
        return null;
    }

    private static void setId(Field idField, Object entity, long rowId) throws IllegalAccessException {
        Class<?> type = idField.getType();
        // Only String, int/Integer and long/Long ids are filled, and any other _id type is left
        // alone. An int id takes the low 32 bits of the row number.
        if (type == String.class) {
            idField.set(entity, String.valueOf(rowId));
        } else if (type == int.class || type == Integer.class) {
            idField.set(entity, (int) rowId);
        } else if (type == long.class || type == Long.class) {
            idField.set(entity, rowId);
        }
    }

    private static String sqlType(Class<?> type) {
        // Booleans are stored as 0/1 and Date as epoch milliseconds, which is why they map to
        // INTEGER.
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /** 建表；表已存在时补上缺少的列 */
    private void checkTable(Class<?> clazz) {
        if (mCheckedTables.contains(clazz)) {
            return;
        }
        String table = tableName(clazz);
        List<Field> fields = columns(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        sql.append(')');
        debug(sql.toString());
        // IF NOT EXISTS leaves an existing table as it is, so new fields are handled by the column
        // check below.
        mDb.execSQL(sql.toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = mDb.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName())) {
                // Columns are only ever added; a removed or retyped field keeps its old column.
                mDb.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + ' ' + sqlType(field.getType()));
            }
        }
        // Marked only after both steps succeed, so a failed check is tried again on the next call.
        mCheckedTables.add(clazz);
    }

    private void putValue(ContentValues values, String key, Object value, Class<?> type) {
        if (value == null) {
            // A null field becomes SQL NULL, which fromCursor skips, so the rebuilt object keeps
            // its default.
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Short and byte widen to int; for example, (byte) 5 is stored as 5.
            values.put(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(key, value.toString());
        } else {
            // Anything else is stored as JSON text; for example, a List<String> holding "a" and
            // "b" becomes ["a","b"].
            values.put(key, mGson.toJson(value));
        }
    }

    private <T> T fromCursor(Class<T> clazz, Cursor cursor) {
        try {
            // Needs a no-argument constructor, which may be private; without one, reading fails
            // with IllegalStateException.
            java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            Field idField = idField(clazz);
            int idIndex = cursor.getColumnIndex(ID);
            if (idField != null && idIndex >= 0) {
                setId(idField, entity, cursor.getLong(idIndex));
            }
            for (Field field : columns(clazz)) {
                int index = cursor.getColumnIndex(field.getName());
                // Columns missing from the result or holding NULL are skipped, leaving the field's
                // constructor default.
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                field.set(entity, readValue(cursor, index, field));
            }
            return entity;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + clazz.getName(), e);
        }
    }

    private Object readValue(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            // Bytes are read as int and narrowed, matching how putValue stores them.
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            // An empty stored string reads back as '\0'; otherwise only the first char is used.
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        // Other types are parsed with the field's generic type, so a List<Foo> comes back as Foo
        // objects rather than maps.
        return mGson.fromJson(cursor.getString(index), field.getGenericType());
    }

    private void debug(String message) {
        if (mDebug) {
            System.out.println(TAG + "-->" + message);
        }
    }
}
