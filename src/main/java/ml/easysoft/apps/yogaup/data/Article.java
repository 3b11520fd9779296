/*
 * Holds a yoga pose as a title, a short description, instruction text and a drawable resource id,
 * and lets it travel between Android components as a Parcelable. A static catalogue of ten poses
 * is built lazily, the first time either constructor or getArticles finds it still null, and is
 * then shared by every caller. The parcel constructor and writeToParcel must handle the fields in
 * the same order.
 */
package ml.easysoft.apps.yogaup.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ml.easysoft.apps.yogaup.R;

public class Article implements Parcelable {

    private String title;
    private String description;
    private String body;
    private int imageId;

    /**
     * Shared catalogue that stays null until the first construction or getArticles call fills it
     * through initArticles; after that, every caller gets this same list object.
     */
    private static List<Article> Articles = null;

    /**
     * Any construction, including the first one from outside, builds the catalogue if the list is
     * still null, so the catalogue exists before the new instance is returned.
     */
    public Article(String title, String description, String body, int imageId) {
        if (Articles == null) {
            initArticles();
        }
        this.title = title;
        this.description = description;
        this.body = body;
        this.imageId = imageId;
    }

    /**
     * Reads must follow the exact order writeToParcel uses (three strings, then the int), or
     * values shift into the wrong fields.
     */
    protected Article(Parcel in) {
        if (Articles == null) {
            initArticles();
        }
        title = in.readString();
        description = in.readString();
        body = in.readString();
        imageId = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Returns the shared list itself, not a copy, so changes made through it are seen by every
     * later caller.
     */
    public static List<Article> getArticles() {
        if (Articles == null) {
            initArticles();
        }
        return Articles;
    }

    private static void initArticles() {
        // The list is assigned before the entries are built because each new Article below runs
        // the null check; if Articles were still null, each constructor would call initArticles
        // again and recurse without end.
        Articles = new ArrayList<>();
        // Entries keep insertion order, so their positions in getArticles run from 0 for this
        // first pose to 9 for the last line.
        Articles.add(new Article("МАТСИАСАНА", "Поза Рыбы с опорой, вариация", "Положите голову на высокую грань кирпича. Верхнюю и среднюю часть спины поместите на горизонтально лежащий кирпич. Согните ноги в коленях и опустите подошвы стоп на пол. Расслабьте лопатки и полежите в течение 1-3 минут.", R.drawable.p001));
        Articles.add(new Article("СУПТА ВИРАСАНА", "Поза Героя полулежа, вариация", "Опуститесь на пол, раздвинув пятки (валик находится за вами). Затем лягте на него, опустив голову на одеяло. Задержитесь в позе на 1-3 минуты.", R.drawable.p002));
        Articles.add(new Article("ВРИКШАСАНА", "Поза Дерева, вариация", "Балансируя на правой ноге, поместите левую ступню на внутреннюю поверхность правого бедра. Переплетите пальцы; разверните ладони вверх и поднимите их над головой. Задержитесь на 1-2 секунды в конце каждого выдоха. Повторите с другой стороны.", R.drawable.p003));
        Articles.add(new Article("МАЛАСАНА", "Поза Гирлянды", "Поставьте ноги на ширину плеч. Согните колени и опуститесь на корточки. Удерживайте равновесие между пятками и подушечками пальцев ног. Соедините ладони у груди, прижимайте локти к внутренним коленям.", R.drawable.p004));
        Articles.add(new Article("УТТАНАСАНА", "Интенсивный наклон вперед, вариация", "Поместите руки на коврик, поднимите бедра, вытяните ноги и нагнитесь вперед. Поместите правую ногу за левой (крест-накрест). Тяните вверх копчик и опускайте вниз макушку. Повторите на другую сторону.", R.drawable.p005));
        Articles.add(new Article("АДХО МУКХА ШВАНАСАНА 1", "Поза Собаки мордой вниз, вариация", "Шагните или прыгните в позу. Поместите правую ногу за левой. Вытянитесь вверх через копчик и потянитесь через пятки. Опустите голову. В конце каждого выдоха задерживайте дыхание на 1-2 секунды.", R.drawable.p006));
        Articles.add(new Article("АДХО МУКХА ШВАНАСАНА 2", "Поза Собаки мордой вниз на трех ногах", "Поднимите правую ногу на высоту бедра. Удлиняйтесь вверх через внутреннюю часть правой ноги и вытягивайтесь назад через правую пятку. ", R.drawable.p007));
        Articles.add(new Article("ЭКА ПАДА РАДЖАКАПОТАСАНА", "Поза королевского Голубя", "Опустите правое колено на коврик, поместив его между кистями рук. Вытяните левую ногу назад и уравновесьте вес тела между бедрами. Удлините позвоночник; положите лоб на кирпич. Направьте мягкое дыхание в поясницу. Повторите позы 6-8 с другой стороны.", R.drawable.p008));
        Articles.add(new Article("БАЛАСАНА", "Поза Ребенка, вариация", "Опустите бедра на пятки и опуститесь в позу Ребенка с прямыми руками. Продвигайтесь с помощью рук влево до тех пор, пока не почувствуете хорошее вытяжение всей правой стороны туловища. Дышите мягко. Повторите позу с другой стороны.", R.drawable.p009));
        Articles.add(new Article("Поза Дельфина", "", "Опуститесь на предплечья. Переплетите пальцы рук, подверните пальцы ног, поднимите колени и бедра от пола. Опустите голову вниз и поднимите копчик. Задерживайте дыхание в конце каждого выдоха.", R.drawable.p010));
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, description, body, imageId is the contract the parcel constructor
        // reads back.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(body);
        dest.writeInt(imageId);
    }

    /**
     * Android uses this to turn parcels back into articles; createFromParcel goes through the
     * parcel constructor, so unparceling also builds the catalogue if it is still null.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            // Returns a typed array of the requested size with every slot null, for Android to
            // fill.
            return new Article[size];
        }
    };
}
