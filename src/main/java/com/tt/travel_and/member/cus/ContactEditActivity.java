/*
 * Lets the user fill in an emergency contact's name and phone number, either by typing or by
 * picking from the device address book. Typing in the phone field turns the confirm button on or
 * off, and confirming runs a mobile-number check that shows a prompt and a toast when it fails.
 * Picking a contact first asks for READ_CONTACTS through the inherited getPermission, then starts
 * the system contact picker. onActivityResult reads the chosen contact's id and display name,
 * looks up that contact's phone rows, and writes the results into the two input fields.
 */
package com.tt.travel_and.member.cus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityContactEditBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

import java.util.List;

/**
 * 编辑紧急联系人
 */
public class ContactEditActivity extends BaseNetPresenterActivity<ActivityContactEditBinding>{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("编辑紧急联系人");
        // The delete action in the title bar is blue and forwards the clicked view to
        // onDeleteClick.
        setRightBarText("删除", getResources().getColor(R.color.blue_3D7BFB), v -> {
            onDeleteClick(v);
        });
        //监听输入联系人事件
        binding.connectEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the phone field holds at least one character,
                // spaces included. Whether the number is valid is checked later, on click.
                binding.confirmButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //确认按钮
        binding.confirmButton.setOnClickListener(v -> {
            validatePhone(v);
        });

        //联系人
        binding.subCallConnectText.setOnClickListener(v -> {
            onPickContactClick(v);
        });
    }

    @Override
    public ActivityContactEditBinding createBinding() {
        return ActivityContactEditBinding.inflate(LayoutInflater.from(this));
    }

    //校验电话号码
    private void validatePhone(View view) {
        String phone = binding.connectEditText.getText().toString();
        //校验电话号码
        if (!RegexUtils.isMobileSimple(phone)) {
            // A number that fails RegexUtils.isMobileSimple shows the inline prompt and a long
            // toast. Nothing here stores the number when the check passes.
            binding.connectPromptText.setVisibility(View.VISIBLE);
            ToastUtils.showLong("请输入正确的电话号码");
        }
    }

    //删除按钮点击事件
    public static void onDeleteClick(View view) {

    }

    //联系人按钮点击事件
    private void onPickContactClick(View view) {
        requestContactsPermission();
    }

    //请求通讯录权限
    public final void requestContactsPermission() {
        // The grant callback forwards to startContactPicker. READ_CONTACTS is requested because
        // onActivityResult later queries the contacts provider with the picked URI.
        getPermission((permissions, allGranted) -> startContactPicker(permissions, allGranted),
                Manifest.permission.READ_CONTACTS);
    }

    //跳转到选择联系人页面
    void startContactPicker(List<String> permissions, boolean allGranted) {
        Intent contentUri = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // ACTION_PICK on the contacts URI returns the chosen contact's URI in the result Intent,
        // which onActivityResult reads through data.getData().
        startActivityForResult(contentUri, 0);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves both fields exactly as the user
        // left them.
        if (resultCode == RESULT_OK) {
            //得到联系人的uri
            ContentResolver resolver = getContentResolver();
            // With no projection or selection, the query on the returned contact URI yields that
            // contact's row, which holds the _ID and DISPLAY_NAME columns read below.
            Cursor cursor = resolver.query(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                //取得联系人Id
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //再通过ID查询电话号码
                Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // Numbers live in the separate Phone table keyed by CONTACT_ID, so a second query
                // is needed. The loop overwrites on each row, so for a contact with several
                // numbers the last row read wins. Spaces are stripped, so "12 34 56" becomes
                // "123456".
                String contactPhoneNumber = "";
                while (phone.moveToNext()) {
                    contactPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "").trim();
                }
                //关闭cursor，避免内存泄漏
                phone.close();

                //把电话号码和姓名设置到输入框中
                if (!TextUtils.isEmpty(contactName)) {
                    // An empty name or number skips the setText, so text the user already typed
                    // survives a contact with missing data.
                    binding.connectNameEditText.setText(contactName);
                }
                if (!TextUtils.isEmpty(contactPhoneNumber)) {
                    binding.connectEditText.setText(contactPhoneNumber);
                }
            }
            // The outer cursor is closed whether or not moveToFirst found a row.
            cursor.close();
        }
    }
}
