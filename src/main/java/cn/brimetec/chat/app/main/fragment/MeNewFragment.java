/*
 * Shows the "me" tab, which also lists contacts. It builds on BaseUserListFragment, providing its
 * layout id and its header, footer and click hooks. afterViews subscribes to the contact,
 * favorite-contact and friend-request LiveData, then initViewModel loads the current user and
 * shows portrait, name and phone. Contacts reload in onResume and when setUserVisibleHint reports
 * the fragment visible. The observer added with observeForever in initViewModel is removed in
 * onDestroyView, so the two must stay paired.
 */
package cn.brimetec.chat.app.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.activity.DZKActivity;
import cn.brimetec.chat.app.main.activity.NotifyListActivity;
import cn.brimetec.chat.app.setting.SettingActivity;
import cn.brimetec.chat.kit.common.utils.UIUtils;
import cn.brimetec.chat.kit.contact.BaseUserListFragment;
import cn.brimetec.chat.kit.contact.model.ContactCountFooterValue;
import cn.brimetec.chat.kit.contact.model.ContactItem;
import cn.brimetec.chat.kit.contact.model.FriendRequestValue;
import cn.brimetec.chat.kit.contact.newfriend.FriendRequestListActivity;
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity;
import cn.brimetec.chat.kit.contact.viewholder.footer.ContactCountViewHolder;
import cn.brimetec.chat.kit.contact.viewholder.header.FriendRequestViewHolder;
import cn.brimetec.chat.kit.qrcode.QRCodeActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.model.UserInfo;

