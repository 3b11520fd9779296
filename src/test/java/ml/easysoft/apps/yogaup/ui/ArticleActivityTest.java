/*
 * Opens ArticleActivity with a list position in its intent and checks that it shows that article,
 * then follows its splash control through SplashActivity and back to confirm the position makes
 * the round trip with RESULT_OK.
 */
package ml.easysoft.apps.yogaup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ml.easysoft.apps.yogaup.R;
import ml.easysoft.apps.yogaup.data.Article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    /**
     * Built exactly as ArticleActivity builds its key, from the resource id's decimal text, so the
     * extra is found.
     */
    private static final String KEY = String.valueOf(R.string.ARTICLE_ID);

    private static ArticleActivity open(int position) {
        Intent intent = new Intent().putExtra(KEY, position);
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheArticleAtThePosition() {
        ArticleActivity activity = open(4);
        Article article = Article.getArticles().get(4);

        assertEquals(article.getTitle(), ((TextView) activity.findViewById(R.id.title_article)).getText().toString());
        assertEquals(article.getBody(), ((TextView) activity.findViewById(R.id.body_article)).getText().toString());
        ImageView image = activity.findViewById(R.id.image_article);
        // Robolectric records which resource id a drawable was created from, which lets the test
        // compare the image without comparing pixels.
        assertEquals(article.getImageId(), shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void controlOpensSplashThatReturnsOnOk() {
        ArticleActivity activity = open(6);
        // Stores false for the splash's saved flag and commits it synchronously before the click,
        // so the splash opened next must stay up despite that stored value, because it was started
        // with an article id.
        activity.getSharedPreferences(SplashActivity.APP_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(SplashActivity.APP_PREFERENCES_VIEWSPLASH, false).commit();

        activity.findViewById(R.id.splash_button_article_activity).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(6, started.intent.getIntExtra(KEY, -1));

        // Robolectric does not launch the captured intent, so the test builds the splash from it
        // by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started.intent).setup().get();
        assertFalse(splash.isFinishing());
        splash.findViewById(R.id.ok_button_splash_activity).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
        assertEquals(6, shadowOf(splash).getResultIntent().getIntExtra(KEY, -1));
    }
}
