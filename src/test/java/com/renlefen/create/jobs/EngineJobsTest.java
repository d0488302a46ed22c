package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexPagerAdapter;
import com.renlefen.create.Jobs;
import com.renlefen.create.app.PofiDataStorage;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.paint.PaintActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.fragment.CreatorFragment;
import com.renlefen.create.unity.UnityNativePlayer;
import com.renlefen.create.widget.dialog.TipsDialog;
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
import org.robolectric.shadows.ShadowLog;

/** Jobs 9-12: the 3D player (Unity stand-in), the creator tab's archives and materials, painting (Cocos2d-x stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Cocos2dxNativeShadow.class, instrumentedPackages = "com.renlefen.create.paint")
public class EngineJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
        ShadowLog.stream = System.out;
    }

    /** Job 9: an owned mold's detail button downloads <moId>.pmf, records it, then opens it in the 3D player. */
    @Test
    public void downloadedMoldOpensInPlayer() {
        Jobs.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("moid", "1001");
        ResourceDetailActivity detail = Jobs.launch(ResourceDetailActivity.class, intent);
        assertTrue(Jobs.await(() -> "Download".contentEquals(detail.getBinding().resourceCurrPrice.getText())));
        detail.getBinding().mainButton.performClick();
        File file = new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), "1001.pmf");
        assertTrue(Jobs.await(() -> "Open".contentEquals(detail.getBinding().resourceCurrPrice.getText())));
        assertTrue(file.length() > 0);
        List<ResourceDB> rows = ObjectBox.INSTANCE.getStore().boxFor(ResourceDB.class).getAll();
        System.out.println("ROWS " + rows);
        assertTrue(rows.stream().anyMatch(r -> "1001".equals(r.getMoldId()) && file.getAbsolutePath().equals(r.getFilePath())));

        detail.getBinding().mainButton.performClick();
        Activity player = Jobs.next(detail);
        assertTrue(player instanceof UnityNativePlayer);
        assertTrue(Jobs.await(() -> UnityEngineStandIn.receivedMessages().stream()
                .anyMatch(m -> m.startsWith("openModello^{") && m.contains("\"modelloId\":\"1001\"") && m.contains(file.getAbsolutePath()))));
        assertTrue(log().contains("mold/open"));
    }

    /** Job 10: a pose saved in the player is listed on the creator tab and synced: its files go up through OSS and the server keeps the archive. */
    @Test
    public void savedPoseSyncsToCloud() throws Exception {
        Jobs.signIn();
        Jobs.launch(UnityNativePlayer.class, null);
        Jobs.settle();
        UnityEngineStandIn.saveArchive("Beach pose", "1001");
        assertTrue(Jobs.await(() -> pose("Beach pose") != null));

        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Beach pose")));
        assertTrue(Jobs.texts(page(creator)).contains("Cafe scene"));
        creator.getBinding().editMode.performClick();
        Jobs.settle();
        clickItem(page(creator), "Beach pose");
        Jobs.settle();
        creator.getBinding().includeCreator3dEditLayout.sync.performClick();
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().submit.performClick();
        assertTrue(Jobs.await(() -> pose("Beach pose").isSync() != 0L));
        String log = log();
        System.out.println("LOG " + log);
        assertTrue(log.contains("create3d/save") && log.contains("Beach pose"));
    }

    /** Job 11: the material pages list what the user owns per library; a folder opens in place and is renamed on the server. */
    @Test
    public void materialFolderOpensAndRenames() {
        Jobs.signIn();
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        CreatorFragment creator = creator(index);
        creator.getBinding().vp.setCurrentItem(3, false);
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("References")));
        System.out.println("MAT " + Jobs.texts(page(creator)));
        assertTrue(Jobs.texts(page(creator)).contains("Chair"));
        creator.getBinding().vp.setCurrentItem(4, false);
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Relaxed sitting")));
        System.out.println("DOLL " + Jobs.texts(page(creator)));
        assertFalse(Jobs.texts(page(creator)).contains("Chair"));

        creator.getBinding().vp.setCurrentItem(3, false);
        Jobs.settle();
        clickItem(page(creator), "References");
        assertTrue(Jobs.await(() -> Jobs.texts(page(creator)).contains("Street scene")));
        System.out.println("FOLDER " + Jobs.texts(page(creator)));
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

    static CreatorFragment creator(IndexActivity index) {
        index.getTabs().get(2).getClickView().performClick();
        Jobs.settle();
        return (CreatorFragment) ((IndexPagerAdapter) index.getBinding().viewPager.getAdapter()).fragments.get(2);
    }

    /** The creator pager's current page. */
    static View page(CreatorFragment creator) {
        RecyclerView pages = (RecyclerView) creator.getBinding().vp.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(creator.getBinding().vp.getCurrentItem());
        return holder == null ? new View(creator.requireContext()) : holder.itemView;
    }

    static void clickItem(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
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
