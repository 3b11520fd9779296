/*
 * Shows one article chosen by the list position in the starting intent, filling its title,
 * description, body and image from Article.getArticles(), and opens the splash screen for that
 * same position when its splash control is tapped.
 */
package ml.easysoft.apps.yogaup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ml.easysoft.apps.yogaup.R;
import ml.easysoft.apps.yogaup.data.Article;

public class ArticleActivity extends AppCompatActivity implements View.OnClickListener {

    private int currentArticleID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        // The extra key is the resource id written as decimal text, not the string's value, so
        // every sender must build it the same way; a missing extra falls back to position 0.
        currentArticleID = getIntent().getIntExtra(String.valueOf(R.string.ARTICLE_ID), 0);
        Article article = Article.getArticles().get(currentArticleID);

        ((TextView) findViewById(R.id.title_article)).setText(article.getTitle());
        ((TextView) findViewById(R.id.description_article)).setText(article.getDescription());
        ((TextView) findViewById(R.id.body_article)).setText(article.getBody());
        ((ImageView) findViewById(R.id.image_article)).setImageResource(article.getImageId());
        findViewById(R.id.splash_button_article_activity).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opened with an article id, the splash never skips itself and returns here on OK.
        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra(String.valueOf(R.string.ARTICLE_ID), currentArticleID);
        startActivityForResult(splashIntent, 1);
    }
}
