/*
 * Opens hp_ji_gong_shi.db at version 1 and creates its one table on first open. It offers a
 * free-form select that maps rows to HpJgsZdEntity, plus a single-row insert. Each call opens the
 * database and closes it when done.
 */
package com.example.module_hp_ji_gong_shi.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the work-hours entries (table account_book_list_table).
 */
public class HpJgsZdDao extends SQLiteOpenHelper {
    private static final String DB_NAME = "hp_ji_gong_shi.db";
    private static final String TABLE = "account_book_list_table";

    public HpJgsZdDao(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // intVal1 and intVal2 are real columns, read back with getDouble.
        db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, zbId integer,"
                + " year integer, month integer, day integer, textVal1 text, intVal1 real, intVal2 real)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs a select over account_book_list_table and reads every row.
     */
    public List<HpJgsZdEntity> getList(String sql, String[] args) {
        // The caller's query must select all eight columns by these names, or
        // getColumnIndexOrThrow throws IllegalArgumentException. args fill its ? placeholders in
        // order, and a query with no matching rows gives an empty list.
        List<HpJgsZdEntity> list = new ArrayList<>();
        // Resources close in reverse order, so the cursor closes before the database.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                HpJgsZdEntity entity = new HpJgsZdEntity();
                entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                entity.setZbId(cursor.getInt(cursor.getColumnIndexOrThrow("zbId")));
                entity.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
                entity.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
                entity.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
                entity.setTextVal1(cursor.getString(cursor.getColumnIndexOrThrow("textVal1")));
                entity.setIntVal1(cursor.getDouble(cursor.getColumnIndexOrThrow("intVal1")));
                entity.setIntVal2(cursor.getDouble(cursor.getColumnIndexOrThrow("intVal2")));
                list.add(entity);
            }
        }
        return list;
    }

    public long insert(HpJgsZdEntity entity) {
        // id is left out, so SQLite assigns the next row id.
        ContentValues values = new ContentValues();
        values.put("zbId", entity.getZbId());
        values.put("year", entity.getYear());
        values.put("month", entity.getMonth());
        values.put("day", entity.getDay());
        values.put("textVal1", entity.getTextVal1());
        values.put("intVal1", entity.getIntVal1());
        values.put("intVal2", entity.getIntVal2());
        long id;
        try (SQLiteDatabase db = getWritableDatabase()) {
            // insert returns -1 when the row cannot be written, and that -1 is also stored in the
            // entity.
            id = db.insert(TABLE, null, values);
        }
        entity.setId(id);
        return id;
    }
}
