/*
 * Walks the me tab and expert chat end to end against the server StandIns starts, switching
 * accounts with StandIns.session so that one account's actions show up for another. The friend
 * flow sends a request as one account, accepts it as a second and checks contacts as the first
 * again, so its steps must run in that order. StandIns.post, with tokens from tokenOf, acts as the
 * expert who answers the call and replies. Idling the main looper, plainly or with a clock jump,
 * lets asynchronous answers and delayed tasks reach the screens.
 */
package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.await;
import static cn.brimetec.chat.StandIns.awaitToast;
import static cn.brimetec.chat.StandIns.click;
import static cn.brimetec.chat.StandIns.clickRow;
import static cn.brimetec.chat.StandIns.next;
import static cn.brimetec.chat.StandIns.row;
import static cn.brimetec.chat.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.DZKActivity;
import cn.brimetec.chat.app.main.activity.ExpertListActivity;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.brimetec.chat.kit.contact.newfriend.FriendRequestListActivity;
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.widget.SearchView;
import cn.jgt.chat.R;
import cn.wildfirechat.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class MeChatTest {
    /**
     * No session is set here, because each test logs in as the account it needs.
     */
    @Before
    public void setUp() {
        StandIns.server();
        StandIns.grantAll();
    }

    /**
     * Builds the main screen, selects the me tab and idles the main looper so that the tab's
     * fragment is in place before the caller reads its views.
     */
    private MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A token of the account, for acting as that other person on the chat server. */
    private static String tokenOf(String mobile) {
        // The (?s) flag lets the pattern span line breaks, and the group captures the token
        // field's value. If the reply holds no token, replaceAll returns the whole reply
        // unchanged.
        return StandIns.post("/im/login", "mobile", mobile, "password", StandIns.PASSWORD)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
    }

    @Test
    public void profileFriendRequestsContactsQrCodeAndCard() throws Exception {
        StandIns.session("13800000001", "种植户");
        MainActivity main = meTab();
        await(() -> text(main, R.id.nameTextView).equals("赵强"));
        assertEquals("帐号:13800000001", text(main, R.id.phoneTextView));
        assertTrue(main.findViewById(R.id.dzk_img).isShown());

        click(main, R.id.ll_add_new_friend);
        SearchUserActivity search = next(main);
        ((SearchView) search.findViewById(R.id.search_view)).getEditText().setText("孙丽");
        click(search, R.id.searchButton);
        clickRow(search.findViewById(R.id.recyclerView), 0);
        UserInfoActivity other = next(search);
        assertEquals("孙丽", text(other, R.id.displayNameTextView));
        // Sends a friend request to the user found by name, then waits for the confirming toast.
        click(other, R.id.addFriendButton);
        awaitToast("好友请求已发送");

        // This second account is the one the request went to, as the uid checked later shows. Row
        // 0 of its contacts must count one unread request.
        StandIns.session("13700000001", "生产企业用户");
        MainActivity firmMain = meTab();
        RecyclerView contacts = firmMain.findViewById(R.id.usersRecyclerView);
        await(() -> row(contacts, 0, R.id.unreadFriendRequestCountTextView).equals("1"));
        clickRow(contacts, 0);
        FriendRequestListActivity requests = next(firmMain);
        assertEquals("赵强", row(requests.findViewById(R.id.recyclerView), 0, R.id.nameTextView));
        StandIns.rowView(requests.findViewById(R.id.recyclerView), 0).findViewById(R.id.acceptButton).performClick();
        awaitToast("已添加好友");

        StandIns.session("13800000001", "种植户");
        MainActivity again = meTab();
        RecyclerView mine = again.findViewById(R.id.usersRecyclerView);
        // Back as the sender, the contact list has three rows: row 0 is the kind of entry that
        // opened requests above, row 1 is the new friend and row 2 counts one contact.
        await(() -> mine.getAdapter().getItemCount() == 3);
        assertEquals("孙丽", row(mine, 1, R.id.nameTextView));
        assertEquals("1位联系人", row(mine, 2, R.id.countTextView));
        clickRow(mine, 1);
        // Clicking the friend starts a screen whose userInfo extra carries the friend's uid.
        Intent details = shadowOf(again).getNextStartedActivity();
        assertEquals("u13700000001", ((UserInfo) details.getSerializableExtra("userInfo")).uid);

        click(again, R.id.ewm_img);
        Activity qr = next(again);
        // The QR image is read back pixel by pixel and decoded with zxing, and it must hold the
        // user URI of the logged-in account.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrCodeImageView)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("wildfirechat://user/u13800000001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        ((BottomNavigationView) again.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_tracing);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the me tab has been left, none of these three LiveData objects on the
        // activity-scoped contact model may keep an observer.
        ContactViewModel contactModel = ViewModelProviders.of(again).get(ContactViewModel.class);
        assertFalse(contactModel.friendRequestUpdatedLiveData().hasObservers() || contactModel.favContactListLiveData().hasObservers()
                || contactModel.contactListLiveData().hasObservers());

        DZKActivity card = Robolectric.buildActivity(DZKActivity.class).setup().get();
        await(() -> text(card, R.id.tv_name).equals("赵强"));
        assertEquals("绿源果蔬专业合作社", text(card, R.id.tv_fiem));
        assertEquals("编号: DZK1001", text(card, R.id.tv_dzk_num));
    }

    @Test
    public void messageAndCallAnExpert() {
        StandIns.session("13800000001", "种植户");
        ExpertListActivity experts = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        clickRow(experts.findViewById(R.id.contact_list_view), 1);
        Activity detail = StandIns.nextFromApp();
        click(detail, R.id.btn_voipChatButton);
        // Option 0 of the call dialog is the voice call, whose screen first shows the callee and a
        // calling state.
        StandIns.pickOption(0);
        Activity call = next(detail);
        await(() -> StandIns.hasText(call.getWindow().getDecorView(), "语音通话 李华"));
        await(() -> StandIns.hasText(call.getWindow().getDecorView(), "呼叫中"));
        // Acting as the expert, the server's call list gives the pending call's id, matched as
        // call followed by digits, and that call is then answered.
        String callId = StandIns.post("/im/calls", "token", tokenOf("13900000002")).replaceAll("(?s).*\"callId\":\"(call\\d+)\".*", "$1");
        StandIns.post("/im/callState", "token", tokenOf("13900000002"), "callId", callId, "action", "answer");
        // Advancing the main looper's clock by two seconds runs the delayed tasks that fall due,
        // after which the screen must show the connected state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> StandIns.hasText(call.getWindow().getDecorView(), "通话中"));
        // Waits until a view with this text takes a click. The call screen must then finish, and
        // the server must list the call as hung up.
        StandIns.clickDialogButtonIn(call, "挂断");
        await(call::isFinishing);
        assertTrue(StandIns.post("/im/calls", "token", tokenOf("13900000002")).contains("已挂断"));

        click(detail, R.id.btn_send_msg);
        Activity conversation = next(detail);
        StandIns.type(conversation, R.id.inputEditText, "叶子发黄怎么办");
        click(conversation, R.id.sendButton);
        ListView messages = conversation.findViewById(R.id.messageListView);
        await(() -> messages.getCount() == 1);
        assertEquals("我: 叶子发黄怎么办", messages.getItemAtPosition(0));
        StandIns.post("/im/send", "token", tokenOf("13900000002"), "target", "u13800000001", "text", "缺氮，追施尿素");
        // The reply is posted as the expert, and a three-second clock jump lets it reach the list
        // prefixed with the sender's name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> messages.getCount() == 2);
        assertEquals("李华: 缺氮，追施尿素", messages.getItemAtPosition(1));
    }
}
