/*
 * Starts ResultActivity with a score of 50, then checks the text shown and that back starts
 * MainActivity.
 */
package com.obnezo.sambungayat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void showsTheScoreAndBackStartsMainActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("score", 50);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Relies on the skor string rendering the number after "Skor: ".
        assertEquals("Skor: 50", ((TextView) result.findViewById(R.id.skor)).getText().toString());
        // Called directly in place of a back key press, and the started intent is read from the
        // activity's shadow.
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
