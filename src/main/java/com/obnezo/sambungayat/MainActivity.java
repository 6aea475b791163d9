package com.obnezo.sambungayat;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The level list. A level is open when its number is at most the "kunci" that QuizActivity saves
 * in the "Options" preferences; level 1 is always open. An open level starts QuizActivity with its
 * number as the "level" extra.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("Options", MODE_PRIVATE);
        int kunci = pref.getInt("kunci", 1);
        LinearLayout levels = findViewById(R.id.levels);
        for (int i = 1; i <= 10; i++) {
            final int level = i;
            Button btnlevel = new Button(this);
            btnlevel.setText(getString(R.string.level, level));
            btnlevel.setBackgroundTintList(getColorStateList(R.color.tombol_level));
            btnlevel.setTextColor(getColorStateList(R.color.teks_level));
            btnlevel.setEnabled(level <= kunci);
            btnlevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, QuizActivity.class);
                    intent.putExtra("level", level);
                    startActivity(intent);
                    // QuizActivity's back starts a fresh MainActivity that shows what is open then.
                    finish();
                }
            });
            levels.addView(btnlevel);
        }
    }
}
