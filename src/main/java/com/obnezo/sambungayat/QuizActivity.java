/*
 * Runs one level of a picture quiz: the level number in the launching intent picks the question
 * list and the seconds allowed per question, and each question's image and four option images are
 * loaded from app assets by the file names the question holds. A tap on an option, or the
 * countdown running out, either scores or counts a miss. After a tap, waktutampilsoal calls
 * repeatsoal two seconds later, and repeatsoal shows the next question through setQuestionView.
 * The click handlers, the timer and these methods all share qid, score, salah and soal, and
 * setQuestionView advances qid after each load. The level ends in ResultActivity with the score,
 * either after the last question or at the third miss, and completing a level can raise the
 * "kunci" value kept in the "Options" preferences.
 */
package com.obnezo.sambungayat;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class QuizActivity extends Activity {
    private InterstitialAd interstitial;
    /**
     * iv shows the question image and imgA to imgD show the four option images. The asset name
     * behind each option is also the string a tap on it compares with the answer.
     */
    private ImageButton iv; private ImageButton imgA; private ImageButton imgB; private ImageButton imgC; private ImageButton imgD;
    /**
     * The "Options" preferences hold "kunci", which repeatsoal writes through editor when a level
     * is completed.
     */
    private SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Three life icons, hidden one per miss by jikasalah.
     */
    ImageView nyawa1;
    ImageView nyawa2;
    ImageView nyawa3;
    Button btna, btnb, btnc, btnd;
    /**
     * Milliseconds allowed per question at the chosen level, from 25000 at levels 1 and 2 down to
     * 5000 at levels 9 and 10. The interval is the one-second tick.
     */
    private long startTime;
    private long interval;
    /**
     * Remaining milliseconds as of the latest tick.
     */
    private long millis;
    /**
     * The level being played. repeatsoal increments it on completion, so it holds the next level's
     * number when it is stored under "kunci".
     */
    private int runLevel = 1;
    /**
     * This field is not assigned in this class. The click handlers in onCreate read the local
     * variable of the same name instead.
     */
    private int level;
    private String mode;
    private int kunci;
    /**
     * Opened in onCreate. The question lists themselves are read through a second DbHelper created
     * there.
     */
    private DbHelper database =new DbHelper(this);
    TextView time, jmlsoal, soaldikerja, tvtime;
    ProgressBar progress;
    List<Question> quesList;
    CountDownTimer countDownTimer;
    MediaPlayer mpbenar, mpsalah;
    /**
     * Created on the main thread, so the delayed repeatsoal runs there too. onBackPressed clears
     * its pending posts.
     */
    private Handler handler = new Handler();
    Question currentQ;
    TextView txtQuestion;
    /**
     * Points per correct answer rise with the level: 5, 10, 15, 20 or 25, one step for each pair
     * of levels.
     */
    int score=0;
    private int tries;
    /**
     * Misses from both wrong taps and timeouts. The third miss ends the game once jikasalah sees
     * it.
     */
    int salah=0;
    /**
     * Questions attempted, counting taps and timeouts alike, and shown in soaldikerja.
     */
    int soal=0;
    int jml =10;
    /**
     * Index of the next question to load. setQuestionView increments it after loading, so it stays
     * one ahead of currentQ.
     */
    int qid=0;
    /**
     * Last time text written by onTick.
     */
    String s="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_quiz);

        pref = getApplicationContext().getSharedPreferences("Options", MODE_PRIVATE);
        editor = pref.edit();

        AdManager1 adManager = new AdManager1();
        adManager.createAd(QuizActivity.this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        database.openDB();
        DbHelper db = new DbHelper(this);
        Bundle extras = getIntent().getExtras();
        // Levels 1 to 10 each pick their own question list and time. The click handlers below
        // capture this local value.
        int level = extras.getInt("level");

        // Time drops by 5 s every two levels: 25 s for levels 1–2, 20 s for 3–4, 15 s for 5–6, 10
        // s for 7–8 and 5 s for 9–10. The tick is always one second.
        if (level == 1) {
            runLevel = 1;
            quesList = db.getAllQuestions1();
            startTime = 25 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 2) {
            runLevel = 2;
            quesList = db.getAllQuestions2();
            startTime = 25 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 3) {
            runLevel = 3;
            quesList = db.getAllQuestions3();
            startTime = 20 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 4) {
            runLevel = 4;
            quesList = db.getAllQuestions4();
            startTime = 20 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 5) {
            runLevel = 5;
            quesList = db.getAllQuestions5();
            startTime = 15 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 6) {
            runLevel = 6;
            quesList = db.getAllQuestions6();
            startTime = 15 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 7) {
            runLevel = 7;
            quesList = db.getAllQuestions7();
            startTime = 10 * 1000;
            interval = 1 * 1000;
        }

        else if (level == 8) {
            runLevel = 8;
            quesList = db.getAllQuestions8();
            startTime = 10 * 1000;
            interval = 1 * 1000;
        }
        else if (level == 9) {
            runLevel = 9;
            quesList = db.getAllQuestions9();
            startTime = 5 * 1000;
            interval = 1 * 1000;
        }

        else if (level == 10) {
            runLevel = 10;
            quesList = db.getAllQuestions10();
            startTime = 5 * 1000;
            interval = 1 * 1000;
        }


        // qid is still 0 here, so the first question is taken.
        currentQ = quesList.get(qid);
        iv = findViewById(R.id.imageView1);
        imgA = findViewById(R.id.imageA);
        imgB = findViewById(R.id.imageB);
        imgC = findViewById(R.id.imageC);
        imgD = findViewById(R.id.imageD);

        time = findViewById(R.id.timer);
        jmlsoal = findViewById(R.id.jml);
        soaldikerja = findViewById(R.id.soal);
        // jml (10) is shown as the total and bounds qid in repeatsoal and onFinish.
        jmlsoal.setText(String.valueOf(jml));

        // Each sound is created once and replayed for every answer, and released in onDestroy.
        mpbenar = MediaPlayer.create(QuizActivity.this,
                R.raw.benar);
        mpsalah = MediaPlayer.create(QuizActivity.this,
                R.raw.salah);

        nyawa1 = findViewById(R.id.nyawa1);
        nyawa2 = findViewById(R.id.nyawa2);
        nyawa3 = findViewById(R.id.nyawa3);


        // Loads the first question's images and moves qid to 1. The jikasalah call that follows
        // has nothing to hide while salah is 0.
        setQuestionView();
        jikasalah();
        // The countdown starts only after the first question is on screen.
        countDownTimer = new MyCountDownTimer(startTime, interval);
        countDownTimer.start();

        // jikasalah runs before this tap is counted, so a miss made here hides its life icon only
        // when the next question loads two seconds later.
        imgA.setOnClickListener(new View. OnClickListener() {
            @Override
            public void  onClick (View v) {
                String jwb_benar_a = currentQ.getOPTA();
                Log.d("jawaban",currentQ.getANSWER()+" "+jwb_benar_a);
                jikasalah();

                // The level picks the points: 5 for levels 1 and 2, 10 for 3 and 4, 15 for 5 and
                // 6, 20 for 7 and 8, 25 for 9 and 10. For example, a correct tap at level 7 adds
                // 20.
                if (currentQ.getANSWER().equals(jwb_benar_a) && level==1) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score" + score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==2) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==3) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==4) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==5) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==6) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==7) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==8) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==9) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else if (currentQ.getANSWER().equals(jwb_benar_a) && level==10) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else{
                    mpsalah.start();
                    salah++;
                    imgtoastSalah();
                }
                // The next question appears two seconds from now, but the countdown restarts
                // immediately, so that pause comes out of its time. At level 9, with 5 s, about 3
                // s remain when the question shows.
                waktutampilsoal();
                countDownTimer.cancel();
                countDownTimer.start();

                // Counted after scoring, so soaldikerja shows the number of questions answered so
                // far.
                soal++;
                soaldikerja.setText(String.valueOf(soal));
            }
        });




        // Follows the same sequence as option A, comparing option B's asset name with the answer.
        imgB.setOnClickListener(new View. OnClickListener() {
            @Override
            public void  onClick ( View  v ) {
                String jwb_benar_b = currentQ.getOPTB();
                Log.d("jawaban",currentQ.getANSWER()+" "+jwb_benar_b);
                jikasalah();
                if (currentQ.getANSWER().equals(jwb_benar_b) && level==1) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score" + score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==2) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score" + score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==3) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==4) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==5) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
            } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==6) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==7) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==8) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);
                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==9) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);

                } else if (currentQ.getANSWER().equals(jwb_benar_b) && level==10) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+score);

                } else{
                mpsalah.start();
                salah++;
                imgtoastSalah();
                    }
                waktutampilsoal();
                countDownTimer.cancel();
                countDownTimer.start();

                soal++;
                soaldikerja.setText(String.valueOf(soal));

            }
        });
        // Follows the same sequence as option A, using option C's asset name.
        imgC.setOnClickListener(new View. OnClickListener() {
            @Override
            public void  onClick ( View  v ) {
                String jwb_benar_c = currentQ.getOPTC();
                Log.d("jawaban",currentQ.getANSWER()+" "+jwb_benar_c);
                jikasalah();

                if (currentQ.getANSWER().equals(jwb_benar_c) && level==1) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score" + score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==2) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==3) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==4) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==5) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==6) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==7) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==8) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==9) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else if (currentQ.getANSWER().equals(jwb_benar_c) && level==10) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else{
                    mpsalah.start();
                    salah++;
                    imgtoastSalah();
                }
                waktutampilsoal();
                countDownTimer.cancel();
                countDownTimer.start();

                soal++;
                soaldikerja.setText(String.valueOf(soal));
            }
        });

        // Follows the same sequence as option A, using option D's asset name.
        imgD.setOnClickListener(new View. OnClickListener() {
            @Override
            public void  onClick (View  v) {
                String jwb_benar_d = currentQ.getOPTD();
                Log.d("jawaban",currentQ.getANSWER()+" "+jwb_benar_d);
                jikasalah();

                if (currentQ.getANSWER().equals(jwb_benar_d) && level==1) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score" + score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==2) {
                    mpbenar.start();
                    score += 5;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==3) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==4) {
                    mpbenar.start();
                    score += 10;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==5) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
            } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==6) {
                    mpbenar.start();
                    score += 15;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==7) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==8) {
                    mpbenar.start();
                    score += 20;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);
                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==9) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else if (currentQ.getANSWER().equals(jwb_benar_d) && level==10) {
                    mpbenar.start();
                    score += 25;
                    imgtoastBenar();
                    Log.d("score", "Your score"+ score);

                } else{
                mpsalah.start();
                salah++;
                imgtoastSalah();
            }
            waktutampilsoal();
            countDownTimer.cancel();
            countDownTimer.start();

            soal++;
            soaldikerja.setText(String.valueOf(soal));
            }
        });
    }



    /**
     * Called two seconds after a tap, or straight from the timer's onFinish, to move on. It shows
     * the next question, ends the game, or ends the level.
     */
    private void repeatsoal() {
        // quesList needs at least jml entries. After the tenth question is shown, qid is 10 and the
        // next answer or timeout ends the level, or the game on a third miss.
        if (qid < jml)
        {
            currentQ =quesList.get(qid);
            setQuestionView();
        } else if (salah == 3)
        {
            jikasalah();
        } else
        {
            // runLevel becomes the next level number; finishing level 4 makes it 5.
            runLevel++;
            Intent intent = new Intent(this, ResultActivity.class);
            Bundle b = new Bundle();
            b.putInt("score", score);
            intent.putExtras(b);
            Toast.makeText(getBaseContext(), "Selamat, Anda Berhasil Menjawab Semua Soal.", Toast.LENGTH_LONG).show();
            startActivity(intent);
            // Cancelled so that no further tick or onFinish acts on this finishing screen.
            // onFinish also checks isFinishing before restarting.
            countDownTimer.cancel();
            finish();

            // The code after finish() still runs. The stored value only grows: with 3 stored and
            // runLevel 5 it becomes 5, while with 7 stored it stays 7. commit writes
            // synchronously.
            Integer kuncitersimpan = getIndeks();
            if (kuncitersimpan < runLevel) {
                editor.putInt("kunci", runLevel);
                editor.commit();
            }
        }
    }

    /**
     * Maps the miss count to life icons: one miss hides the first, two hide the second, and three
     * hide the third and end the game with the score sent to ResultActivity. A count of 0, or
     * above 3, changes nothing. It is called on each load and at the start of each tap.
     */
    private void jikasalah() {
        if (salah == 1) {
            nyawa1.setVisibility (View.INVISIBLE);
        } else if (salah == 2) {
            nyawa2.setVisibility(View.INVISIBLE);
        } else if(salah==3){

            nyawa3.setVisibility(View.INVISIBLE);
            Toast.makeText(getBaseContext(), "Permainan Selesai", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ResultActivity.class);
            Bundle b = new Bundle();
            b.putInt("score", score);
            intent.putExtras(b);
            // The timer is cancelled before leaving so that its onFinish cannot add misses or load
            // questions after the result screen opens.
            countDownTimer.cancel();
            startActivity(intent);
            finish();
        }
    }

    /**
     * Re-enables the options that the answer toasts disabled, then loads the current question's
     * five images, advances qid and updates the lives.
     */
    private void setQuestionView()  {
        imgA.setEnabled(true);
        imgB.setEnabled(true);
        imgC.setEnabled(true);
        imgD.setEnabled(true);


                loadImagesSoalFromAsset();
                loadImagesOptaFromAsset();
                loadImagesOptbFromAsset();
                loadImagesOptcFromAsset();
                loadImagesOptdFromAsset();


        // After this step qid equals the number of questions shown: 1 after the first load and 10
        // after the tenth, which is when repeatsoal stops loading.
        qid++;
        jikasalah();
    }

    /**
     * Opens the asset named by the question's text field and decodes it as an image. On
     * IOException the stack trace is printed and iv keeps its previous image.
     */
    public void loadImagesSoalFromAsset()
    {
        try
        {
            InputStream ims = getAssets().open(currentQ.getQUESTION());
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            iv.setImageDrawable(d);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Loads option A the same way. This string is also what a tap on A compares with the answer,
     * so the answer field must equal one option's asset name to count as correct.
     */
    public void loadImagesOptaFromAsset()
    {
        try
        {
            InputStream ims = getAssets().open(currentQ.getOPTA());
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imgA.setImageDrawable(d);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Loads option B the same way, into imgB.
     */
    public void loadImagesOptbFromAsset()
    {
        try
        {
            InputStream ims = getAssets().open(currentQ.getOPTB());
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imgB.setImageDrawable(d);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Loads option C the same way, into imgC.
     */
    public void loadImagesOptcFromAsset()
    {
        try
        {
            InputStream ims = getAssets().open(currentQ.getOPTC());
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imgC.setImageDrawable(d);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Loads option D the same way, into imgD.
     */
    public void loadImagesOptdFromAsset()
    {
        try
        {
            InputStream ims = getAssets().open(currentQ.getOPTD());
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imgD.setImageDrawable(d);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the wrong-answer image as a short centred toast. It then disables all four options so
     * that no further tap can score or miss before setQuestionView re-enables them.
     */
    public void imgtoastSalah() {

        Toast imageToast = new Toast(this);
        LinearLayout layout = new LinearLayout(getBaseContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView img = new ImageView(getBaseContext());
        img.setImageResource(R.drawable.salah);
        // ImageView alpha is on a 0–255 scale, so 245 leaves the image almost opaque.
        img.setAlpha(245);
        layout.addView(img);
        imageToast.setView(layout);
        imageToast.setGravity(Gravity.CENTER, 0, 0);
        imageToast.setDuration(Toast.LENGTH_SHORT);
        imageToast.show();
        imgA.setEnabled(false);
        imgB.setEnabled(false);
        imgC.setEnabled(false);
        imgD.setEnabled(false);

    }

    /**
     * Same as imgtoastSalah but with the correct-answer image. Disabling the options here keeps a
     * second tap on the right image from adding points again.
     */
    public void imgtoastBenar()
    {
        Toast imageToast = new Toast(this);
        LinearLayout layout = new LinearLayout(getBaseContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView img = new ImageView(getBaseContext());
        img.setImageResource(R.drawable.benar);
        img.setAlpha(245);
        layout.addView(img);
        imageToast.setView(layout);
        imageToast.setGravity(Gravity.CENTER, 0, 0);
        imageToast.setDuration(Toast.LENGTH_SHORT);
        imageToast.show();
        imgA.setEnabled(false);
        imgB.setEnabled(false);
        imgC.setEnabled(false);
        imgD.setEnabled(false);
    }

    /**
     * Posts repeatsoal to run after 2000 ms on the handler's thread. The Thread object serves only
     * as a Runnable and is never started, so repeatsoal updates views on the main thread.
     */
    public void waktutampilsoal() {
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                repeatsoal();
            }
        }, 2000);

    }

    /**
     * Reads the stored "kunci", or 0 when none has been saved yet. Completing level 1 therefore
     * always stores 2 the first time.
     */
    private Integer getIndeks() {
        return pref.getInt("kunci", 0);
    }


    /**
     * Counts one question's time: onTick shows the remaining time and onFinish treats the expiry
     * as a miss.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // A timeout counts as an attempted question and as a miss, and goes on through
            // repeatsoal as an answer does.
            soal++;
            soaldikerja.setText(String.valueOf(soal));

            salah++;
            // Here repeatsoal runs at once, without the two-second pause that a tap gets.
            repeatsoal();
            // Restarting from onFinish gives the next question the full time for the level, unless
            // the game or the level has just ended.
            if (!isFinishing()) countDownTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remaining, rounded down: 14999 ms gives 14 and shows "00:14". The
            // minutes part stays 00, since no level allows more than 25 s.
            long x = millisUntilFinished / 1000;
            s = String.format("%02d:%02d",
                    (x % 3600) / 60, (x % 60));
            time.setText(s);
            // Keeps the remaining time from the latest tick.
            millis = millisUntilFinished;
           }
    }

    @Override
    public void onBackPressed() {
        // Stops the countdown and the pending next question so neither keeps advancing questions
        // after this screen is gone.
        countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        // Opens MainActivity in place of this quiz screen; score and misses are not passed on.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    super.onBackPressed();
}

    @Override
    protected void onDestroy() {
        // Both answer sounds are released here, after which starting them is no longer valid. The
        // paths that leave this screen cancel the timer first, so no later tick or timeout plays
        // them.
        super.onDestroy();
        mpbenar.release();
        mpsalah.release();
    }
}
