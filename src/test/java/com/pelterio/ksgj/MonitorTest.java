/*
 * Robolectric tests that drive the app's video monitoring tab, camera detail screen and
 * full-screen player through their real activities and views. Each test logs in, opens the monitor
 * tab with openMonitor or showMonitor, and uses settle to wait for asynchronous loads before
 * asserting. The SurfaceView shadow gives each view a holder with a real Surface, so the tile and
 * detail players have one to use and release. freshVideoState runs before each test: it clears the
 * static video settings and reports external storage as mounted with free space, because snapshots
 * and recordings are written there as files.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelterio.ksgj.activity.ChangeFacActivity;
import com.pelterio.ksgj.activity.MainActivity;
import com.pelterio.ksgj.activity.MonitorDetailActivity;
import com.pelterio.ksgj.activity.MonitorFullScreenActivity;
import com.pelterio.ksgj.adapter.AdapterMedia;
import com.pelterio.ksgj.adapter.MonitorVideoAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.fragment.MonitorFragment;
import com.pelterio.ksgj.util.MyUtilJava;
import com.videogo.openapi.EZPlayer;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The video monitoring tab, camera detail and full screen through the real screens. */
@Config(shadows = MonitorTest.ShadowSurfaceWithSurface.class)
public class MonitorTest extends AppTest {

    /** Robolectric's SurfaceView holder has no Surface; a phone's has one, which the tiles release. */
    @Implements(SurfaceView.class)
    public static class ShadowSurfaceWithSurface extends ShadowSurfaceView {
        /**
         * One holder per shadowed SurfaceView, so repeated getHolder calls return the same holder
         * and the same callback list, which columnSwitchLeavesEachTileOnePlayer counts.
         */
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            // The Surface is kept in a field, so every getSurface call on this holder returns the
            // same object.
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        /**
         * With the class-level Config, this replaces getHolder on every SurfaceView that the
         * screens under test create.
         */
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Before
    public void freshVideoState() {
        // These AppConstant fields are static and outlive a test, so they are reset here to stop
        // one test's video login state from reaching the next.
        AppConstant.initMonitor = false;
        AppConstant.VideoToken = "";
        AppConstant.APP_KEY = "";
        // The capture tests write files to external storage, so it is reported as mounted and
        // given StatFs figures of 2,000,000 blocks, with 1,000,000 free and 1,000,000 available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000000, 1000000, 1000000);
    }

