package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.slide.PainterRemdSlide;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.db.SearchHistoryDB;
import com.renlefen.create.db.SearchHistoryDB_;
import com.renlefen.create.ui.CategoryChildActivity;
import com.renlefen.create.ui.CategoryIndexActivity;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.SearchIndexActivity;
import com.renlefen.create.widget.CategoryTabView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3, 4, 5 and 16: the library tab and its category order, categories, search with history, painter artworks; job 6's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /** Job 3: the library tab shows the doll library's categories, its tiles' pictures loaded, and a tapped tab's page; the order sheet puts back a removed category, and a removal saves and reloads. */
    @Test
    public void libraryTabSavesTheCategoryOrder() throws Exception {
        Jobs.signIn();
        IndexActivity index = main();
        CategoryTabView bar = find(root(index), CategoryTabView.class::isInstance);
        assertTrue(Jobs.await(() -> bar.getTabCount() == 2));
        assertTrue(Jobs.texts(bar).contains("Characters"));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Jobs.await(() -> (list[0] = find((View) bar.getParent(), v -> v.getId() == R.id.main_content_recycler)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2));
        list[0].scrollToPosition(1);
        shows(list[0], "New this week");
        assertTrue("the tiles' pictures show the loaded covers, not a 1 px line", Jobs.await(() -> {
            ImageView tile = find(list[0], v -> v.getId() == R.id.content_img);
            return tile != null && tile.getDrawable() != null && tile.getDrawable().getIntrinsicHeight() > 1 && tile.getHeight() > 1;
        }));
        Jobs.tap(bar.getTabLayout().getTabAt(1).view);
        ViewPager2 pager = find(root(index), v -> v.getId() == R.id.vp);
        assertTrue(Jobs.await(() -> pager.getCurrentItem() == 1 && !Jobs.texts(pager).contains("New this week")));
        shows(pager, "Characters");

        Jobs.tap(bar.getCategoryIcon());
        RecyclerView order = find(root(index), v -> v.getId() == R.id.category_filter);
        assertTrue(Jobs.await(() -> Jobs.texts(order).contains("Characters")));
        View characters = find(order, v -> v instanceof TextView && "Characters".contentEquals(((TextView) v).getText()));
        Jobs.tap(find((View) characters.getParent(), v -> v.getId() == R.id.remove));
        RecyclerView left = find(root(index), v -> v.getId() == R.id.display_sort);
        assertTrue(Jobs.await(() -> Jobs.texts(left).contains("Characters") && !Jobs.texts(order).contains("Characters")));
        Jobs.tap(find(left, v -> v.getId() == R.id.add));
        assertTrue(Jobs.await(() -> Jobs.texts(order).contains("Characters") && !Jobs.texts(left).contains("Characters")));
        View back = find(order, v -> v instanceof TextView && "Characters".contentEquals(((TextView) v).getText()));
        Jobs.tap(find((View) back.getParent(), v -> v.getId() == R.id.remove));
        Jobs.tap(find(root(index), v -> v.getId() == R.id.complete));

        assertTrue(Jobs.await(() -> bar.getTabCount() == 1));
        assertEquals("Featured\n", Jobs.texts(bar));
        assertEquals("301", lastParams("/api/index/categoriesSort/save").get("ids").getAsString());
    }

    /** Job 4: the category deep link opens the category index; a sub-category opens its molds. */
    @Test
    public void categoryIndexOpensASubCategory() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("deeplink", "poficreate://category");
        Activity categories = Jobs.next(Jobs.launch(IndexActivity.class, link));
        assertTrue(categories instanceof CategoryIndexActivity);
        shows(root(categories), "Creatures");

        click(root(categories), "Creatures");
        Activity child = Jobs.next(categories);
        assertTrue(child instanceof CategoryChildActivity);
        shows(root(child), "Forest dragon");
        assertTrue(!Jobs.texts(root(child)).contains("Silver knight"));
    }

    /** Job 4: "View category" on a pose's more sheet opens its child category's molds over the category index, whose Pose tab lists the pose's top category and its children; a tapped child opens its molds. */
    @Test
    public void detailViewCategoryOpensItsChild() {
        ResourceDetailActivity detail = Jobs.launch(ResourceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("moid", "1001"));
        assertTrue(Jobs.await(() -> detail.getMold() != null));
        Jobs.tap(find(root(detail), v -> v.getId() == R.id.resource_more_top));
        String view = detail.getString(R.string.check_category);
        shows(root(detail), view);
        Jobs.tap(Jobs.find(root(detail), view));
        Activity child = Jobs.next(detail);   // the child screen, started over the category index
        assertTrue(child instanceof CategoryChildActivity);
        assertEquals(103, child.getIntent().getIntExtra("cId", 0));
        shows(root(child), "Relaxed sitting");
        Activity index = Jobs.next(detail);
        assertTrue(index instanceof CategoryIndexActivity);
        assertEquals(101, index.getIntent().getIntExtra("categoryId", 0));
        shows(root(index), "Action");
        Jobs.tap(Jobs.find(root(index), "Action"));
        Activity action = Jobs.next(index);
        assertEquals(104, action.getIntent().getIntExtra("cId", 0));
        shows(root(action), "Jump kick");
    }

    /** Job 5: the library tab's search icon opens search; a search shows the server's hits and stores the word. */
    @Test
    public void searchShowsHitsAndKeepsHistory() {
        IndexActivity index = main();
        Jobs.tap(find(root(index), v -> v.getId() == R.id.search && v.hasOnClickListeners()));
        Activity search = Jobs.next(index);
        assertTrue(search instanceof SearchIndexActivity);

        EditText field = find(root(search), v -> v.getId() == R.id.search_edit_text);
        field.setText("kick");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(root(search), "Jump kick");
        assertTrue(!Jobs.texts(root(search)).contains("Running"));
        assertEquals(1, ObjectBox.INSTANCE.getStore().boxFor(SearchHistoryDB.class).query()
                .equal(SearchHistoryDB_.searchContent, "kick", io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().count());
    }

    /** Job 16: the portfolio tab lists the works by date; a work opens its detail with its author, whose share card shows the work's cover. */
    @Test
    public void portfolioOpensAnArtwork() {
        IndexActivity index = main();
        click(root(index), "Portfolio");
        shows(root(index), "Hands in motion");

        View row = find(root(index), v -> v.getParent() instanceof RecyclerView && Jobs.texts(v).contains("Hands in motion"));
        Jobs.tap(find(row, v -> v.getId() == R.id.ivContent));
        Activity detail = Jobs.next(index);
        assertTrue(detail instanceof DrawsDetailActivity);
        shows(root(detail), "Study sheet");
        assertTrue(Jobs.texts(root(detail)).contains("Alex Painter"));
        Jobs.tap(find(root(detail), v -> v.getId() == R.id.ivMore));
        assertTrue("the share card's picture shows the loaded cover, not a 1 px line", Jobs.await(() -> {
            View qr = find(root(detail), v -> v.getId() == R.id.ivQrCode);
            ImageView cover = qr == null ? null : ((View) qr.getParent()).findViewById(R.id.ivCover);
            return cover != null && cover.getDrawable() != null && cover.getDrawable().getIntrinsicHeight() > 1 && cover.getHeight() > 1;
        }));
    }

    /** Job 16: the portfolio list pulled down reloads its first page in place of the works shown. */
    @Test
    public void portfolioPulledDownReloads() {
        IndexActivity index = main();
        click(root(index), "Portfolio");
        shows(root(index), "Hands in motion");
        RecyclerView list = find(root(index), v -> v.getId() == R.id.main_content_recycler && Jobs.texts(v).contains("Hands in motion"));
        int shown = list.getAdapter().getItemCount(), loads = Jobs.dev("/dev/log").split("/api/painter/opus/index").length;
        pullDown(list);
        assertTrue("reloaded", Jobs.await(() -> Jobs.dev("/dev/log").split("/api/painter/opus/index").length > loads));
        Jobs.settle();
        assertEquals(shown, list.getAdapter().getItemCount());
        shows(list, "Hands in motion");
    }

    /** A finger drawn down the list from its top, as a user pulls a list to refresh it. */
    static void pullDown(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10, step = list.getHeight() / 20f;
        long t = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + step * 10, 0));
    }

    /** Job 6 (share): the detail's more sheet turns to the share sheet with the QR poster; copy link copies the resource's link. */
    @Test
    public void detailSharesItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("moid", "1001");
        ResourceDetailActivity detail = Jobs.launch(ResourceDetailActivity.class, intent);
        assertTrue(Jobs.await(() -> detail.getMold() != null));
        Jobs.tap(find(root(detail), v -> v.getId() == R.id.resource_more_top));
        String share = detail.getString(R.string.share), copy = detail.getString(R.string.copy_link);
        assertTrue(Jobs.await(() -> find(root(detail), v -> v.getId() == R.id.tvContent && share.contentEquals(((TextView) v).getText())) != null));
        click(find(root(detail), v -> v.getId() == R.id.tvContent && share.contentEquals(((TextView) v).getText())), share);
        assertTrue(Jobs.await(() -> find(root(detail), v -> v.getId() == R.id.tvContent && copy.contentEquals(((TextView) v).getText())) != null));
        ImageView qr = find(root(detail), v -> v.getId() == R.id.ivQrCode);
        assertNotNull(qr.getDrawable());

        click(root(detail), copy);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/files/share/mold-1001.html"));
    }

    /** Job 5: words searched before are offered on the next visit, one row each; tapping the older one searches again. */
    @Test
    public void searchHistoryRepeatsAWord() {
        SearchIndexActivity first = Jobs.launch(SearchIndexActivity.class, null);
        EditText field = find(root(first), v -> v.getId() == R.id.search_edit_text);
        field.setText("kick");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(root(first), "Jump kick");
        field.setText("sitting");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(root(first), "Relaxed sitting");

        SearchIndexActivity again = Jobs.launch(SearchIndexActivity.class, null);
        shows(root(again), "sitting");
        assertTrue(!Jobs.texts(root(again)).contains("Relaxed sitting"));
        Jobs.tap(Jobs.find(root(again), "kick"));
        shows(root(again), "Jump kick");
    }

    /** Job 16: a tap on a studio note opens the sheet of its painter's other works; a work there opens its detail. */
    @Test
    public void portfolioNoteListsThePaintersOtherWorks() {
        IndexActivity index = main();
        click(root(index), "Portfolio");
        shows(root(index), "Behind the poses");

        View row = find(root(index), v -> v.getParent() instanceof RecyclerView && Jobs.texts(v).contains("Behind the poses"));
        Jobs.tap(find(row, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Lighting notes")));
        View[] sheet = new View[1];
        assertTrue(Jobs.await(() -> (sheet[0] = find(root(index), PainterRemdSlide.class::isInstance)) != null));
        shows(sheet[0], "Studio Team");
        assertTrue(!Jobs.texts(sheet[0]).contains("Hands in motion"));
        Jobs.tap(find(sheet[0], v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Lighting notes")));
        Activity work = Jobs.next(index);
        assertTrue(work instanceof DrawsDetailActivity);
        shows(root(work), "Studio lights");
    }

    /** The main screen as a new user meets it (Jobs.welcome). */
    static IndexActivity main() {
        return Jobs.welcome(Jobs.launch(IndexActivity.class, null));
    }

    /** Waits until the screen shows the text. */
    static void shows(View root, String text) {
        boolean ok = Jobs.await(() -> Jobs.texts(root).contains(text));
        assertTrue(text + " not in:\n" + Jobs.texts(root), ok);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first visible view under root, depth first, that matches. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), match);
                if (hit != null) return (T) hit;
            }
        }
        return null;
    }

    /** Clicks the text the user taps: the nearest clickable view around it. */
    static void click(View root, String text) {
        View view = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
        assertNotNull(text + " not in:\n" + Jobs.texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Jobs.tap(view);
    }

    /** The parameters of the last request the stand-in server got on the path. */
    static JsonObject lastParams(String path) throws Exception {
        String log = new String(new URL(System.getProperty("api.host") + "/dev/log").openStream().readAllBytes());
        JsonObject last = null;
        for (JsonElement e : JsonParser.parseString(log).getAsJsonArray()) {
            if (path.equals(e.getAsJsonObject().get("path").getAsString())) last = e.getAsJsonObject().getAsJsonObject("params");
        }
        assertNotNull(path, last);
        return last;
    }
}
