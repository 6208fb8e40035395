/*
 * Runs the login, registration, password reset and settings screens under Robolectric. setUp
 * prepares the StandIns server and grants all permissions. Tests type, click, follow the activity
 * each screen starts and wait for toasts through StandIns helpers. They then check screen state,
 * activity result codes and the config shared preferences the app writes after login. A
 * registration followed by a login of the same account relies on the server keeping accounts and
 * SMS codes between calls within one test.
 */
package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.await;
import static cn.brimetec.chat.StandIns.awaitToast;
import static cn.brimetec.chat.StandIns.click;
import static cn.brimetec.chat.StandIns.next;
import static cn.brimetec.chat.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.brimetec.chat.app.login.MyLoginActivity;
import cn.brimetec.chat.app.login.RegisterActivity;
import cn.brimetec.chat.app.login.ResetPasswordActivity;
import cn.brimetec.chat.app.login.SelectRoleActivity;
import cn.brimetec.chat.app.login.SplashActivity;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.AboutInfoActivity;
import cn.brimetec.chat.app.setting.SettingActivity;
import cn.jgt.chat.R;
import lib.picker.image.ImagePickerActivity;
import lib.picker.image.bean.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The registration form accepts this value as an identity number. The same digits with a
     * different last character are rejected in registerChecksItsFields.
     */
    private static final String VALID_ID = "11010519491231002X";

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with the server and permissions in place.
        StandIns.server();
        StandIns.grantAll();
    }

    private SharedPreferences config() {
        // The preferences file where the app keeps the session. Tests read it after login and fill
        // it before opening settings.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Answers the image picker the screen opened with a picture file. */
    private void pickPicture(Activity screen, int clickId) throws IOException {
        // The click must start the image picker for a result, or the assertion fails.
        click(screen, clickId);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds only the four PNG signature bytes, not a complete image.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(new MediaItem(file.getAbsolutePath()));
        // Returns RESULT_OK to the request the screen started, with the picked items under
        // extra_result_items, so the screen handles the result as after a pick.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
    }

    private RegisterActivity registerScreen(String mobile) {
        // Reaches the register form through splash, role choice, organisation choice and the next
        // button. Each step checks the value the previous step filled in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.button_register);
        SelectRoleActivity role = next(splash);
        click(role, R.id.select_role);
        // Option index 3 is the role whose label the next assertion expects.
        StandIns.pickOption(3);
        assertEquals("种植户", ((TextView) role.findViewById(R.id.select_role)).getText().toString());
        click(role, R.id.et_firm_name);
        ShadowActivity.IntentForResult hzsRequest = shadowOf(role).getNextStartedActivityForResult();
        // The selection screen is built from the intent the role screen sent. Its result is then
        // returned to the role screen.
        Activity hzs = Robolectric.buildActivity(cn.brimetec.chat.app.login.SelectHzsActivity.class, hzsRequest.intent).setup().get();
        StandIns.clickRow(hzs.findViewById(R.id.rv_hzs), 1);
        StandIns.returnResult(role, hzsRequest.intent, hzs);
        assertEquals("绿源果蔬专业合作社", ((TextView) role.findViewById(R.id.et_firm_name)).getText().toString());
        // next returns the activity that the given screen started, so each screen is followed only
        // after its click.
        click(role, R.id.btn_next);
        RegisterActivity register = next(role);
        fillAccount(register, mobile);
        type(register, R.id.nameEditText, "吴农");
        type(register, R.id.sfzEditText, VALID_ID);
        type(register, R.id.addressEditText, "城关镇");
        return register;
    }

    /** Number, SMS code from the stand-in and the password twice. */
    private void fillAccount(RegisterActivity register, String mobile) {
        // Typing a number must enable the code button before the button is clicked.
        type(register, R.id.accountEditText, mobile);
        assertTrue(register.findViewById(R.id.btnGetMessageCode).isEnabled());
        click(register, R.id.btnGetMessageCode);
        // The code arrives through a request, so the test waits until the server has recorded a
        // code for this number.
        await(() -> StandIns.server().codeFor(mobile) != null);
        type(register, R.id.messageCodeEditText, StandIns.server().codeFor(mobile));
        type(register, R.id.passwordEditText, "secret1");
        type(register, R.id.dpasswordEditText, "secret1");
    }

    private Activity login(String mobile, String password, boolean agree) {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        // Clears what the screen started during setup, so later peeks see only what the login
        // click started.
        shadowOf(login).clearNextStartedActivities();
        type(login, R.id.accountEditText, mobile);
        type(login, R.id.passwordEditText, password);
        ((CheckBox) login.findViewById(R.id.agree_check_box)).setChecked(agree);
        click(login, R.id.loginButton);
        return login;
    }

    @Test
    public void registerGrowerThenLogIn() throws IOException {
        RegisterActivity register = registerScreen("13811110001");
        pickPicture(register, R.id.tv_no_head);
        // Deleting the picked picture hides its preview and shows the pick prompt again. The next
        // pick uses that prompt.
        click(register, R.id.iv_delete_no_head);
        assertFalse(register.findViewById(R.id.rl_no_head).isShown());
        assertTrue(register.findViewById(R.id.tv_no_head).isShown());
        pickPicture(register, R.id.tv_no_head);
        // One picture is picked for each image slot before registering.
        pickPicture(register, R.id.tv_head);
        pickPicture(register, R.id.tv_select_im_head);
        click(register, R.id.registerButton);
        // The form closes with result code 101 once the server accepts the registration.
        await(register::isFinishing);
        assertEquals(101, shadowOf(register).getResultCode());

        Activity login = login("13811110001", "secret1", true);
        // A successful login is detected by any started activity, which must then be MainActivity.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The session keeps the role chosen on the form and the number, and the id is the number
        // with a leading u.
        assertEquals("种植户", config().getString("role", null));
        assertEquals("13811110001", config().getString("loginNum", null));
        assertEquals("u13811110001", config().getString("id", null));
        assertNotNull(config().getString("token", null));
    }

    @Test
    public void expertRegistersWithoutOrganisation() {
        // The role screen is not changed, and the next button starts registration with an empty
        // firm extra. The form then hides the name field.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.button_register);
        SelectRoleActivity role = next(splash);
        click(role, R.id.btn_next);
        assertEquals("", shadowOf(role).peekNextStartedActivity().getStringExtra("firm"));
        RegisterActivity register = next(role);
        assertFalse(register.findViewById(R.id.nameEditText).isShown());
        fillAccount(register, "13811110003");
        click(register, R.id.registerButton);
        await(register::isFinishing);
        assertEquals(101, shadowOf(register).getResultCode());
    }

    @Test
    public void roleChangedOnTheFormIsTheOneChecked() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.button_register);
        SelectRoleActivity role = next(splash);
        click(role, R.id.btn_next);
        RegisterActivity register = next(role);
        // Switching the role on the form to option 0 shows the name field. Registering without a
        // name is then refused with a toast, and the form stays open.
        click(register, R.id.roleEditText);
        StandIns.pickOption(0);
        assertTrue(register.findViewById(R.id.nameEditText).isShown());
        fillAccount(register, "13811110004");
        click(register, R.id.registerButton);
        awaitToast("请输入姓名");
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerChecksItsFields() throws IOException {
        RegisterActivity register = registerScreen("13811110002");
        // A confirmation that differs from the password is refused first. After it is corrected,
        // an identity number that differs from VALID_ID in its last character is refused too.
        type(register, R.id.dpasswordEditText, "other");
        click(register, R.id.registerButton);
        awaitToast("两次密码不一致");
        type(register, R.id.dpasswordEditText, "secret1");
        type(register, R.id.sfzEditText, "110105194912310021");
        click(register, R.id.registerButton);
        awaitToast("请输入正确身份证号");
        assertTrue(!register.isFinishing());
    }

    @Test
    public void loginRefusesWrongPasswordAndUncheckedAgreement() {
        // Each call builds a new login screen. A wrong password, an unchecked agreement with the
        // correct password, and empty fields each get their own toast.
        login("13800000001", "wrong", true);
        awaitToast("密码错误");
        login("13800000001", "123456", false);
        awaitToast("请同意用户协议与隐私政策!");
        login("", "", true);
        awaitToast("账号或密码为空");
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneIn() {
        // Sets a new password through an SMS code and follows the result screen back to login. The
        // old password must then fail and the new one must log in.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.accountEditText, "13900000003");
        click(reset, R.id.btnGetMessageCode);
        await(() -> StandIns.server().codeFor("13900000003") != null);
        type(reset, R.id.messageCodeEditText, StandIns.server().codeFor("13900000003"));
        type(reset, R.id.passwordEditText, "newpass");
        type(reset, R.id.dpasswordEditText, "newpass");
        click(reset, R.id.btn_reset);
        await(reset::isFinishing);
        Activity result = next(reset);
        click(result, R.id.btn_to_login);
        assertEquals(MyLoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        login("13900000003", "123456", true);
        awaitToast("密码错误");
        Activity login = login("13900000003", "newpass", true);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void agreementAndPrivacyShowTheirText() {
        Activity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        // Each link opens AboutInfoActivity, and its text starts with the title of the chosen
        // document.
        click(login, R.id.tv_privacy);
        AboutInfoActivity about = next(login);
        assertTrue(((TextView) about.findViewById(R.id.tv)).getText().toString().startsWith("隐私政策"));
        click(login, R.id.tv_agreement);
        about = next(login);
        assertTrue(((TextView) about.findViewById(R.id.tv)).getText().toString().startsWith("用户协议"));
    }

    @Test
    public void settingsLeaveTheSession() {
        // Stores a logged-in session before opening settings. The exit item must clear the token
        // and start the splash screen.
        config().edit().putString("id", "u1").putString("token", "t").putString("role", "种植户").apply();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.exitOptionItemView);
        assertEquals(SplashActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, config().getString("token", null));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs two seconds of queued main-looper work before checking that the splash screen shows
        // its login area, since no token is stored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(StandIns.shown(splash.findViewById(R.id.ll_login)));
    }
}