    /** Idles the main looper, letting its clock run so that views get laid out, until the condition holds. */
    private static void settle(Callable<Boolean> condition) throws Exception {
        // Five-second wall-clock deadline. A condition that is already true returns at once,
        // without idling the looper.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Each pass advances the main looper clock by 20 ms and then sleeps 10 ms of real
            // time, so work on other threads can post its results before the condition is checked
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent. A missing view throws NullPointerException
        // here.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Logs in, opens the monitor tab and waits for the first category's camera tiles. */
    private static Activity openMonitor(int cameras) throws Exception {
        // Uses the test account. The activity that login returns is the one whose monitor tab is
        // opened.
        return showMonitor(login("admin", "123456"), cameras);
    }

    private static Activity showMonitor(Activity main, int cameras) throws Exception {
        click(main, R.id.tv_tab_monitor);
        // Right after the tab click the category page may not exist yet, so the null check keeps
        // the condition from throwing. Waiting for exactly the given count means every tile of the
        // first category is bound.
        settle(() -> main.findViewById(R.id.rv_monitor) != null
                && ((RecyclerView) main.findViewById(R.id.rv_monitor)).getChildCount() == cameras);
        return main;
    }

    /** Starts the live picture of a camera tile by tapping its cover. */
    private static View play(Activity main, int row) throws Exception {
        // getChildAt counts laid-out children, which matches the adapter position only while the
        // list is unscrolled.
        View tile = ((RecyclerView) main.findViewById(R.id.rv_monitor)).getChildAt(row);
        assertTrue(tile.findViewById(R.id.cover_iv).performClick());
        // A tile counts as playing once its cover is hidden.
        settle(() -> tile.findViewById(R.id.cover_iv).getVisibility() == View.GONE);
        return tile;
    }

    private static MonitorDetailActivity openDetail() throws Exception {
        // The detail screen is always opened from the first tile of the first category, and its
        // title is checked against that camera.
        Activity main = openMonitor(2);
        RecyclerView list = main.findViewById(R.id.rv_monitor);
        assertTrue(list.getChildAt(0).findViewById(R.id.ll_detail).performClick());
        MonitorDetailActivity detail = next(main, MonitorDetailActivity.class);
        assertEquals("破碎车间", text(detail.getWindow().getDecorView(), R.id.title_tv));
        click(detail, R.id.start_iv);
        // Callers get a detail screen whose live stream is already running.
        settle(() -> detail.findViewById(R.id.cover_iv).getVisibility() == View.GONE);
        return detail;
    }

    @Test
    public void tabShowsCategoriesCamerasPickerAndColumns() throws Exception {
        Activity main = openMonitor(2);
        TabLayout tabs = main.findViewById(R.id.tab_monitor);
        // The default factory has three categories.
        assertEquals(3, tabs.getTabCount());
        assertEquals("料场", tabs.getTabAt(1).getText().toString());
        RecyclerView list = main.findViewById(R.id.rv_monitor);
        assertEquals("破碎车间", text(list.getChildAt(0), R.id.name_tv));
        assertEquals("筛分车间", text(list.getChildAt(1), R.id.name_tv));

        // ll_monitor_2 turns the list into a two-column grid and moves the selected state from the
        // one-column button to itself.
        click(main, R.id.ll_monitor_2);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(main.findViewById(R.id.ll_monitor_2).isSelected());
        assertFalse(main.findViewById(R.id.ll_monitor_1).isSelected());

        // Runs pending layout from the column switch before the picker arrow is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.iv_arrow);
        RecyclerView grid = main.findViewById(R.id.rv_type);
        // The picker grid is shown with the same three categories as the tabs.
        settle(() -> grid.isShown() && grid.getChildCount() == 3);
        assertEquals("厂区大门", text(grid.getChildAt(2), R.id.tv_type_name));
        grid.getChildAt(2).performClick();
        // Choosing a category in the picker moves the pager to that page, index 2 here.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_monitor)).getCurrentItem());
        // Picking the category already shown keeps its highlight when the grid is drawn again.
        grid.getChildAt(2).performClick();
        grid.getAdapter().notifyDataSetChanged();
        // After the forced rebind the grid must lay out again before it is checked. This way the
        // highlight comes from the adapter's state and not from views kept from before.
        settle(() -> !grid.isLayoutRequested());
        assertTrue(grid.getChildAt(2).isSelected());
        assertFalse(grid.getChildAt(0).isSelected());
        assertTrue(grid.isShown());
    }

    @Test
    public void tilePlaysOverItsCoverAndStopsOnTap() throws Exception {
        Activity main = openMonitor(2);
        View tile = play(main, 0);
        assertEquals(View.GONE, tile.findViewById(R.id.start_iv).getVisibility());
        // After play, the cover's file path is stored in preferences under a key made of the
        // camera name followed by the id that getBasePath also takes, and that file must exist.
        String cover = RxSPTool.getString(app(), "破碎车间E430000011");
        assertTrue(new File(cover).isFile());

        // Tapping the live surface stops the stream, which brings back both the cover and the play
        // button.
        assertTrue(tile.findViewById(R.id.surface_view).performClick());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.cover_iv).getVisibility());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.start_iv).getVisibility());
    }

    @Test
    public void detailSnapsRecordsAndManagesGallery() throws Exception {
        MonitorDetailActivity detail = openDetail();
        RecyclerView gallery = detail.findViewById(R.id.rv_old);
        click(detail, R.id.ll_photo);
        // A snapshot shows a toast and adds one gallery item.
        assertEquals("截屏完成", toast());
        settle(() -> gallery.getChildCount() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        click(detail, R.id.ll_video);
        assertEquals("开始录制...", toast());
        assertEquals("停止", text(detail.getWindow().getDecorView(), R.id.tv_record));
        // Two seconds of looper time move the recording timer to 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:02", text(detail.getWindow().getDecorView(), R.id.remoteplayback_record_tv));
        click(detail, R.id.ll_video);
        assertEquals("录制完成", toast());
        // Stopping the recording hides the timer bar and adds a second gallery item.
        assertEquals(View.GONE, detail.findViewById(R.id.remoteplayback_record_ly).getVisibility());
        settle(() -> gallery.getChildCount() == 2);
        String[] files = new File(MyUtilJava.getBasePath("E430000011")).list();
        // The comparison of the two endsWith results is an exclusive or: exactly one of the two
        // files is an .mp4 clip.
        assertTrue(files.length == 2 && files[0].endsWith(".mp4") != files[1].endsWith(".mp4"));

        // The gallery order is not fixed. Clip items show their start icon, so the picture is
        // whichever child does not.
        View picture = gallery.getChildAt(0).findViewById(R.id.start_iv).getVisibility() == View.VISIBLE
                ? gallery.getChildAt(1) : gallery.getChildAt(0);
        picture.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View image = dialog.findViewById(R.id.img_iv);
        // The picture preview dialog is at least 300 dp wide, and tapping the image closes it.
        assertTrue(widthDp(dialog) >= 300);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertFalse(dialog.isShowing());

        picture.performLongClick();
        // Long press opens a popup, and clicking its content deletes the item. Both the gallery
        // and the folder then hold only the clip.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        settle(() -> gallery.getChildCount() == 1);
        files = new File(MyUtilJava.getBasePath("E430000011")).list();
        assertTrue(files.length == 1 && files[0].endsWith(".mp4"));
    }

    @Test
    public void detailOpensFullScreenAndBack() throws Exception {
        MonitorDetailActivity detail = openDetail();
        click(detail, R.id.ll_fullscreen);
        MonitorFullScreenActivity full = next(detail, MonitorFullScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The full-screen player starts without its error text, and the window has FLAG_FULLSCREEN
        // set.
        assertEquals(View.GONE, full.findViewById(R.id.error_tv).getVisibility());
        assertTrue((full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        full.onBackPressed();
        assertTrue(full.isFinishing());
    }

    @Test
    public void factorySwitchReloadsCategories() throws Exception {
        Activity main = openMonitor(2);
        // The factory switch screen opens while the main activity stays alive, so its tabs can be
        // watched reloading after the second factory is picked.
        final Activity change = open(ChangeFacActivity.class);
        settle(() -> ((RecyclerView) change.findViewById(R.id.rv_public)).getChildCount() == 2);
        ((RecyclerView) change.findViewById(R.id.rv_public)).getChildAt(1).performClick();
        TabLayout tabs = main.findViewById(R.id.tab_monitor);
        // The second factory has two categories, and the first of them has one camera.
        settle(() -> tabs.getTabCount() == 2 && "地磅房".equals(tabs.getTabAt(1).getText().toString()));
        settle(() -> ((RecyclerView) main.findViewById(R.id.rv_monitor)).getChildCount() == 1);
        assertEquals("二号厂破碎车间", text(((RecyclerView) main.findViewById(R.id.rv_monitor)).getChildAt(0), R.id.name_tv));
    }

    @Test
    public void categoryPagesGoWithTheTabsView() throws Exception {
        Activity main = openMonitor(2);
        View tile = play(main, 0);
        FragmentManager screen = ((FragmentActivity) main).getSupportFragmentManager();
        Fragment monitor = null;
        // Keeps the last MonitorFragment found among the main activity's fragments.
        for (Fragment tab : screen.getFragments()) {
            monitor = tab instanceof MonitorFragment ? tab : monitor;
        }
        // commitNow detaches at once, so the check below sees the tab's view already torn down.
        screen.beginTransaction().detach(monitor).commitNow();
        // The tab's view is gone and its category pages with it, so the tile's stream is stopped.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.cover_iv).getVisibility());
        // Reattaching rebuilds the tab view, and the three category tabs load again.
        screen.beginTransaction().attach(monitor).commitNow();
        TabLayout tabs = main.findViewById(R.id.tab_monitor);
        settle(() -> tabs.getTabCount() == 3);
    }

    @Test
    public void factoryWithoutCategoriesLeavesNoPages() throws Exception {
        // Removes every category row of factory "12" from the test server's data before login, so
        // switching to that factory returns none.
        server.db().table("monitor_categories").removeIf(row -> "12".equals(row.get("factory").getAsString()));
        Activity main = openMonitor(2);
        switchFactory(1, "12");
        RecyclerView grid = main.findViewById(R.id.rv_type);
        // The picker empties as well as the tabs.
        settle(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_monitor)).getTabCount());
        ViewPager pager = main.findViewById(R.id.vp_monitor);
        // With an adapter that has no pages, ViewPager ignores setCurrentItem and stays at 0.
        pager.setCurrentItem(1);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void columnSwitchLeavesEachTileOnePlayer() throws Exception {
        Activity main = openMonitor(2);
        play(main, 0);
        click(main, R.id.ll_monitor_2);
        RecyclerView list = main.findViewById(R.id.rv_monitor);
        // After the switch to two columns the tiles are rebound. Each surface must carry exactly
        // one holder callback, and each cover must be back, meaning the earlier stream stopped.
        settle(() -> !list.isLayoutRequested() && list.getChildCount() == 2);
        for (int row = 0; row < 2; row++) {
            View tile = list.getChildAt(row);
            SurfaceView surface = tile.findViewById(R.id.surface_view);
            assertEquals(1, ((ShadowSurfaceView.FakeSurfaceHolder) surface.getHolder()).getCallbacks().size());
            assertEquals(View.VISIBLE, tile.findViewById(R.id.cover_iv).getVisibility());
        }
        // A tile still plays after the rebind.
        play(main, 0);
    }

    @Test
    public void detailReleasesItsPlayersWhenRemadeAndClosed() throws Exception {
        Activity main = openMonitor(2);
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_monitor)).getChildAt(0).findViewById(R.id.ll_detail).performClick());
        // The detail screen is built through a controller from the intent the tile started, so the
        // test can later run its lifecycle through to destroy.
        ActivityController<MonitorDetailActivity> controller =
                Robolectric.buildActivity(MonitorDetailActivity.class, nextScreen(main)).setup();
        MonitorDetailActivity detail = controller.get();
        click(detail, R.id.start_iv);
        settle(() -> detail.findViewById(R.id.cover_iv).getVisibility() == View.GONE);
        // Reads the private player field so the test can check the old player after it is
        // replaced.
        EZPlayer first = ReflectionHelpers.getField(detail, "player");
        // The video account's answer makes a new player: the first one's stream ends.
        detail.initSuccess();
        // A null capture from the first player is the test's sign that its stream was stopped.
        assertNull(first.capturePicture());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cover_iv).getVisibility());
        click(detail, R.id.start_iv);
        settle(() -> detail.findViewById(R.id.cover_iv).getVisibility() == View.GONE);
        EZPlayer second = ReflectionHelpers.getField(detail, "player");
        // Destroying the screen must end the second player's stream too.
        controller.pause().stop().destroy();
        assertNull(second.capturePicture());
    }

    @Test
    public void galleryListsPicturesOfSubfolders() throws Exception {
        File folder = new File(MyUtilJava.getBasePath("E430000011"));
        // Three 8 by 8 PNG files, one at the top of the camera's folder and one in each of two
        // subfolders. A count of three shows subfolders are scanned.
        for (String name : new String[] {"1.png", "a/2.png", "b/3.png"}) {
            File picture = new File(folder, name);
            picture.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MonitorDetailActivity detail = openDetail();
        RecyclerView gallery = detail.findViewById(R.id.rv_old);
        settle(() -> gallery.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tilesRecordAndSnapThePlayingCamera() throws Exception {
        Activity main = openMonitor(2);
        // Calls the tile adapter directly instead of through its buttons.
        MonitorVideoAdapter tiles = (MonitorVideoAdapter) ((RecyclerView) main.findViewById(R.id.rv_monitor)).getAdapter();
        play(main, 1);
        // Recording from the playing second tile puts the clip in that camera's own folder, not
        // the first camera's.
        assertTrue(tiles.recordVideo(1));
        tiles.stopRecordVideo();
        assertTrue(new File(MyUtilJava.getBasePath("E430000012")).list()[0].endsWith(".mp4"));
        play(main, 0);
        // Snapshots go through the same adapter after a different tile starts playing.
        tiles.snap(0);
        assertEquals("截屏完成", toast());
    }

    @Test
    public void cameraListKeepsItsScrollOnReturn() throws Exception {
        login("admin", "123456");
        // Built through a controller after login so the main activity can be paused and restarted
        // in place, as it is when returning from another screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = showMonitor(controller.get(), 2).findViewById(R.id.rv_monitor);
        list.scrollBy(0, 100);
        // A positive offset shows the list really scrolled, so keeping it on return is a real
        // test.
        int offset = list.computeVerticalScrollOffset();
        assertTrue(offset > 0);
        assertTrue(list.getChildAt(0).findViewById(R.id.ll_detail).performClick());
        assertEquals(MonitorDetailActivity.class.getName(), nextScreen(controller.get()).getComponent().getClassName());
        // Back from the camera detail.
        controller.pause().stop().restart().resume();
        settle(() -> !list.isLayoutRequested());
        assertEquals(offset, list.computeVerticalScrollOffset());
        controller.pause().stop().destroy();
    }

    @Test
    public void closingAClipReleasesItsPlayer() throws Exception {
        MonitorDetailActivity detail = openDetail();
        click(detail, R.id.ll_video);
        shadowOf(Looper.getMainLooper()).idle();
        click(detail, R.id.ll_video);
        RecyclerView gallery = detail.findViewById(R.id.rv_old);
        settle(() -> gallery.getChildCount() == 1);
        // The recorded clip is the only file in the folder.
        String clip = new File(MyUtilJava.getBasePath("E430000011")).listFiles()[0].getAbsolutePath();
        // Gives the shadow player a 60000 ms clip with no preparation delay, so it can prepare and
        // play this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer[] made = new MediaPlayer[1];
        // Captures the MediaPlayer that the gallery creates when the clip opens.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made[0] = player);
        gallery.getChildAt(0).performClick();
        // Closed a moment in, long before the minute-long clip ends.
        ShadowDialog.getLatestDialog().findViewById(R.id.surface_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // END is the state a MediaPlayer enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(made[0]).getState());
    }

    @Test
    public void pickedGalleryFilesAreDeleted() throws Exception {
        MonitorDetailActivity detail = openDetail();
        click(detail, R.id.ll_photo);
        RecyclerView gallery = detail.findViewById(R.id.rv_old);
        settle(() -> gallery.getAdapter().getItemCount() == 1);
        File picture = new File(MyUtilJava.getBasePath("E430000011")).listFiles()[0];
        AdapterMedia media = (AdapterMedia) gallery.getAdapter();
        // Selection and deletion only happen in manager mode. The file is chosen by absolute path,
        // and delFile removes it from disk and from the list.
        media.setIsManager(true);
        media.selectFile(picture.getAbsolutePath());
        media.delFile();
        assertFalse(picture.exists());
        settle(() -> gallery.getAdapter().getItemCount() == 0);
    }
}
