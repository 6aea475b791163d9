/*
 * Shows the final score of a level, and on back returns to a freshly built level list.
 */
package com.obnezo.sambungayat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the "score" extra that QuizActivity hands on at the end of a level.
 */
public class ResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        TextView skor = findViewById(R.id.skor);
        // A missing "score" extra shows as 0.
        skor.setText(getString(R.string.skor, getIntent().getIntExtra("score", 0)));
    }

    @Override
    public void onBackPressed() {
        // The new MainActivity rebuilds its buttons from the saved kunci, so a level opened by the
        // quiz now shows as open.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
