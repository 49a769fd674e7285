/*
 * Supplies one shared SQLiteOpenHelper for the database file and builds its tables. AbstractDao
 * obtains it through getInstance, and the first getWritableDatabase call on a file that does not
 * exist yet runs onCreate, which executes the statements in the schema asset one by one through
 * execSchema. When the version requested is higher than the one stored in the file, onUpgrade
 * drops a fixed set of tables and recreates them with inline statements, so the rows in those
 * tables are discarded.
 */
package com.alrato.bdhr.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @ClassName: DBHelper
 * @Description: sqlite操作 取得数据库
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Process-wide instance, created lazily by getInstance; once set it is never replaced.
     */
    private static DBHelper dbHelper;
    /**
     * Context from the first constructor call; it is used only to open the schema asset.
     */
    private Context mContext;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    /**
     * Synchronized so that two threads arriving together cannot each build a helper. The arguments
     * only matter on the first call; later calls return the existing helper even if they pass a
     * different name or version.
     */
    public synchronized static DBHelper getInstance(Context context, String name,
                                                    SQLiteDatabase.CursorFactory factory, int version) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context, name, factory, version);
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this once, when the file is first created; every table at that
        // point comes from the schema asset, not from the statements in onUpgrade.
        System.out.println("-----------------------------初始化数据库-----------------------------");
        // 执行schema文件
        execSchema(db, "schema.sql");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called when the stored version is lower than the one requested; oldVersion and
        // newVersion are never read, so every upgrade does the same thing. The tables are dropped
        // first because the CREATE TABLE statements below have no IF NOT EXISTS and would fail on
        // a table that already exists.
        System.out.println("-----------------------------更新数据库-----------------------------");
        // 先删除数据库表
        db.execSQL("DROP TABLE IF EXISTS skill_parent;");
        db.execSQL("DROP TABLE IF EXISTS skill_children;");
        db.execSQL("DROP TABLE IF EXISTS dictType;");
        db.execSQL("DROP TABLE IF EXISTS dictTypeChild;");
        db.execSQL("DROP TABLE IF EXISTS provice;");
        db.execSQL("DROP TABLE IF EXISTS city;");
        db.execSQL("DROP TABLE IF EXISTS country;");
        db.execSQL("DROP TABLE IF EXISTS account;");
        db.execSQL("DROP TABLE IF EXISTS invite;");
        db.execSQL("DROP TABLE IF EXISTS dingzhi;");
        db.execSQL("DROP TABLE IF EXISTS customize;");
        db.execSQL("DROP TABLE IF EXISTS localChildDic;");
        db.execSQL("DROP TABLE IF EXISTS localEntryCode;");
        // 再建
        db.execSQL("CREATE TABLE [skill_parent] (" +
                "[createTime] TEXT," +
                "[name] TEXT," +
                "[uuid] TEXT," +
                "[code] TEXT," +
                "[appUserUUID] TEXT," +
                "[remark] TEXT);");
        db.execSQL("CREATE TABLE [skill_children] ([parentCode] TEXT,[name] TEXT,[code] TEXT);");
        // Tables with an _id INTEGER PRIMARY KEY AUTOINCREMENT column get increasing row ids
        // assigned by SQLite on insert; tables without a primary key accept duplicate rows.
        db.execSQL("CREATE TABLE [dictType] (" +
                "[_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "[code] TEXT," +
                "[name] TEXT," +
                "[type] TEXT," +
                "[remark] TEXT," +
                "[status] INTEGER);");
        db.execSQL("CREATE TABLE [dictTypeChild] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[parentCode] TEXT,[code] TEXT,[name] TEXT,[type] TEXT);");
        db.execSQL("CREATE TABLE [provice] ([areaId] TEXT,[areaName] TEXT);");
        db.execSQL("CREATE TABLE [city] ([proviceId] TEXT,[proviceName] TEXT,[areaId] TEXT,[areaName] TEXT);");
        db.execSQL("CREATE TABLE [country] ([cityId] TEXT,[cityName] TEXT,[areaId] TEXT,[areaName] TEXT);");
        db.execSQL("CREATE TABLE [account] ([head] INTEGER,[isReceiveBoon] TEXT,[start] TEXT," +
                "[id] TEXT,[uuid] TEXT,[resumeUUID] TEXT,[userName] TEXT," +
                "[loginName] TEXT,[password] TEXT,[gender] TEXT," +
                "[email] TEXT,[phone] TEXT,[regTime] TEXT,[endtime] TEXT," +
                "[isEnable] TEXT,[ptUuid] TEXT,[cpyUUID] TEXT,[companname] TEXT," +
                "[empUUID] TEXT,[companstatus] TEXT,[type] TEXT,[isBind] TEXT," +
                "[idCard] TEXT,[isPublicInfo] TEXT,[isReceivePush] TEXT," +
                "[nowDep] TEXT,[orgUUID] TEXT,[cpyName] TEXT,[empType] TEXT," +
                "[showName] TEXT,[nowPost] TEXT,[postName] TEXT," +
                "[entryDate] TEXT,[openid] TEXT);");
        db.execSQL("CREATE TABLE [invite] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[busUUID] TEXT,[content] TEXT," +
                "[receivePerson] TEXT,[receiveClientID] TEXT," +
                "[inviteTime] TEXT,[appUserUUID] TEXT);");
        db.execSQL("CREATE TABLE [dingzhi] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[gexingdinghziStatus] INTEGER," +
                "[appUserUUID] TEXT);");
        db.execSQL("CREATE TABLE [customize] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[customizeFlag] INTEGER," +
                "[appUserUUID] TEXT);");
        db.execSQL("CREATE TABLE [localChildDic] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[parentCode] TEXT," +
                "[code] TEXT,[name] TEXT,[remark] TEXT);");
        db.execSQL("CREATE TABLE [localEntryCode] ([_id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,[entryCode] TEXT,[appUserUUID] TEXT);");

    }

    /**
     * 执行schema.sql文件
     *
     * @param db
     * @param scheman
     */
    private void execSchema(SQLiteDatabase db, String scheman) {
        BufferedReader reader = null;
        try {
            String line;
            // The asset path is "schema/" plus the given name, so the call in onCreate reads
            // schema/schema.sql.
            reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("schema/" + scheman)));
            String cache = "";
            while ((line = reader.readLine()) != null) {
                // Lines are appended with no separator, so a line break inside a statement must
                // fall where joining the two pieces directly is still valid SQL.
                cache += line;
                // 当前行结尾等于;表示一整句sql
                if (line.trim().endsWith(";")) {
                    // Example: the lines "CREATE TABLE t (" and "a TEXT);" build the cache "CREATE
                    // TABLE t (a TEXT);", which runs as "CREATE TABLE t (a TEXT)" because every
                    // semicolon in the collected text is removed. Text after the last line that
                    // ends in a semicolon stays in the cache and is never executed.
                    db.execSQL(cache.replace(";", ""));
                    cache = "";
                }
            }
        } catch (IOException e) {
            // The exception is printed and swallowed, so onCreate returns normally and any
            // statements already executed stay in place.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream whether reading finished or failed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
