/*
 * Checks that an Article written to a Parcel and read back through its CREATOR keeps its title,
 * description, body and image resource id.
 */
package ml.easysoft.apps.yogaup.data;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ml.easysoft.apps.yogaup.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void articleSurvivesParcel() {
        Article article = new Article("title", "description", "body", R.drawable.p004);
        Parcel parcel = Parcel.obtain();
        article.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end, so it is rewound to 0 before
        // createFromParcel reads the fields in order.
        parcel.setDataPosition(0);

        Article copy = Article.CREATOR.createFromParcel(parcel);

        assertEquals("title", copy.getTitle());
        assertEquals("description", copy.getDescription());
        assertEquals("body", copy.getBody());
        assertEquals(R.drawable.p004, copy.getImageId());
    }
}
