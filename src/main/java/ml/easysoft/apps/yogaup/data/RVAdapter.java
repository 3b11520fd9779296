/*
 * Shows a list of Article items as cards in a RecyclerView and tracks which one the user picked. A
 * click on a card whitens every attached card and colours the clicked one. It then stores the
 * card's adapter position in the static currentArticleID and starts ArticleActivity for a result,
 * passing that position as an extra. onBindViewHolder reads the same static value, so a card bound
 * later, for example after scrolling, is highlighted only if its position matches. Because the
 * selection is static, all adapter instances share it.
 */
package ml.easysoft.apps.yogaup.data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ml.easysoft.apps.yogaup.R;
import ml.easysoft.apps.yogaup.ui.ArticleActivity;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.ArticleViewHolder> {

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleArticle;
        private TextView descriptionArticle;
        private ImageView imagePreview;

        public ArticleViewHolder(final View itemView) {
            super(itemView);

            this.titleArticle = itemView.findViewById(R.id.title_article);
            this.descriptionArticle = itemView.findViewById(R.id.description_article);
            this.imagePreview = itemView.findViewById(R.id.image_preview);

            // The holder is kept out of the recycled pool, so it is not rebound to another
            // position.
            setIsRecyclable(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only cards currently attached to the layout manager are reset here; rows off
                    // screen get their colour from onBindViewHolder when they are bound.
                    for(int i = 0; i < ((RecyclerView) v.getParent()).getLayoutManager().getChildCount(); i++) {
                        ((CardView) ((RecyclerView) v.getParent()).getLayoutManager().getChildAt(i)).
                                setCardBackgroundColor(Color.WHITE);
                    }


                    ((CardView)v).setCardBackgroundColor(Color.parseColor("#FFBB33"));
                    // Stored before the intent is built, which then reads it back; tapping the
                    // third card stores 2.
                    RVAdapter.setCurrentArticleID(((RecyclerView) v.getParent()).getChildAdapterPosition(v));

                    Intent articleIntent = new Intent(v.getContext(), ArticleActivity.class);
                    // The key is the decimal text of the resource id number, not the string
                    // resource's text; SplashActivity reads the extra with the same key.
                    articleIntent.putExtra(String.valueOf(R.string.ARTICLE_ID), RVAdapter.getCurrentArticleID());

                    ((Activity)v.getContext()).startActivityForResult(articleIntent,1);
                }
            });
        }
    }

    private List<Article> articles;
    /**
     * -1 matches no adapter position, so every card binds white until a card is clicked.
     */
    private static int currentArticleID = -1;

    public RVAdapter(List<Article> articles){
        this.articles = articles;

    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_card_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder articleViewHolder, int i) {
        articleViewHolder.titleArticle.setText(articles.get(i).getTitle());
        articleViewHolder.descriptionArticle.setText(articles.get(i).getDescription());
        articleViewHolder.imagePreview.setImageResource(articles.get(i).getImageId());

        CardView cardView = (CardView) articleViewHolder.itemView;
        // Both branches set a colour, so a bound card never keeps a stale highlight.
        if (i == getCurrentArticleID()) {
            cardView.setCardBackgroundColor(Color.parseColor("#FFBB33"));
        }
        else {
            cardView.setCardBackgroundColor(Color.WHITE);
        }

    }



    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Necessary for displayed properly cardView when in recyclerView scrolling
     * @param i - number of Article selected by User
     */
    public static void setCurrentArticleID(int i) {
        currentArticleID = i;
    }

    public static int getCurrentArticleID() {
        return currentArticleID;

    }

}
