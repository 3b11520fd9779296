/*
 * Shows every article from Article.getArticles() as a vertical scrolling list, handing the list to
 * RVAdapter, which builds each row.
 */
package ml.easysoft.apps.yogaup.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ml.easysoft.apps.yogaup.R;
import ml.easysoft.apps.yogaup.data.Article;
import ml.easysoft.apps.yogaup.data.RVAdapter;

public class YogaUP extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_up);

        RecyclerView articlesView = findViewById(R.id.articles_recycler_view);
        // Without a layout manager the RecyclerView lays out no rows, so this must be set for the
        // list to appear.
        articlesView.setLayoutManager(new LinearLayoutManager(this));
        articlesView.setAdapter(new RVAdapter(Article.getArticles()));
    }
}
