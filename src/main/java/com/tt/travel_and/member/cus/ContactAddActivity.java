/*
 * Collects an emergency contact number, either typed in or picked from the device contacts. Typing
 * enables the confirm button only while the field has text, and confirm checks the number with
 * RegexUtils.isMobileSimple. Picking first asks for READ_CONTACTS through getPermission, then
 * starts the system contact picker. onActivityResult reads the chosen contact's name and number
 * from the contacts provider into the two fields.
 */
package com.tt.travel_and.member.cus;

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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityContactAddBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

import java.util.List;

/**
 * 联系人添加活动界面
 */
public class ContactAddActivity extends BaseNetPresenterActivity<ActivityContactAddBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityContactAddBinding createBinding() {
        return ActivityContactAddBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Called back from getPermission; the arguments are not read here, and the picker is started
     * with request code 0.
     */
    void pickContact(List permissions, boolean allGranted) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    }

    public final void requestContactPermission() {
        getPermission((permissions, allGranted) -> pickContact(permissions, allGranted), "android.permission.READ_CONTACTS");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("紧急联系人");

        binding.connectEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so emptying the field disables confirm again. Setting
                // the text from a picked contact also fires this.
                binding.confirmButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.confirmButton.setOnClickListener(v -> checkMobileAndWarn(v));

        binding.subCallConnectText.setOnClickListener(v -> onPickContactClicked(v));
    }

    private void checkMobileAndWarn(View v) {
        String mobile = binding.connectEditText.getText().toString();
        // A failed check shows the prompt view along with a toast.
        if(!RegexUtils.isMobileSimple(mobile)) {
            binding.connectPromptText.setVisibility(View.VISIBLE);
            ToastUtils.showLong("请输入正确的电话号码");
        }
    }

    private void onPickContactClicked(View v) {
        requestContactPermission();
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, leaves both fields untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // 选择了联系人并返回
        if (resultCode == RESULT_OK) {
            //获取联系人信息
            ContentResolver reContentResolverol = getContentResolver();
            // Queries the picked contact's URI and reads _ID and DISPLAY_NAME from the first row;
            // @SuppressLint("Range") silences the lint warning that getColumnIndex may return -1.
            Cursor cursor = reContentResolverol.query(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                //获取名字
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //获取号码
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                // Phone rows are matched by CONTACT_ID. The loop keeps only the last number, with
                // spaces removed and then trimmed, so "138 0000 0000" becomes "13800000000". With
                // no phone rows the number stays empty.
                String phoneNumber = "";
                while (phone.moveToNext()){
                    phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumber = phoneNumber.replaceAll(" ", "");
                    phoneNumber = phoneNumber.trim();
                }
                phone.close();
                // Only non-empty values overwrite the fields, so a contact without a number keeps
                // whatever was typed.
                if (!TextUtils.isEmpty(name)){
                    binding.connectNameEditText.setText(name);
                }
                if (!TextUtils.isEmpty(phoneNumber)){
                    binding.connectEditText.setText(phoneNumber);
                }
            }
        }
    }
}
