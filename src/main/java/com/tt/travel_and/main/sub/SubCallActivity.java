/*
 * Collects a contact name and phone number for ordering a ride. The user can type them in, or fill
 * them from a contact picked in the system contacts app once READ_CONTACTS is granted.
 * handleIntent stores the addresses, vettingId, source and back flag the screen was started with.
 * The submit button is enabled only while the number field has text, and submitting first checks
 * the number with RegexUtils.isMobileSimple. With an empty action, everything is forwarded to
 * SubCallDetailActivity; otherwise the name and number go back to the caller as a CallMsgBean with
 * result code 4610.
 */
package com.tt.travel_and.main.sub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.tt.travel_and.databinding.ActivitySubCallBinding;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class SubCallActivity extends BaseNetPresenterActivity<ActivitySubCallBinding> {


    public String action;
    public AddressBean startAddress;
    public String vettingId;
    public AddressBean endAddress;
    /**
     * Starts as "0", but handleIntent overwrites it with getStringExtra, which yields null when
     * the caller passed no "source" extra.
     */
    public String source = "0";
    public boolean back;

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Only RESULT_OK is handled, and the request code is not checked. A cancelled pick leaves
        // both fields as they were.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //选择的联系人
                uri = data.getData();
                //ContentProvider
                ContentResolver resolver = getContentResolver();
                // Queries the contact row behind the picked URI; only the first row is read, for
                // its _ID and display name.
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    //获得联系人的名字
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    //条件为联系人ID
                    String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId;
                    //获得DATA表中的电话号码
                    Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, null, null);
                    String phoneNumber = "";
                    // Every number of the contact is read, but each one overwrites the last, so
                    // only the final row's number is kept, with spaces removed. With no rows,
                    // phoneNumber stays empty.
                    while (phone.moveToNext()) {
                        phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneNumber = phoneNumber.replaceAll(" ", "").trim();
                    }
                    phone.close();
                    // Empty values never overwrite what the user already typed.
                    if (!TextUtils.isEmpty(name)) {
                        binding.cetSubCallName.setText(name);
                    }
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        binding.cetSubCall.setText(phoneNumber);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
        endAddress = intent.getParcelableExtra("end");
        action = intent.getStringExtra("action");
        vettingId = intent.getStringExtra("vettingId");
        source = intent.getStringExtra("source");
        back = intent.getBooleanExtra("back", false);
        // A missing action becomes empty, which makes onSubmitClick forward to the detail screen
        // instead of returning a result.
        if (action == null) {
            action = "";
        }
    }



    /**
     * 请求联系人权限
     */
    public final void requestContactsPermission() {
        // Only onGranted is implemented by the callback, so nothing in this class reacts to a
        // denial.
        getPermission(new ContactsPermissionCallback(this), "android.permission.READ_CONTACTS");
    }

    /**
     * The permission arguments are not used. Request code 0 is returned through onActivityResult.
     */
    private void pickContact(@NonNull List<String> permissions, boolean allGranted) {
        // 跳转到联系人界面
        Intent intentPickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intentPickContact, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("代叫车");
        initGoBack();

        // 输入号码时监听输入
        binding.cetSubCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here; the number's format is validated when the button
                // is clicked.
                binding.btnSubNext.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnSubNext.setOnClickListener(this::onSubmitClick);
        binding.tvSubCallConnect.setOnClickListener(this::onPickContactClick);
    }

    private void onPickContactClick(View v) {
        requestContactsPermission();
    }

    /**
     * 确认联系人
     *
     * @param v view
     */
    private void onSubmitClick(View v) {
        String phone = binding.cetSubCall.getText().toString();
        // An invalid number shows the inline prompt and a toast, and the screen stays open.
        if (!RegexUtils.isMobileSimple(phone)) {
            binding.tvSubCallPrompt.setVisibility(View.VISIBLE);
            ToastUtils.showLong("请输入正确的电话号码");
            return;
        }
        if (TextUtils.isEmpty(action)) {
            Intent intent = new Intent(activity, SubCallDetailActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("name", binding.cetSubCallName.getText().toString());
            intent.putExtra("phone", binding.cetSubCall.getText().toString());
            intent.putExtra("vettingId", vettingId);
            intent.putExtra("source", source);
            intent.putExtra("end", endAddress);
            intent.putExtra("back", back);
            startActivity(intent);
        } else {
            // Returns the current field values to the activity that started this one.
            setResultAndFinish(4610, new CallMsgBean(binding.cetSubCallName.getText().toString(), binding.cetSubCall.getText().toString()));
        }

    }

    @Override
    public ActivitySubCallBinding createBinding() {
        return ActivitySubCallBinding.inflate(getLayoutInflater());
    }


    /**
     * Static nested class holding an explicit reference, which forwards a granted permission to
     * pickContact.
     */
    private static class ContactsPermissionCallback implements OnPermissionCallback {

        private final SubCallActivity activity;

        ContactsPermissionCallback(SubCallActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            activity.pickContact(permissions, all);
        }
    }
}
