/*
 * Checks which level buttons MainActivity enables for a saved kunci, and that tapping an open one
 * starts QuizActivity with that level. Each test sets up preferences before building the activity,
 * because the buttons are made once in onCreate.
 */
package com.obnezo.sambungayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Taps an open level and returns the level it started QuizActivity with. */
    private static int tekan(MainActivity main, Button btnlevel) {
        assertTrue(btnlevel.isEnabled());
        btnlevel.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        // MainActivity finishes itself after it starts the quiz.
        assertTrue(main.isFinishing());
        return intent.getIntExtra("level", 0);
    }

    @Test
    public void withNothingSavedOnlyLevel1IsOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout levels = main.findViewById(R.id.levels);
        assertEquals(10, levels.getChildCount());
        // Level 2 stays locked because kunci defaults to 1.
        assertFalse(levels.getChildAt(1).isEnabled());
        assertEquals(1, tekan(main, (Button) levels.getChildAt(0)));
    }

    @Test
    public void levelsUpToTheSavedKunciAreOpen() {
        // commit writes the value before the activity is built, so onCreate reads kunci 3 and
        // opens levels 1 to 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("Options", Context.MODE_PRIVATE).edit().putInt("kunci", 3).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout levels = main.findViewById(R.id.levels);
        Button level3 = (Button) levels.getChildAt(2);
        assertEquals("Level 3", level3.getText().toString());
        // Level 4, one past kunci, stays locked.
        assertFalse(levels.getChildAt(3).isEnabled());
        assertEquals(3, tekan(main, level3));
    }
}
