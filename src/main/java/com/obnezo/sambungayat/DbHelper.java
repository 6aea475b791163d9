/*
 * Keeps the quiz questions in an SQLite table and hands them out one level at a time. The first
 * open of the database, through openDB or any query, runs onCreate, which creates the soal table
 * and inserts one row per line of the asset file. getQuestions reads one level's rows in insertion
 * order into Question objects, then closes the database, so each later call opens it again.
 */
package com.obnezo.sambungayat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The questions of the ten levels. onCreate fills the table from assets/soal.txt, one line a
 * question: "level;question;optA;optB;optC;optD;answer", each an image path under assets.
 */
public class DbHelper extends SQLiteOpenHelper {
    /**
     * Kept for onCreate, which runs only when the database is first opened and not in the
     * constructor.
     */
    private Context context;

    public DbHelper(Context context) {
        super(context, "sambungayat.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE soal (id INTEGER PRIMARY KEY AUTOINCREMENT, level INTEGER, question TEXT,"
                + " opta TEXT, optb TEXT, optc TEXT, optd TEXT, answer TEXT)");
        // Each line must split on ';' into the seven values in column order, and the reader is
        // closed even when a read fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("soal.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO soal (level, question, opta, optb, optc, optd, answer) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        line.split(";"));
            }
        } catch (IOException ex) {
            // Wraps the read failure in an unchecked exception because onCreate cannot throw
            // IOException.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1.
    }

    public void openDB() {
        getWritableDatabase();
    }

    private List<Question> getQuestions(int level) {
        List<Question> quesList = new ArrayList<>();
        // The level is bound as text, and SQLite compares it as a number against the INTEGER
        // column. ORDER BY id keeps the file's line order.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT question, opta, optb, optc, optd, answer FROM soal WHERE level = ? ORDER BY id",
                new String[]{String.valueOf(level)});
        while (cursor.moveToNext()) {
            quesList.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        // Closes the helper's database after every read, and the next getReadableDatabase opens it
        // again.
        close();
        return quesList;
    }

    /**
     * Each getAllQuestionsN passes its own level number, and a level absent from the file yields
     * an empty list.
     */
    public List<Question> getAllQuestions1() {
        return getQuestions(1);
    }

    public List<Question> getAllQuestions2() {
        return getQuestions(2);
    }

    public List<Question> getAllQuestions3() {
        return getQuestions(3);
    }

    public List<Question> getAllQuestions4() {
        return getQuestions(4);
    }

    public List<Question> getAllQuestions5() {
        return getQuestions(5);
    }

    public List<Question> getAllQuestions6() {
        return getQuestions(6);
    }

    public List<Question> getAllQuestions7() {
        return getQuestions(7);
    }

    public List<Question> getAllQuestions8() {
        return getQuestions(8);
    }

    public List<Question> getAllQuestions9() {
        return getQuestions(9);
    }

    public List<Question> getAllQuestions10() {
        return getQuestions(10);
    }
}
