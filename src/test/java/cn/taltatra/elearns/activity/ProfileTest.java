/*
 * Robolectric tests for the profile screens: the first-run chain from registration through
 * learning stage, city and user info to the main tabs, and the same stage, city, nickname, avatar
 * and third-party binding edits reached from account info. Images are picked through MediaImages,
 * a content provider set up under the MediaStore authority that lists only the paths image() put
 * there, so the picker's grid holds exactly one image. The device location and the QQ sign-in that
 * tests set are class-level state, and clearDevice resets them after each test.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.CityRecentRecord;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first-run chain after registering, and the same screens from account
 * info.
 */
@Config(qualifiers = "h2000dp")
public class ProfileTest extends AppTestBase {
    private final Phone phone = new Phone();

    @After
    public void clearDevice() {
        // Runs after every test so that a device location or QQ account set by one test does not
        // reach the next.
        LocationClient.setDeviceLocation(null);
        UMShareAPI.signIn(SHARE_MEDIA.QQ, null);
    }

    @Test
    public void firstRunChainLeadsFromRegisterToTheMainTabs() throws IOException {
        // Registration is done on the login screen: the register link, a phone number, the code
        // the server issued, and a password.
        LoginActivity login = (LoginActivity) phone.follow(phone.open(new Intent(app, LoginActivity.class)));
        click(login, R.id.tv_register);
        type(login, R.id.edit_phone_number, "13900000801");
        click(login, R.id.tv_get_code);
        Await.until(() -> server.lastCode("13900000801") != null);
        type(login, R.id.edit_code, server.lastCode("13900000801"));
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.button_login);

        ChooseLearningStagesActivity stages = (ChooseLearningStagesActivity) phone.follow(login);
        // Each first-run screen must swallow the back key, so the user cannot leave the chain half
        // done.
        assertBackIsSwallowed(stages);
        // Child 1 of the stage group is 初中, which gives period id 2.
        click(((RadioGroup) stages.findViewById(R.id.rg_choose_learning)).getChildAt(1));
        ChooseCityActivity cities = (ChooseCityActivity) phone.follow(stages);
        assertEquals(2, app.getUserInfo().getPeriodId());
        assertBackIsSwallowed(cities);
        click(cityRow(cities, "杭州"));
        EditUserInfoActivity edit = (EditUserInfoActivity) phone.follow(cities);
        assertBackIsSwallowed(edit);
        pickImage(edit, R.id.lv_replase_avatar, image("face.png"));
        // The avatar uploads in the background, so the test waits for its URL before typing the
        // name. Until the name is typed, the complete button stays disabled.
        Await.until(() -> edit.avatarUrl != null);
        assertFalse(edit.findViewById(R.id.button_complete).isEnabled());
        type(edit, R.id.edit_name, "小明");
        click(edit, R.id.button_complete);

