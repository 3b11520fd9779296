/*
 * Builds the article list screen and checks its ten cards, then taps one to see it highlighted,
 * its position stored in RVAdapter's static selection, and ArticleActivity started for it; a fresh
 * screen afterwards still highlights that card.
 */
package ml.easysoft.apps.yogaup.ui;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import ml.easysoft.apps.yogaup.R;
import ml.easysoft.apps.yogaup.data.Article;
import ml.easysoft.apps.yogaup.data.RVAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class YogaUPTest {

    private static final int HIGHLIGHT = Color.parseColor("#FFBB33");

    private YogaUP activity;

    @Before
    public void resetSelection() {
        // The selection is static and outlives each test's activity.
        RVAdapter.setCurrentArticleID(-1);
        show();
    }

    private void show() {
        activity = Robolectric.buildActivity(YogaUP.class).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.articles_recycler_view);
    }

    private CardView card(int position) {
        // Child index equals adapter position only while the list is unscrolled and every row is
        // laid out, which the tall screen qualifier ensures.
        return (CardView) list().getChildAt(position);
    }

    private static String text(CardView card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int color(CardView card) {
        // The card colour is a ColorStateList; its default colour is what the test compares.
        return card.getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void showsTheTenArticlesAsCards() {
        List<Article> articles = Article.getArticles();

        assertEquals(10, list().getChildCount());
        assertEquals(articles.get(0).getTitle(), text(card(0), R.id.title_article));
        assertEquals(articles.get(0).getDescription(), text(card(0), R.id.description_article));
        assertNotNull(((ImageView) card(0).findViewById(R.id.image_preview)).getDrawable());
        // The tenth article's description is expected to be empty, so its card shows empty text.
        assertEquals("", text(card(9), R.id.description_article));
    }

    @Test
    public void tappingCardHighlightsItAndOpensItsArticle() {
        card(2).performClick();

        for (int i = 0; i < 10; i++) {
            assertEquals(i == 2 ? HIGHLIGHT : Color.WHITE, color(card(i)));
        }
        assertEquals(2, RVAdapter.getCurrentArticleID());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(ArticleActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra(String.valueOf(R.string.ARTICLE_ID), -1));

        // A new activity and adapter still highlight card 2, because the selection lives in static
        // state rather than in the activity.
        show();
        assertEquals(HIGHLIGHT, color(card(2)));
        assertEquals(Color.WHITE, color(card(3)));
    }
}
