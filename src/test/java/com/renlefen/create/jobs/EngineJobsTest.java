package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexPagerAdapter;
import com.renlefen.create.Jobs;
import com.renlefen.create.app.PofiDataStorage;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.R;
import com.renlefen.create.paint.PaintActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.fragment.Creator3DFragment;
import com.renlefen.create.ui.fragment.CreatorFragment;
import com.renlefen.create.unity.UnityNativePlayer;
import com.renlefen.create.widget.dialog.TipsDialog;
import com.renlefen.create.widget.slideview.CreatorMove3DFolderSlideView;
import com.renlefen.create.widget.slideview.CreatorMoveFolderSlideView;
import com.unity3d.player.UnityEngineStandIn;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxNativeShadow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9-12: the 3D player (Unity stand-in), the creator tab's archives and materials, painting (Cocos2d-x stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Cocos2dxNativeShadow.class, instrumentedPackages = "com.renlefen.create.paint")
public class EngineJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
    }

    /** Job 9: an owned mold's detail button downloads <moId>.pmf, records it, then opens it in the 3D player. */
    @Test
    public void downloadedMoldOpensInPlayer() {
        Jobs.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("moid", "1001");
        ResourceDetailActivity detail = Jobs.launch(ResourceDetailActivity.class, intent);
        // the mold's picture comes in after its price and pushes the button down: a user taps its word once both show
        assertTrue(Jobs.await(() -> "Download".contentEquals(detail.getBinding().resourceCurrPrice.getText())
                && detail.getBinding().frameLayoutImg.getHeight() > 0 && detail.getBinding().resourceCurrPrice.getWidth() > 0));
        Jobs.tap(detail.getBinding().resourceCurrPrice);
        File file = new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), "1001.pmf");
        assertTrue(Jobs.await(() -> "Open".contentEquals(detail.getBinding().resourceCurrPrice.getText())));
        assertTrue(file.length() > 0);
        List<ResourceDB> rows = ObjectBox.INSTANCE.getStore().boxFor(ResourceDB.class).getAll();
        assertTrue(rows.stream().anyMatch(r -> "1001".equals(r.getMoldId()) && file.getAbsolutePath().equals(r.getFilePath())));

        Jobs.tap(detail.getBinding().resourceCurrPrice);
        Activity player = Jobs.next(detail);
        assertTrue(player instanceof UnityNativePlayer);
        assertTrue(Jobs.await(() -> UnityEngineStandIn.receivedMessages().stream()
                .anyMatch(m -> m.startsWith("openModello^{") && m.contains("\"modelloId\":\"1001\"") && m.contains(file.getAbsolutePath()))));
        assertTrue(log().contains("mold/open"));
    }

    /** Job 10: a pose saved in the player joins the cloud archives on the creator tab; a cloud archive taken off the cloud is deleted on the server. */
    @Test
    public void savedPoseListedAndCloudArchiveRemoved() throws Exception {
        Jobs.signIn();
        Jobs.launch(UnityNativePlayer.class, null);
        Jobs.settle();
        UnityEngineStandIn.saveArchive("Beach pose", "1001");
        assertTrue(Jobs.await(() -> pose("Beach pose") != null));

        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Beach pose")));
        assertTrue(Jobs.texts(page(creator)).contains("Cafe scene"));
        Jobs.tap(creator.getBinding().editMode);
        Jobs.settle();
        clickItem(page(creator), "Cafe scene");
        Jobs.settle();
        Jobs.tap(creator.getBinding().includeCreator3dEditLayout.sync);
        Jobs.tap(((TipsDialog) ShadowDialog.getLatestDialog()).getBinding().submit);
        assertTrue(Jobs.await(() -> log().contains("create3d/del")));
        // the list reloads after the delete: wait for the reloaded rows, not an empty page
        assertTrue(Jobs.await(() -> !Jobs.texts(page(creator)).contains("Cafe scene") && Jobs.texts(page(creator)).contains("Beach pose")));
        // the cloud page keeps a synced archive locally under its folder's name
        Jobs.tap(creator.getBinding().editMode);
        tab(creator, "Cloud");
        assertTrue(Jobs.await(() -> pose("Kick study") != null && "Studies".equals(pose("Kick study").getFolderName())));
    }

    /** Job 10: the edit bar's words do what they say; a pose synced from the Local page keeps one local row over cloud
     *  reloads and moves into the folder picked on the move sheet. */
    @Test
    @Config(shadows = NumericHostShadow.class)
    public void syncedPoseKeepsOneRowAndMovesIntoFolder() throws Exception {
        Jobs.signIn();
        Jobs.launch(UnityNativePlayer.class, null);
        Jobs.settle();
        UnityEngineStandIn.saveArchive("Lunge", "1001");
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        tab(creator, "Local");
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Lunge")));
        Jobs.tap(creator.getBinding().editMode);
        Jobs.settle();
        clickItem(page(creator), "Lunge");
        Jobs.settle();
        View bar = creator.getBinding().includeCreator3dEditLayout.getRoot();
        Jobs.tap(Jobs.find(bar, "Delete"));
        TipsDialog delete = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals(index.getString(R.string.delete_archive_append_tips, "1"), delete.getBinding().content.getText().toString());
        Jobs.tap(delete.getBinding().cancel);
        Jobs.tap(Jobs.find(bar, "Sync"));
        Jobs.tap(((TipsDialog) ShadowDialog.getLatestDialog()).getBinding().submit);
        assertTrue(Jobs.await(() -> pose("Lunge").isSync() != 0));
        // cloud reloads, as a pull on the cloud pages starts them, keep one row per pose's files
        for (int i = 0; i < 2; i++) {
            for (Fragment f : creator.getChildFragmentManager().getFragments())
                if (f instanceof Creator3DFragment && f.getView() != null && (((Creator3DFragment) f).getCreator3DType() & 2) == 2)
                    ((Creator3DFragment) f).refresh3DContent();
            Jobs.settle();
        }
        List<Local3DPoseDB> rows = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class).getAll().stream()
                .filter(p -> "Lunge".equals(p.getName())).collect(java.util.stream.Collectors.toList());
        assertEquals(rows.toString(), rows.size(), rows.stream().map(Local3DPoseDB::getActionJsonPath).distinct().count());

        clickItem(page(creator), "Lunge");
        Jobs.settle();
        Jobs.tap(Jobs.find(bar, "Move"));
        CreatorMove3DFolderSlideView sheet = ShopJobsTest.shown(index, CreatorMove3DFolderSlideView.class);
        assertTrue(Jobs.await(() -> find(sheet, "Studies") != null));
        clickItem(sheet, "Studies");
        Jobs.settle();
        Jobs.tap(sheet.getContentBinding().complete);
        assertTrue(Jobs.await(() -> log().contains("create3d/move")));
        String move = log().substring(log().lastIndexOf("create3d/move")).split("time")[0];
        assertTrue(move, move.contains("30001"));
    }

    /** Job 11: the material pages list what the user owns per library; a folder opens in place and is renamed on the server. */
    @Test
    public void materialPagesListByLibraryAndFolderOpens() {
        Jobs.signIn();
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        Jobs.tap(Jobs.find(creator.getBinding().tabView, "Materials"));
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("References")));
        assertTrue(Jobs.texts(page(creator)).contains("Umbrella"));
        tab(creator, "Doll library");
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Relaxed sitting")));
        assertFalse(Jobs.texts(page(creator)).contains("Umbrella"));

        tab(creator, "All");
        Jobs.settle();
        clickItem(page(creator), "References");
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Street scene")));
    }

    /** Job 12: the scene asks to paint, the paint screen opens on the pose sketch, and its layers go back to the scene. */
    @Test
    public void paintOverPoseReturnsLayers() {
        UnityNativePlayer player = Jobs.launch(UnityNativePlayer.class, null);
        Jobs.settle();
        UnityEngineStandIn.createPaint();
        Activity paint = Jobs.next(player);
        assertTrue(paint instanceof PaintActivity);
        assertTrue(paint.getIntent().getStringExtra("initFilePath").endsWith("sketch-img.png"));
        Jobs.settle();
        paint.findViewById(Cocos2dxActivity.DONE_BUTTON_ID).performClick();
        assertTrue(Jobs.await(() -> UnityEngineStandIn.paintedImages().size() == 2));
        for (String layer : UnityEngineStandIn.paintedImages()) assertTrue(layer, new File(layer).length() > 0);
        assertTrue(UnityEngineStandIn.paintedImages().get(0).endsWith("foreground-img.png"));
    }

    /** Job 10 rules: the player's archive messages keep the local pose rows: save adds one, rename renames it in place, delete removes it. */
    @Test
    public void playerArchiveMessagesKeepLocalPoses() throws Exception {
        Jobs.signIn();
        Jobs.launch(UnityNativePlayer.class, null);
        Jobs.settle();
        String path = UnityEngineStandIn.saveArchive("Kneeling", "1003");
        assertTrue(Jobs.await(() -> pose("Kneeling") != null));
        long id = pose("Kneeling").getId();
        assertEquals("1003", pose("Kneeling").getMoldId());
        assertEquals(10001L, pose("Kneeling").getUserUid());
        UnityEngineStandIn.renameArchive(path, "Kneeling 2", "1003");
        assertTrue(Jobs.await(() -> pose("Kneeling 2") != null));
        assertEquals(id, pose("Kneeling 2").getId());
        assertEquals(path, pose("Kneeling 2").getActionJsonPath());
        UnityEngineStandIn.deleteArchive(path);
        assertTrue(Jobs.await(() -> pose("Kneeling 2") == null));
        assertFalse(new File(path).exists());
    }

    /** Job 10 rules: a user with no archives, in the cloud or on the device, meets the empty notice, not a blank page. */
    @Test
    public void noArchivesShowsEmptyNotice() {
        Jobs.signIn("alex@example.com", "alex1234");
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains(index.getString(R.string.no_archive))));
    }

    /** Job 11 rules: a selected folder is renamed through the edit bar; the dialog refuses an unchanged or blank name. */
    @Test
    public void materialFolderRenamedOnServer() {
        Jobs.signIn();
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        Jobs.tap(Jobs.find(creator.getBinding().tabView, "Materials"));
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Sketches")));
        Jobs.tap(creator.getBinding().editMode);
        Jobs.settle();
        clickItem(page(creator), "Umbrella");
        Jobs.settle();
        Jobs.tap(Jobs.find(creator.getBinding().includeMaterialEditLayout.getRoot(), "Move"));
        CreatorMoveFolderSlideView sheet = ShopJobsTest.shown(index, CreatorMoveFolderSlideView.class);
        Jobs.tap(sheet.getContentBinding().cancel);
        assertTrue(Jobs.await(() -> !sheet.isAttachedToWindow()));
        clickItem(page(creator), "Umbrella");
        clickItem(page(creator), "Sketches");
        Jobs.settle();
        assertEquals("Rename", creator.getBinding().includeMaterialEditLayout.download.getText().toString());
        Jobs.tap(creator.getBinding().includeMaterialEditLayout.download);
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getBinding().submit.isEnabled());
        dialog.getBinding().input.setText("  ");
        assertFalse(dialog.getBinding().submit.isEnabled());
        dialog.getBinding().input.setText("Props");
        assertTrue(dialog.getBinding().submit.isEnabled());
        Jobs.tap(dialog.getBinding().submit);
        assertTrue(Jobs.await(() -> log().contains("storage/group/rename")));
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Props")));
        assertFalse(Jobs.texts(page(creator)).contains("Sketches"));
    }

    /** Opens the creator tab; a user who has not accepted the agreements laid over the main screen first accepts them. */
    static CreatorFragment creator(IndexActivity index) {
        Jobs.welcome(index);
        Jobs.tap(index.getTabs().get(2).getClickView());
        Jobs.settle();
        return (CreatorFragment) ((IndexPagerAdapter) index.getBinding().viewPager.getAdapter()).fragments.get(2);
    }

    /** The creator pager's current page. */
    static View page(CreatorFragment creator) {
        RecyclerView pages = (RecyclerView) creator.getBinding().vp.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(creator.getBinding().vp.getCurrentItem());
        return holder == null ? new View(creator.requireContext()) : holder.itemView;
    }

    /** Taps the category tab (All, Local, Cloud, Doll library ...) above the creator pager. */
    static void tab(CreatorFragment creator, String title) {
        Jobs.tap(Jobs.find(creator.getBinding().categoryTabLayout, title));
        Jobs.settle();
    }

    /** Taps a list row where its text shows. */
    static void clickItem(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        Jobs.tap(v);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Local3DPoseDB pose(String name) {
        return ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class).getAll().stream()
                .filter(p -> name.equals(p.getName())).findFirst().orElse(null);
    }

    static String log() {
        try (InputStream in = new URL(base + "/dev/log").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