        assertTrue(phone.follow(edit) instanceof TabMainActivity);
        AccountInfoActivity account = openAccount();
        assertEquals("小明", text(account, R.id.tv_nick_name));
        assertEquals("初中", text(account, R.id.tv_learning_stage));
        assertEquals("杭州", text(account, R.id.tv_city));
    }

    @Test
    public void stageAndCityChangedFromAccountInfo() {
        logIn(register("13900000802", "secret1"), "13900000802");
        // The device is placed in 上海市, and the city screen shows it as 上海.
        LocationClient.setDeviceLocation(location("上海市"));
        AccountInfoActivity account = openAccount();
        click(account, R.id.rl_learning_stage);
        ChooseLearningStagesActivity stages = (ChooseLearningStagesActivity) phone.follow(account);
        // From account info, child 2 picks 高中. The screen then returns to the same account
        // instance rather than opening a new one.
        click(((RadioGroup) stages.findViewById(R.id.rg_choose_learning)).getChildAt(2));
        assertTrue(phone.follow(stages) == account);
        assertEquals("高中", text(account, R.id.tv_learning_stage));

        click(account, R.id.rl_city);
        ChooseCityActivity cities = (ChooseCityActivity) phone.follow(account);
        assertEquals("上海", text(cities, R.id.tv_loca_city));
        click(cities, R.id.rl_loca);
        assertTrue(phone.follow(cities) == account);
        assertEquals("上海", text(account, R.id.tv_city));
        // Choosing 上海 also sets the shang_hai_city flag.
        assertTrue(PreferenceUtils.getBoolean2(app, "shang_hai_city", false));
    }

    @Test
    public void aCityIsRecordedAmongAtMostSixRecentOnes() {
        logIn(register("13900000803", "secret1"), "13900000803");
        // Seven cities are chosen in order, and the recent list keeps six: the first, 北京, is
        // dropped, so 广州 comes first and 上海 last.
        String[] names = {"北京", "广州", "深圳", "南京", "成都", "西安", "上海"};
        for (String name : names) {
            ChooseCityActivity cities = (ChooseCityActivity) phone.follow(phone.open(
                    new Intent(app, ChooseCityActivity.class).putExtra("AccountInfoActivity", true)));
            click(cityRow(cities, name));
            phone.follow(cities);
        }
        List<CityRecentRecord> recent = DataSupport.findAll(CityRecentRecord.class);
        assertEquals(6, recent.size());
        assertEquals("广州", recent.get(0).getName());
        assertEquals("上海", recent.get(5).getName());
        assertTrue(PreferenceUtils.getBoolean2(app, "shang_hai_city", false));

        ChooseCityActivity cities = (ChooseCityActivity) phone.follow(phone.open(
                new Intent(app, ChooseCityActivity.class).putExtra("AccountInfoActivity", true)));
        click(cityRow(cities, "北京"));
        phone.follow(cities);
        // true is passed as the default here, so reading false proves that choosing 北京 stored
        // false for the flag.
        assertFalse(PreferenceUtils.getBoolean2(app, "shang_hai_city", true));
    }

    @Test
    public void nicknameChangedFromAccountInfo() {
        logIn(register("13900000804", "secret1"), "13900000804");
        AccountInfoActivity account = openAccount();
        click(account, R.id.rl_nick_name);
        EditUserInfoActivity edit = (EditUserInfoActivity) phone.follow(account);
        type(edit, R.id.edit_name, "新名字");
        click(edit, R.id.button_complete);

        assertTrue(phone.follow(edit) == account);
        assertEquals("新名字", text(account, R.id.tv_nick_name));
        // A newly opened account screen also shows the new name, not just the one that was open.
        assertEquals("新名字", text(openAccount(), R.id.tv_nick_name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedCroppedAndUploaded() throws IOException {
        logIn(register("13900000805", "secret1"), "13900000805");
        AccountInfoActivity account = openAccount();
        // From account info, picking an image leads to the crop screen. Saving returns to the same
        // account screen.
        CropImageActivity crop = (CropImageActivity) pickImage(account, R.id.rl_mine_avatar, image("me.jpg"));
        click(crop, R.id.saveBt);
        assertTrue(phone.follow(crop) == account);
        Await.until(() -> app.getUserInfo().getAvatar() != null);
        assertTrue(app.getUserInfo().getAvatar().startsWith(server.baseUrl() + "/upload/"));
    }

    @Test
    public void onlyPngAndJpegImagesAreSent() throws IOException {
        logIn(register("13900000806", "secret1"), "13900000806");
        EditUserInfoActivity edit = (EditUserInfoActivity) phone.follow(phone.open(new Intent(app, EditUserInfoActivity.class)));
        long uploads = calls("/member/upload/avatar");
        // image() writes PNG bytes under every name, so the only difference between the two files
        // is the name. The .gif file must send nothing and the .png file must send one upload.
        pickImage(edit, R.id.lv_replase_avatar, image("face.gif"));
        assertEquals(uploads, calls("/member/upload/avatar"));
        pickImage(edit, R.id.lv_replase_avatar, image("face.png"));
        assertEquals(uploads + 1, calls("/member/upload/avatar"));
    }

    @Test
    public void thirdPartyAccountIsBoundFromAccountInfo() {
        logIn(register("13900000807", "secret1"), "13900000807");
        Map<String, String> account = new HashMap<>();
        account.put("uid", "qq-807");
        account.put("name", "QQ用户");
        UMShareAPI.signIn(SHARE_MEDIA.QQ, account);
        AccountInfoActivity info = openAccount();
        // Before binding, the other-account text is empty and the arrow is shown.
        assertEquals("", text(info, R.id.tv_other_account));
        ImageView arrow = info.findViewById(R.id.iv_other_bind_right);
        assertTrue(seen(arrow) && arrow.getDrawable() != null);
        click(info, R.id.rl_other_account);
        GridView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.gv_menu);
        // Grid item 1 is QQ. After binding, its name is shown and the arrow is hidden.
        tap(platforms.getChildAt(1));
        phone.follow(info);

        assertEquals("QQ", text(info, R.id.tv_other_account));
        assertEquals(View.GONE, info.findViewById(R.id.iv_other_bind_right).getVisibility());
        // The binding is checked on the server by logging in with the same QQ uid through
        // LoginModel.
        RegisterResponse login = LoginModel.requestOtherLogin(2, "qq-807", "QQ用户", "", "").toBlocking().single();
        assertEquals(0, login.getBiz_type());
    }

    private AccountInfoActivity openAccount() {
        return (AccountInfoActivity) phone.follow(phone.open(new Intent(app, AccountInfoActivity.class)));
    }

    private static void assertBackIsSwallowed(Activity activity) {
        // The screen must both report the key as handled and stay open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View cityRow(ChooseCityActivity cities, String name) {
        // Waits until the city list holds more than 30 items, which shows it has loaded.
        Await.until(() -> ((RecyclerView) cities.findViewById(R.id.rv_city)).getAdapter() != null
                && ((RecyclerView) cities.findViewById(R.id.rv_city)).getAdapter().getItemCount() > 30);
        RecyclerView list = cities.findViewById(R.id.rv_city);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText sees only laid-out rows, so the list is scrolled one position at a
        // time until the name turns up. With no match, get(0) throws.
        for (int i = 0; i < list.getAdapter().getItemCount() && found.isEmpty(); i++) {
            list.scrollToPosition(i);
            Await.until(() -> true);
            list.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        }
        return found.get(0);
    }

    private static BDLocation location(String city) {
        BDLocation location = new BDLocation();
        // A GPS fix that carries only a city name.
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setCity(city);
        return location;
    }

    /** An image file on the phone's storage, listed in its media database. */
    private File image(String name) throws IOException {
        File file = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every image is a 64x64 bitmap saved as PNG at quality 100, whatever the file name.
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
        // Clearing the paths first makes the media query list only this one image.
        MediaImages.paths.clear();
        MediaImages.paths.add(file.getPath());
        return file;
    }

    /** The phone's media database: the images on its storage. */
    public static class MediaImages extends ContentProvider {
        /**
         * Static because the provider instance is created by Robolectric, so tests reach its list
         * through the class.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the projection, selection and order, and returns one DATA column with a row
            // for each path in insertion order. The other operations do nothing.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the picker from this row, chooses the one image it lists; the screen it leads to. */
    private Activity pickImage(Activity from, int row, File image) {
        // Clicks the row, follows to the picker, taps the first cell of its grid, and returns the
        // screen that follows. That is the crop screen from account info, or the calling screen
        // when no cropping follows.
        click(from, row);
        Activity picker = phone.follow(from);
        tap(findGrid(picker.getWindow().getDecorView()).getChildAt(0));
        return phone.follow(picker);
    }

    private static GridView findGrid(View view) {
        // Depth-first search for the first GridView under view. It returns null when there is
        // none, which makes the tap above throw.
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
