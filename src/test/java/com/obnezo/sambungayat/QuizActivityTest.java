/*
 * Drives QuizActivity through whole levels under Robolectric, advancing the main looper's clock
 * instead of waiting. It checks countdowns, points, lives, sounds, toasts and the activity started
 * next. The helpers start a level as MainActivity does, tap the right or a wrong option, and read
 * the toast image and the started intent. The expectations pin a two-second pause after each
 * answer and a third miss ending the game.
 */
package com.obnezo.sambungayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * Option buttons in the order of the A to D getters, so index i in jawab taps option i.
     */
    private static final int[] OPSI = {R.id.imageA, R.id.imageB, R.id.imageC, R.id.imageD};
    // QuizActivity creates the benar sound first, then the salah sound.
    private final List<ShadowMediaPlayer> suara = new ArrayList<>();

    @Before
    public void setUp() {
        // Every sound source gets a 500 ms length and no preparing delay, so QuizActivity's
        // players can be created and started.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Set before each test starts an activity, so suara.get(0) and get(1) are that test's own
        // benar and salah players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> suara.add(shadow));
    }

    /** Starts a level the way MainActivity does. */
    private static QuizActivity mulai(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("level", level);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    private static void tunggu(long millis) {
        // Runs every main-looper task due within millis. This is how countdown ticks and
        // two-second delays pass here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the current question's right option, or a wrong one. */
    private static void jawab(QuizActivity quiz, boolean benar) {
        Question q = quiz.currentQ;
        String[] opsi = {q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()};
        for (int i = 0; i < 4; i++) {
            // Taps the first option whose match with the answer equals benar. With the answer in
            // OPTA, benar=false taps option B.
            if (opsi[i].equals(q.getANSWER()) == benar) {
                quiz.findViewById(OPSI[i]).performClick();
                return;
            }
        }
    }

    private static String teks(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static int gambarToast() {
        // The toast's custom view holds its image as first child, and the resource it was made
        // from tells benar from salah.
        ImageView img = (ImageView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    private static Intent dimulai(QuizActivity quiz, Class<?> activity) {
        // Takes the intent off the queue, so each started activity is checked once.
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachLevelShowsItsOwnTenQuestionsWithItsCountdownAndScoresItsPoints() {
        // Countdown seconds and points per right answer for levels 1 to 10. For example, level 9
        // allows 5 seconds and gives 25 points.
        int[] detik = {25, 25, 20, 20, 15, 15, 10, 10, 5, 5};
        int[] poin = {5, 5, 10, 10, 15, 15, 20, 20, 25, 25};
        Set<String> jawabanTiapLevel = new HashSet<>();
        for (int level = 1; level <= 10; level++) {
            QuizActivity quiz = mulai(level);
            assertEquals("10", teks(quiz, R.id.jml));
            assertEquals(10, quiz.quesList.size());
            String jawaban = "";
            for (Question q : quiz.quesList) {
                assertTrue(List.of(q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()).contains(q.getANSWER()));
                jawaban += q.getANSWER();
            }
            jawabanTiapLevel.add(jawaban);
            assertSame(quiz.quesList.get(0), quiz.currentQ);
            assertNotNull(((ImageButton) quiz.findViewById(R.id.imageView1)).getDrawable());
            for (int id : OPSI) {
                assertNotNull(((ImageButton) quiz.findViewById(id)).getDrawable());
            }
            // 100 ms before the countdown ends, the counter still shows 0. At the end the timeout
            // moves on, and it shows 1.
            tunggu(detik[level - 1] * 1000 - 100);
            assertEquals("0", teks(quiz, R.id.soal));
            tunggu(100);
            assertEquals("time is up", "1", teks(quiz, R.id.soal));
            jawab(quiz, true);
            // A timeout scores nothing, so one right answer afterwards earns exactly the level's
            // points.
            assertEquals(poin[level - 1], quiz.score);
        }
        // Ten different answer strings mean no two levels share the same sequence of answers.
        assertEquals("each level has questions of its own", 10, jawabanTiapLevel.size());
    }

    @Test
    public void rightAnswerPlaysBenarLocksTheOptionsAndTheNextQuestionShowsTwoSecondsLater() {
        QuizActivity quiz = mulai(1);
        jawab(quiz, true);
        assertEquals(ShadowMediaPlayer.State.STARTED, suara.get(0).getState());
        assertEquals(R.drawable.benar, gambarToast());
        for (int id : OPSI) {
            assertFalse(quiz.findViewById(id).isEnabled());
        }
        assertEquals("1", teks(quiz, R.id.soal));
        // At 1900 ms the first question is still shown. At 2000 ms the second is shown, with its
        // options enabled again.
        tunggu(1900);
        assertSame(quiz.quesList.get(0), quiz.currentQ);
        tunggu(100);
        assertSame(quiz.quesList.get(1), quiz.currentQ);
        assertTrue(quiz.findViewById(R.id.imageA).isEnabled());
    }

    @Test
    public void wrongAnswerPlaysSalahAndHidesANyawaAndTheThirdMissEndsTheGame() {
        QuizActivity quiz = mulai(1);
        jawab(quiz, true);
        tunggu(2000);
        jawab(quiz, false);
        assertEquals(ShadowMediaPlayer.State.STARTED, suara.get(1).getState());
        assertEquals(R.drawable.salah, gambarToast());
        tunggu(2000);
        // The first miss hides only nyawa1. The third miss ends the game.
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.nyawa1).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.nyawa2).getVisibility());
        jawab(quiz, false);
        tunggu(2000);
        assertFalse(quiz.isFinishing());
        jawab(quiz, false);
        tunggu(2000);
        assertEquals("Permainan Selesai", ShadowToast.getTextOfLatestToast());
        // The one right level-1 answer before the misses gives the 5 points handed to
        // ResultActivity.
        assertEquals(5, dimulai(quiz, ResultActivity.class).getIntExtra("score", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void timeRunningOutCountsAsAMissShowsTheNextQuestionAndTheThirdEndsTheGame() {
        QuizActivity quiz = mulai(9);
        // Level 9 allows 5 s. Its timeout counts as a miss, moves to question 2 and hides nyawa1.
        tunggu(5000);
        assertEquals("1", teks(quiz, R.id.soal));
        assertSame(quiz.quesList.get(1), quiz.currentQ);
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.nyawa1).getVisibility());
        tunggu(10000);
        assertEquals("Permainan Selesai", ShadowToast.getTextOfLatestToast());
        dimulai(quiz, ResultActivity.class);
        tunggu(5000);
        // Five more seconds leave the counter at 3, so no tick runs after the game ends.
        assertEquals("the countdown stops with the game", "3", teks(quiz, R.id.soal));
    }

    @Test
    public void aThirdMissOnTheTenthQuestionEndsTheGameAndATimeoutThereEndsTheLevel() {
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("Options", Context.MODE_PRIVATE);
        QuizActivity quiz = mulai(1);
        for (int i = 0; i < 10; i++) {
            // Seven right answers come first, then misses on questions 8, 9 and 10. The third miss
            // ends the game on the tenth question instead of clearing the level, so kunci is never
            // saved.
            jawab(quiz, i < 7);
            tunggu(2000);
        }
        assertEquals("Permainan Selesai", ShadowToast.getTextOfLatestToast());
        assertFalse(pref.contains("kunci"));

        QuizActivity habis = mulai(9);
        for (int i = 0; i < 9; i++) {
            jawab(habis, true);
            tunggu(2000);
        }
        // Nine right level-9 answers give 9 × 25 = 225. The timeout on the tenth question then
        // ends the level with that score.
        tunggu(5000);
        assertTrue(habis.isFinishing());
        assertEquals(225, dimulai(habis, ResultActivity.class).getIntExtra("score", -1));
    }

    @Test
    public void answeringTheTenthQuestionClearsTheLevelAndOpensTheNextWithoutLoweringKunci() {
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("Options", Context.MODE_PRIVATE);
        QuizActivity quiz = mulai(1);
        for (int i = 0; i < 10; i++) {
            jawab(quiz, true);
            tunggu(2000);
        }
        assertEquals("Selamat, Anda Berhasil Menjawab Semua Soal.", ShadowToast.getTextOfLatestToast());
        assertEquals(50, dimulai(quiz, ResultActivity.class).getIntExtra("score", -1));
        // Ten right level-1 answers give 10 × 5 = 50 points and save kunci as 2.
        assertEquals(2, pref.getInt("kunci", 0));

        // With kunci at 5, clearing level 2 must leave it at 5 rather than lower it to 3.
        pref.edit().putInt("kunci", 5).commit();
        QuizActivity replay = mulai(2);
        for (int i = 0; i < 10; i++) {
            jawab(replay, true);
            tunggu(2000);
        }
        assertTrue(replay.isFinishing());
        assertEquals(5, pref.getInt("kunci", 0));
    }

    @Test
    public void backStopsTheCountdownAndStartsMainActivity() {
        QuizActivity quiz = mulai(1);
        quiz.onBackPressed();
        dimulai(quiz, MainActivity.class);
        tunggu(30000);
        // 30 s is past level 1's 25 s countdown, so a counter still at 0 shows the countdown
        // stopped.
        assertEquals("0", teks(quiz, R.id.soal));
    }
}
