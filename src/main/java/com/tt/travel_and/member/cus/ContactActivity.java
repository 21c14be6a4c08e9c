/*
 * Shows the emergency contact list and routes to the add and edit screens. initData fills
 * ContactAdapter with three empty strings on the item_contact layout in a vertical list. A row tap
 * opens ContactEditActivity, and the add text opens ContactAddActivity.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityContactBinding;
import com.tt.travel_and.member.cus.adapter.ContactAdapter;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 紧急联系人列表界面
 */
public class ContactActivity extends BaseNetPresenterActivity<ActivityContactBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityContactBinding createBinding() {
        return(ActivityContactBinding.inflate(getLayoutInflater()));
    }

    /**
     * Adds nothing to the base onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("紧急联系人");
        initGoBack();

        List<String> contactList = new ArrayList<>();
        contactList.add("");
        contactList.add("");
        contactList.add("");
        contactAdapter = new ContactAdapter(activity, R.layout.item_contact, contactList);
        binding.contactRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        contactAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position and row are not passed, so every row opens the same edit
                // screen.
                goActivity(ContactEditActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // False leaves the long press unhandled.
                return false;
            }
        });
        binding.contactRecyclerView.setAdapter(contactAdapter);

        // The add action goes to ContactAddActivity with no extras.
        binding.addText.setOnClickListener(v -> onAddClick(v));
    }

    private void onAddClick(View v) {
        goActivity(ContactAddActivity.class);
    }

    /**
     * Created in initData; holds the rows shown in contactRecyclerView.
     */
    public ContactAdapter contactAdapter;
}
