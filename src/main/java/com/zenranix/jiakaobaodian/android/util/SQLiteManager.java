/*
 * Lazily creates one process-wide manager that, on first use, copies the bundled ybjk_base
 * database from raw resources into the app's databases directory and then runs keyword searches
 * against it. getInstance must run before openDatabase or searchDrivingSchools, because init sets
 * the static dbPath. Since the copy rewrites the file, the first getInstance call in each process
 * replaces the local database with the bundled one. Each search opens its own connection and
 * closes it before returning.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.zenranix.jiakaobaodian.android.RunBeyApplication;
import com.zenranix.jiakaobaodian.android.constant.AppConstants;
import com.zenranix.jiakaobaodian.android.data.DrivingSchoolEntity;
import com.jxedt.android.R;

import java.util.ArrayList;
import java.util.List;

public class SQLiteManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SQLiteManager instance;
    private Context context;
    private static String dbPath;

    private SQLiteManager() {
        this.init();
    }

    public static SQLiteManager getInstance() {
        if (instance == null) {
            synchronized (SQLiteManager.class) {
                if (instance == null) {
                    instance = new SQLiteManager();
                }
            }
        }
        return instance;
    }

    private void init() {
        context = RunBeyApplication.getInstance().getApplicationContext();
        // The directory is built as /data/data/<package>/databases/; the log below prints
        // context.getDatabasePath for the same file name.
        dbPath = "/data/data/" + context.getPackageName() + "/databases/";
        String dbFilePath = dbPath + AppConstants.databaseName;
        FileHelper.copyDbFile(context, dbFilePath, R.raw.ybjk_base);

        Log.d("SQLiteManager", "base db path:" + context.getDatabasePath(AppConstants.databaseName));
    }

    public SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openOrCreateDatabase(dbPath + AppConstants.databaseName, null);
    }

    public List<DrivingSchoolEntity> searchDrivingSchools(String key) {
        List<DrivingSchoolEntity> list = new ArrayList<>();
        // A null or empty key returns an empty list without opening the database.
        if (TextUtils.isEmpty(key)) {
            return list;
        }

        StringBuilder sb = new StringBuilder();
        // The inner query keeps only app_jx_info rows with a non-empty Notice, Intro or Addr; each
        // is left-joined to app_jx on Code, and results are sorted by DP, highest first.
        sb.append("select a.*,b.* from (select * from app_jx_info where Notice !='' or Intro !='' or Addr !='' )  b left join app_jx a on a.Code = b.Code ");
        // instr(x, ?) > 0 is a substring test, so key "abc" matches a row when any of the six
        // name, pinyin or region columns contains "abc"; each ? is bound in order to the same key.
        sb.append("where instr(a.Word, ?) > 0 or instr(a.Wd, ?) > 0 or instr(a.JXPY, ?) > 0 or instr(a.PCA, ?) > 0 ");
        sb.append("or instr(a.PCA_URL,?) > 0 or instr(a.PCA_Name,?) > 0   order by b.DP  desc");
        String[] args = new String[]{key, key, key, key, key, key};
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            cursor = db.rawQuery(sb.toString(), args);
        } catch (Exception e) {
            Log.e("SQLiteManager", e.getMessage());
        }
        // A failed open or query leaves cursor null, so the connection is closed and the empty
        // list returned.
        if (cursor == null) {
            if (db != null) {
                db.close();
            }
            return list;
        }
        try {
            if (cursor.moveToFirst()) {
                do {
                    DrivingSchoolEntity entity = new DrivingSchoolEntity();
                    entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    entity.setPca(cursor.getInt(cursor.getColumnIndex("PCA")));
                    entity.setCode(cursor.getString(cursor.getColumnIndex("Code")));
                    entity.setJxpy(cursor.getString(cursor.getColumnIndex("JXPY")));
                    entity.setWord(cursor.getString(cursor.getColumnIndex("Word")));
                    entity.setWd(cursor.getString(cursor.getColumnIndex("Wd")));
                    entity.setAbc(cursor.getString(cursor.getColumnIndex("ABC")));
                    entity.setPca_url(cursor.getString(cursor.getColumnIndex("PCA_URL")));
                    entity.setPca_name(cursor.getString(cursor.getColumnIndex("PCA_Name")));
                    entity.setAddress(cursor.getString(cursor.getColumnIndex("Addr")));
                    entity.setDp(cursor.getFloat(cursor.getColumnIndex("DP")));
                    entity.setIntro(cursor.getString(cursor.getColumnIndex("Intro")));
                    entity.setNotice(cursor.getString(cursor.getColumnIndex("Notice")));

                    // Rows read before an exception stay in the list, since the catch below only
                    // logs and the list is still returned.
                    list.add(entity);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("SQLiteManager", e.getMessage());
        } finally {
            cursor.close();
            db.close();
        }

        return list;
    }
}
