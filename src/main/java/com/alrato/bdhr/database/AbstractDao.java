package com.alrato.bdhr.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * @ClassName: AbstractDao
 * @Description: 数据库操作父类
 */
public class AbstractDao {


    /**
     * 数据库版本号
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * 提供对数据库操作
     */
    private SQLiteDatabase db;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 初始化dao
     */
    public AbstractDao(Context context) {
        // Set database
        mContext = context;
        // Every DAO gets the same process-wide DBHelper, so the file name and version passed here
        // only take effect on the first call in the process.
        db = DBHelper.getInstance(context, Configuration.DatabaseFile, null, DATABASE_VERSION).getWritableDatabase();
        db.acquireReference();
    }

    /**
     * 执行方法
     *
     * @param sql
     */
    protected void execute(String sql) throws SQLException {
        db.execSQL(sql);
    }

    /**
     * 删除数据
     *
     * @param table
     * @param where
     * @param whereArgs
     * @return
     */
    protected int delete(String table, String where, String[] whereArgs) {
        return db.delete(table, where, whereArgs);
    }

    /**
     * 添加数据
     *
     * @param tableName
     * @param nullColumnHack
     * @param values
     * @return
     * @throws SQLException
     */
    protected long insert(String tableName, String nullColumnHack, ContentValues values) throws SQLException {
        return db.insertOrThrow(tableName, nullColumnHack, values);
    }

    /**
     * 更新
     *
     * @param table
     * @param values
     * @param where
     * @param whereArgs
     * @return
     */
    protected int update(String table, ContentValues values, String where, String[] whereArgs) {
        return db.update(table, values, where, whereArgs);
    }

    /**
     * 查询
     *
     * @param sql
     * @param args
     * @return
     */
    protected Cursor query(String sql, String[] args) {
        // The returned cursor is open, and the caller must close it.
        return db.rawQuery(sql, args);
    }

    /**
     * 查询
     *
     * @param table
     * @param colNames
     * @param where
     * @param whereArgs
     * @return
     */
    protected Cursor query(String table, String[] colNames, String where, String[] whereArgs) {
        return db.query(table, colNames, where, whereArgs, null, null, null);
    }

    /**
     * 查询
     *
     * @param query
     * @param params
     * @return
     */
    protected int getScalarValue(String query, String[] params) {
        // Reads column 0 of the first row as an int and closes the cursor itself; a query that
        // returns no rows yields 0, so 0 can mean either "no rows" or a stored zero.
        Cursor cr = query(query, params);
        int result = 0;
        if (cr != null) {
            if (cr.getCount() > 0) {
                cr.moveToFirst();
                result = cr.getInt(0);
            }
            cr.close();
        }
        return result;
    }

    /**
     * 判断该表是否存在
     *
     * @return
     */
    public int isCreateTable(String tabName) {
        // The result is the count of matching tables: 1 if a table with this exact name exists, 0
        // if not.
        String strQuery = "Select Count(*) From sqlite_master Where type='table'" + " And name=?";
        return getScalarValue(strQuery, new String[]{String.valueOf(tabName)});
    }

    /**
     * 开始事物
     */
    protected void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * 提交事物
     */
    protected void commit() {
        // The success mark must come before endTransaction; without it, endTransaction rolls back
        // everything since beginTransaction.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * 当事物出现异常情况下
     */
    protected void rollback() {
        // Ends the transaction without the success mark, so all changes since beginTransaction are
        // discarded.
        db.endTransaction();
    }

    /**
     * 释放空间
     */
    public void dispose() {
        // The helper is shared, but each DAO holds its own reference, so closing here releases only
        // this DAO's reference and leaves the database open for the others.
        synchronized (db) {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

}