import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MeNewFragment extends BaseUserListFragment {

    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.phoneTextView)
    TextView phoneTextView;
    @BindView(R.id.accountTextView)
    TextView accountTextView;
    @BindView(R.id.dzk_img)
    ImageView imgDzk;

    /**
     * When set, contacts whose uid is in this list are removed from both the contact and favorite
     * lists before they reach the adapter.
     */
    private List<String> excludedIds;

    private UserViewModel userViewModel;

    /**
     * The latest loaded user info for the current user. showMyInfo passes it to UserInfoActivity,
     * and it may be null before the first load.
     */
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_me_new;
    }

    /**
     * Receives batches of changed users and scans for the first one whose uid equals the current
     * user's. It stores and shows that one and ignores the rest of the batch.
     */
    private Observer<List<UserInfo>> selfInfoObserver = new Observer<List<UserInfo>>() {
        @Override
        public void onChanged(@Nullable List<UserInfo> userInfos) {
            if (userInfos == null) {
                return;
            }
            for (UserInfo userInfo : userInfos) {
                if (userInfo.uid.equals(userViewModel.getUserId())) {
                    MeNewFragment.this.userInfo = userInfo;
                    showUserInfo(userInfo);
                    break;
                }
            }
        }
    };

    private void initViewModel() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Bound to the view lifecycle. The field is assigned even with null, but the views are
        // redrawn only for a non-null user.
        userViewModel.getUserInfoAsync(userViewModel.getUserId(), true).observe(this.getViewLifecycleOwner(), userInfo -> {
            this.userInfo = userInfo;
            if (userInfo != null) {
                showUserInfo(userInfo);
            }
        });

        // observeForever is not tied to any lifecycle, so it is removed in onDestroyView. Each
        // call of afterViews adds it again.
        userViewModel.userInfoLiveData().observeForever(selfInfoObserver);

        SharedPreferences config = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = config.getString("role", null);
        // Same role check as the information tab. Any other role leaves the e-card icon (imgDzk
        // and its word) hidden, as the layout defines it.
        if (role != null && (role.equals("种植户") || role.equals("生产企业用户")))
            ((View) imgDzk.getParent()).setVisibility(View.VISIBLE);

    }

    @Override
    protected void afterViews(View view) {
        super.afterViews(view);
        showQuickIndexBar(true);

        // showContent runs on every contact update. removeIf changes the delivered list in place.
        contactViewModel.contactListLiveData().observe(getViewLifecycleOwner(), infos -> {
            showContent();
            if (excludedIds != null) {
                // indexOf(...) > -1 is a membership test; for example, uid "u2" with excludedIds
                // ["u1","u2"] gives 1, so that contact is dropped.
                infos.removeIf(info -> excludedIds.indexOf(info.getUserInfo().uid) > -1);
            }
            userListAdapter.setContacts(infos);
        });

        // Index 0 is the friend-request header added in initHeader. Each new count replaces that
        // header's value.
        contactViewModel.friendRequestUpdatedLiveData().observe(getViewLifecycleOwner(), count -> userListAdapter.updateHeader(0, new FriendRequestValue(count)));


        contactViewModel.favContactListLiveData().observe(getViewLifecycleOwner(), infos -> {
            if (excludedIds != null) {
                infos.removeIf(info -> excludedIds.indexOf(info.getUserInfo().uid) > -1);
            }
            userListAdapter.setFavContacts(infos);
        });

        initViewModel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before afterViews has built the adapter, the hint is only recorded and nothing reloads.
        if (isVisibleToUser && userListAdapter != null) {
            contactViewModel.reloadContact();
            contactViewModel.reloadFriendRequestStatus();
        }
    }

    @Override
    public void onHeaderClick(int position) {
        showFriendRequests();
    }

    @Override
    public void initHeader() {
        // The header starts from the unread count the view model holds at this moment.
        addHeaderViewHolder(FriendRequestViewHolder.class, R.layout.contact_header_friend, new FriendRequestValue(contactViewModel.getUnreadFriendRequestCount()));
    }

    @Override
    public void initFooter() {
        addFooterViewHolder(ContactCountViewHolder.class, R.layout.contact_item_footer, new ContactCountFooterValue());
    }

    @Override
    public void onContactClick(ContactItem contact) {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra("userInfo", contact.getUserInfo());
        startActivity(intent);
    }

    private void showFriendRequests() {
        // Resets the header count to 0 before opening the request list, so the badge clears at
        // once.
        FriendRequestValue header = new FriendRequestValue(0);
        userListAdapter.updateHeader(0, header);
        Intent intent = new Intent(getActivity(), FriendRequestListActivity.class);
        startActivity(intent);
    }

    private void showUserInfo(UserInfo userInfo) {
        RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.avatar_def)
            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2Px(getContext(), 10)));

        Glide.with(this)
            .load(userInfo.portrait)
            .apply(options)
            .into(portraitImageView);
        nameTextView.setText(userInfo.displayName);
        // The account text is filled in but kept hidden.
        accountTextView.setVisibility(View.GONE);
        accountTextView.setText("用户ID: " + userInfo.name);
        // The phone row shows only when mobile is non-empty.
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            phoneTextView.setVisibility(View.VISIBLE);
            phoneTextView.setText("帐号:" + userInfo.mobile);
        } else {
            phoneTextView.setVisibility(View.GONE);
        }
        LogUtils.d("userInfo:" + userInfo.toString());
    }

    @OnClick(R.id.ll_user_info)
    void showMyInfo() {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }

    @OnClick(R.id.ll_setting)
    void setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.ewm_img)
    void clickEWM() {
        UserInfo userInfo = userViewModel.getUserInfo(userViewModel.getUserId(), false);
        String qrCode = "wildfirechat://user/" + userInfo.uid;
        Intent intent = QRCodeActivity.buildQRCodeIntent(getActivity(), "二维码", userInfo.portrait, qrCode);
        startActivity(intent);
    }

    @OnClick(R.id.dzk)
    void clickDzk() {
        Intent intent = new Intent(getActivity(), DZKActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_add_new_friend)
    void searchUser() {
        Intent intent = new Intent(getActivity(), SearchUserActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_notification)
    void clickNotify() {
        Intent intent = new Intent(getActivity(), NotifyListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with observeForever in initViewModel. Without this, each new view would add
        // another live observer.
        userViewModel.userInfoLiveData().removeObserver(selfInfoObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike setUserVisibleHint, this also reloads the favorite contacts.
        contactViewModel.reloadContact();
        contactViewModel.reloadFriendRequestStatus();
        contactViewModel.reloadFavContact();

    }
}
