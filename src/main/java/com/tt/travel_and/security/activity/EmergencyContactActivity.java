/*
 * Shows the user's emergency contacts and opens the edit screen to add a contact or change one.
 * initData sets up the list and the add button and fetches the contacts. The success callback
 * refills the shared contacts list in place and hides the add button once three or more contacts
 * exist. It creates the adapter on the first result and only notifies it after that. The activity
 * is registered with EventBus while it lives, so any posted EmergencyContactBean, as the edit
 * screen sends after a save, edit or delete, triggers a refetch.
 */
package com.tt.travel_and.security.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityEmergencyContactBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.security.adapter.EmergencyContactListAdapter;
import com.tt.travel_and.security.bean.EmergencyContactBean;
import com.tt.travel_and.security.service.EmergencyContactListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 紧急联系人
 */
public class EmergencyContactActivity extends BaseNetPresenterActivity<ActivityEmergencyContactBinding> {

    @NetService("EmergencyContactListService")
    public EmergencyContactListService mEmergencyContactListService;

    /**
     * The adapter and both outgoing intents use this same list object, so it is refilled with
     * clear and addAll instead of being replaced.
     */
    public List<EmergencyContactBean> contacts = new ArrayList<>();
    public EmergencyContactListAdapter adapter;

    @Override
    public ActivityEmergencyContactBinding createBinding() {
        return ActivityEmergencyContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The EventBus registration that follows is undone in onDestroy, which ties the
        // subscription to the activity's lifetime.
        super.onCreate(savedInstanceState);
        //初始化
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    /**
     * 联系人列表数据返回
     */
    @NetCallBack(
            value = "EmergencyContactListService",
            type = CallBackType.SUC)
    public void getEmergencyContactListServiceSuc(String tag, BaseDataBean<List<EmergencyContactBean>> data) {
        contacts.clear();
        contacts.addAll(data.getData());
        // Three contacts is the limit shown here: with 3 or more the add button is hidden, and
        // with 0 to 2 it is visible.
        if (3 <= contacts.size()) {
            binding.addButton.setVisibility(View.GONE);
        } else {
            binding.addButton.setVisibility(View.VISIBLE);
        }
        // The adapter is built on the first success only. Later results reuse it, because it holds
        // the same contacts list that was just refilled.
        if (adapter==null) {
            adapter = new EmergencyContactListAdapter(activity, R.layout.item_contacts_list, contacts);
            adapter.setEmergencyContactListener(new EmergencyContactListAdapter.EmergencyContactListener() {
                @Override
                public void edit(int position) {
                    Intent intent = new Intent(activity, EmergencyContactEditActivity.class);
                    // Type "2" opens the edit screen in edit mode, with the tapped contact and the
                    // full list.
                    intent.putExtra("type", "2");
                    intent.putExtra("contact", contacts.get(position));
                    // The cast holds because contacts is created as an ArrayList.
                    intent.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                    startActivity(intent);
                }
            });
            binding.contactsList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 联系人列表数据错误
     */
    @NetCallBack(
            value = "EmergencyContactListService",
            type = CallBackType.FAIL)
    public void getEmergencyContactListServiceFail(String tag, String... msgAndcode) {

    }

    /**
     * The event payload is ignored. Any EmergencyContactBean posted on the bus just refetches the
     * list, and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmergencyContactListEvent(EmergencyContactBean contact) {
        mEmergencyContactListService.getEmergencyContactList();
    }

    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("紧急联系人");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.contactsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EmergencyContactEditActivity.class);
                // Type "1" opens the edit screen in add mode. The list is attached only when it is
                // non-empty, and the edit screen uses it to reject a mobile that already exists.
                intent.putExtra("type", "1");
                if (ObjectUtils.isNotEmpty(contacts)) {
                    intent.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                }
                startActivity(intent);
            }
        });
        // Initial fetch; the result arrives in the success callback above.
        mEmergencyContactListService.getEmergencyContactList();
    }

}
