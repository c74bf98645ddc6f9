package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal 1.x (not served): the base class of stored models, with the CRUD calls the
 * app makes. A row's id is the model's baseObjId, and also its own id field when it has one.
 */
public class DataSupport {
    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        if (isSaved()) {
            return db.update(LitePal.tableName(getClass()), values(), "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(LitePal.tableName(getClass()), null, values());
        if (id <= 0) {
            return false;
        }
        assignId(this, id);
        return true;
    }

    public synchronized int update(long id) {
        return LitePal.getDatabase().update(LitePal.tableName(getClass()), values(), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public synchronized int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(LitePal.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        clearSavedState();
        return rows;
    }

    public static synchronized int count(Class<?> modelClass) {
        try (Cursor cursor = LitePal.getDatabase().rawQuery("select count(1) from " + LitePal.tableName(modelClass), null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static synchronized <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, "limit 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return query(modelClass, null, null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return query(modelClass, conditions, null);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return LitePal.getDatabase().delete(LitePal.tableName(modelClass), where, args);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String suffix) {
        StringBuilder sql = new StringBuilder("select * from ").append(LitePal.tableName(modelClass));
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            sql.append(" where ").append(conditions[0]);
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        if (conditions == null || !conditions[0].toLowerCase().contains("order by")) {
            sql.append(" order by id");
        }
        if (suffix != null) {
            sql.append(' ').append(suffix);
        }
        List<T> result = new ArrayList<>();
        List<Field> columns = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.getDatabase().rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T model = constructor.newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                assignId((DataSupport) model, cursor.getLong(cursor.getColumnIndex("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + modelClass.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }

    private static void assignId(DataSupport model, long id) {
        model.baseObjId = id;
        for (Class<?> c = model.getClass(); c != DataSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(model, (int) id);
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    field.set(model, id);
                }
                return;
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // no id field of its own in this class
            }
        }
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
