/*
 * Robolectric tests that drive the app through real clicks. Each test starts MainActivity, taps
 * views and presses dialog buttons by position. Activity results are answered with fake intents.
 * The tests then check preference values, the models Glide was asked to load, and Room rows. The
 * io scheduler runs inline and the main looper is idled after each click, so work finishes before
 * assertions. tearDown wipes preferences and drops the database singleton, so each test starts
 * from first-launch defaults.
 */
package com.garraro.loverecordday;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.garraro.loverecordday.common.Signals;
import com.garraro.loverecordday.dao.*;
import com.garraro.loverecordday.entitys.CustomAlbumEntity;
import com.garraro.loverecordday.ui.mime.album.*;
import com.garraro.loverecordday.ui.mime.lovelist.LoveListActivity;
import com.garraro.loverecordday.ui.mime.main.MainActivity;
import com.garraro.loverecordday.utils.VTBTimeUtils;
import com.xigrji.ec.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.time.LocalDate;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Computed once per class load, in the same yyyy/MM/dd form that the home screen prints.
     */
    private static final String TODAY = VTBTimeUtils.formatDateTime(new Date(), "yyyy/MM/dd");
    /**
     * JUnit creates one instance per test method, so every test gets a fresh MainActivity; helpers
     * later reassign this field to other screens.
     */
    private Activity activity = start();

    /**
     * Can be called again mid-test to build a new MainActivity that reads back whatever state was
     * saved.
     */
    private static MainActivity start() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Routing io work to trampoline runs Rx background tasks inline on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // With storage already granted, PermissionUtil calls its listener at once instead of
        // showing a prompt dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        // Passing true commits synchronously, so the next test's activity sees empty preferences.
        SPUtils.getInstance().clear(true);
        DatabaseManager.getInstance(activity).close();
        // Nulling the static field makes the next getInstance open a new database instead of
        // returning the closed one.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
    }

    private static String saved(String key) {
        return SPUtils.getInstance().getString(key);
    }

    private static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main looper, such as LiveData updates and dialog
        // shows.
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private Object shown(int id) {
        // Returns the model recorded on the Glide request stored under the view's tag: a resource
        // id or a path string, not the decoded image.
        return ReflectionHelpers.getField(activity.findViewById(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(int i) {
        // The content frame's first child is the popup's button column, so i is the order in which
        // add placed the button.
        click(((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i));
    }

    private void answer(Intent data) {
        // Answers the most recent for-result launch with RESULT_OK and the given data; the picker
        // and camera contracts both receive their results this way.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();
    }

    private void pickPicture() {
        Uri uri = Uri.parse("content://media/1");
        // One byte is served for the content Uri, so a copied picture becomes a one-byte file.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1}));
        answer(new Intent().setData(uri));
    }

    private Intent opened(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Consumes the next started intent and fails unless it targets the given screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private CustomAlbumDao albums() {
        click(R.id.iv_love_album);
        // Swaps in the album screen, built from the intent the home screen sent, so later clicks
        // and item lookups act on it.
        activity = Robolectric.buildActivity(AllAlbumActivity.class, opened(AllAlbumActivity.class)).setup().get();
        return DatabaseManager.getInstance(activity).getCustomAlbumDao();
    }

    private static void name(String text) {
        ((EditText) dialog().findViewById(R.id.et_input)).setText(text);
        click(dialog().findViewById(R.id.tv_confirm));
    }

    private View item(int i, int id) {
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Laying out at a fixed 1000 by 2000 size makes the RecyclerView create its children
        // without a window; an id of 0 returns the whole row.
        grid.layout(0, 0, 1000, 2000);
        return id == 0 ? grid.getChildAt(i) : grid.getChildAt(i).findViewById(id);
    }

    @Test
    public void homeShowsDefaultsThenSavedState() throws InterruptedException {
        // A fresh install stores background index 1 and requests ic_bg1.
        assertEquals("1", saved("homebg"));
        assertEquals(R.mipmap.ic_bg1, shown(R.id.iv_bg));
        ImageView bg = activity.findViewById(R.id.iv_bg);
        // Polls up to 500 times at 10 ms, roughly five seconds, while Glide decodes on its own
        // threads.
        for (int i = 0; i < 500 && bg.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        Assert.assertNotNull(bg.getDrawable());
        assertEquals(R.mipmap.ic_woman, shadowOf(((ImageView) activity.findViewById(R.id.iv_woman)).getDrawable()).getCreatedFromResId());
        assertEquals(TODAY, text(activity.findViewById(R.id.tv_record_time)));
        // With no start date saved, the record time is today, so zero days are counted.
        assertEquals("0天", text(activity.findViewById(R.id.tv_all_day)));
        SPUtils.getInstance().put("homebg", "2");
        SPUtils.getInstance().put("dayStartTime", "2020/02/28");
        activity = start();
        assertEquals(R.mipmap.ic_bg2, shown(R.id.iv_bg));
        assertEquals(VTBTimeUtils.getInterval(TODAY, "2020/02/28") + "天", text(activity.findViewById(R.id.tv_all_day)));
    }

    @Test
    public void pickedDateIsSavedAndShown() {
        click(R.id.tv_time);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // Month 1 is February; 2020 is a leap year, so 29 February exists.
        picker.updateDate(2020, 1, 29);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertEquals("2020/02/29", saved("dayStartTime"));
        assertEquals(VTBTimeUtils.getInterval(TODAY, "2020/02/29") + "天", text(activity.findViewById(R.id.tv_all_day)));
    }

    @Test
    public void avatarsFromCameraStorageOrDefault() {
        click(R.id.iv_man);
        choose(0);
        // The camera preview contract reads its bitmap from the data extra; a 4 by 4 bitmap still
        // yields a non-empty JPEG.
        answer(new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(true, new File(saved("headman")).length() > 0);
        activity = start();
        assertEquals(saved("headman"), shown(R.id.iv_man));
        click(R.id.iv_woman);
        choose(1);
        pickPicture();
        assertEquals(1, new File(saved("headwoman")).length());
        click(R.id.iv_man);
        choose(2);
        // The default choice stores 默认 in place of a path and requests the bundled ic_man image.
        assertEquals("默认", saved("headman"));
        assertEquals(R.mipmap.ic_man, shown(R.id.iv_man));
    }

    @Test
    public void backgroundPreviewCancelKeepOrPicture() {
        click(R.id.iv_add_bg);
        // Tile 3 only previews; cancel at position 5 restores the saved ic_bg1.
        choose(3);
        assertEquals(R.mipmap.ic_bg3, shown(R.id.iv_bg));
        choose(5);
        assertEquals(R.mipmap.ic_bg1, shown(R.id.iv_bg));
        click(R.id.iv_add_bg);
        choose(2);
        // Position 4 is save, which stores the previewed index 2.
        choose(4);
        assertEquals("2", saved("homebg"));
        click(R.id.iv_add_bg);
        // Once a picture is picked, even cancel leaves index 0 and the copied path saved, as the
        // assertions show.
        choose(0);
        pickPicture();
        choose(5);
        assertEquals("0", saved("homebg"));
        assertEquals(saved("homepath"), shown(R.id.iv_bg));
        activity = start();
        assertEquals(saved("homepath"), shown(R.id.iv_bg));
    }

    @Test
    public void opensLoveList() {
        click(R.id.iv_love_thing);
        opened(LoveListActivity.class);
    }

    @Test
    public void anniversaryRules() {
        // Expects 5 days to the yearly recurrence of a date five days from today.
        assertEquals(5, VTBTimeUtils.getDateBeforeYear(LocalDate.now().plusDays(5).toString().replace('-', '/'), "yyyy/MM/dd", 1));
        // From 28 February to 1 March 2020 is two days, because of the leap day.
        assertEquals(2, VTBTimeUtils.getInterval("2020/03/01", "2020/02/28"));
    }

    @Test
    public void albumsListWithCountsAndDefaultOnce() {
        // Opening the album screen creates the default album, whose _id is used below.
        int id = albums().queryAll().get(0)._id;
        assertEquals("时光相册", text(item(0, R.id.tv_name)));
        DatabaseManager.getInstance(activity).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO FileHandleEntity (albumId) VALUES (?), (?), (?)", new Object[]{id, id, id + 1});
        activity = start();
        // Reopening the album screen must not insert the default album a second time.
        assertEquals(1, albums().queryAll().size());
        assertEquals("2张", text(item(0, R.id.tv_count)));
    }

    @Test
    public void albumCreatedOnlyWithNameAndOpens() {
        CustomAlbumDao dao = albums();
        click(R.id.iv_add);
        // An empty name only shows a toast; no row is inserted.
        name("");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.queryAll().size());
        click(R.id.iv_add);
        name("旅行");
        // Clicks the whole second row, which opens a screen titled with that album's name.
        click(item(1, 0));
        assertEquals("旅行", Robolectric.buildActivity(AlbumDataActivity.class, opened(AlbumDataActivity.class)).setup().get().getTitle());
    }

    @Test
    public void albumMoreRenamesChangesCoverOrDeletes() {
        CustomAlbumDao dao = albums();
        click(R.id.iv_add);
        name("旅行");
        click(item(1, R.id.tv_more));
        // Menu 0 renames the new album, 1 replaces its cover with a copied file, and 2 on the
        // first row deletes the default album.
        choose(0);
        name("毕业");
        click(item(1, R.id.tv_more));
        choose(1);
        pickPicture();
        assertEquals(true, new File(dao.queryAll().get(1).path).exists());
        click(item(0, R.id.tv_more));
        choose(2);
        // After row 0 is deleted, the renamed album moves up into row 0.
        assertEquals("毕业", text(item(0, R.id.tv_name)));
        assertEquals(1, dao.queryAll().size());
    }

    @Test
    public void albumSignalReloadsList() {
        CustomAlbumEntity album = new CustomAlbumEntity();
        album.setName("旅行");
        // The row is inserted behind the screen's back; the signal then has the open list reload,
        // placing the row after the default album.
        albums().insert(album);
        Signals.ALBUM_CHANGED.setValue(true);
        shadowOf(getMainLooper()).idle();
        assertEquals("旅行", text(item(1, R.id.tv_name)));
    }
}
