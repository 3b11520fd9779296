/*
 * Shows a splash screen whose checkbox, saved in the yu_settings preferences, decides whether the
 * screen appears on later launches. onCreate must run first to set mSettings and the checkbox,
 * which onResume and onPause use. Each resume reads the ARTICLE_ID extra, defaulting to -2 when it
 * is absent. Without the extra, a stored unchecked box skips straight to YogaUP, and the OK button
 * also opens YogaUP. With the extra, OK just finishes and returns RESULT_OK with the launching
 * intent.
 */
package ml.easysoft.apps.yogaup.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import ml.easysoft.apps.yogaup.R;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String APP_PREFERENCES_VIEWSPLASH = "viewsplash";
    public static final String APP_PREFERENCES = "yu_settings";
    private SharedPreferences mSettings;

    private CheckBox splashCheckBox;
    private int currentArticleID;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Button okButton = findViewById(R.id.ok_button_splash_activity);
        assert okButton != null;
        okButton.setOnClickListener(this);

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        splashCheckBox = findViewById(R.id.splash_starting_checkBox);
    }

    @Override
    public void onClick(View v) {
        if(currentArticleID == -2) {
            startYUActivity();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Save in preferences status of splashCheckBox
        SharedPreferences.Editor editor = mSettings.edit();
        // Written on every pause, including the one before finish, so the last state the user left
        // persists.
        editor.putBoolean(APP_PREFERENCES_VIEWSPLASH, splashCheckBox.isChecked());
        editor.apply();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onResume() {
        super.onResume();

        currentArticleID = getIntent().getIntExtra(String.valueOf(R.string.ARTICLE_ID), -2);

        // Checks checkBox status & defines, whether to show this activity
        if(mSettings.contains(APP_PREFERENCES_VIEWSPLASH)) {
            if (mSettings.getBoolean(APP_PREFERENCES_VIEWSPLASH, true)) {
                splashCheckBox.setChecked(true);
            } else {
                splashCheckBox.setChecked(false);
                if (currentArticleID == -2) {
                    startYUActivity();
                }
            }
        }
    }

    private void startYUActivity() {
        startActivity(new Intent(this, YogaUP.class));

        finish();
    }

    @Override
    public void finish() {
        // An extra of -1 or more, for example 3, returns RESULT_OK with the original intent; the
        // default -2 sets no result.
        if(currentArticleID >= -1) {
            setResult(RESULT_OK, getIntent());
        }

        super.finish();
    }
}
