/*
 * Form for adding, editing or deleting one emergency contact, chosen by the type extra: "1" means
 * add, and any other value means edit. handleIntent reads type, contact and contactList. initData
 * uses them to prefill the form in edit mode and to wire up the submit, phone-watcher and
 * contact-picker actions. Submit builds an unencrypted request body and calls the save or edit
 * service, and the delete action calls the delete service. Each success posts an empty
 * EmergencyContactBean on EventBus so the list screen reloads, then shows a toast and closes the
 * screen.
 */
package com.tt.travel_and.security.activity;

import android.annotation.SuppressLint;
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

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityEmergencyContactEditBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.security.bean.EmergencyContactBean;
import com.tt.travel_and.security.service.EmergencyContactDeleteService;
import com.tt.travel_and.security.service.EmergencyContactEditService;
import com.tt.travel_and.security.service.EmergencyContactSaveService;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class EmergencyContactEditActivity extends BaseNetPresenterActivity<ActivityEmergencyContactEditBinding> {

    @NetService("EmergencyContactSaveService")
    public EmergencyContactSaveService mEmergencyContactSaveService;

    /**
     * "1" selects add; every other value is treated as edit.
     */
    public String type;
    /**
     * The contact being edited. It is not set in add mode, and the edit-only code dereferences it.
     */
    public EmergencyContactBean contact;
    /**
     * Existing contacts, used only in add mode to reject a duplicate mobile; it may be null.
     */
    public List<EmergencyContactBean> contactList;
    @NetService("EmergencyContactEditService")
    public EmergencyContactEditService mEmergencyContactEditService;
    @NetService("EmergencyContactDeleteService")
    public EmergencyContactDeleteService mEmergencyContactDeleteService;

    @Override
    public ActivityEmergencyContactEditBinding createBinding() {
        return ActivityEmergencyContactEditBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取手机通讯录信息的处理
     */
    private void onPickContactClick(View view) {
        requestContactPermission();
    }

    //权限申请
    public final void requestContactPermission() {
        // Passes startPickContact to getPermission as the callback for READ_CONTACTS;
        // startPickContact ignores the list and flag it receives.
        getPermission(this::startPickContact, "android.permission.READ_CONTACTS");
    }

    /**
     * 联系人添加
     */
    @NetCallBack(
            value = "EmergencyContactSaveService",
            type = CallBackType.SUC)
    public void getEmergencyContactSaveServiceSuc(String tag, BaseDataBean data) {
        // An empty bean is enough here, because the list screen's subscriber only uses the event
        // as a signal to refetch.
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("保存成功");
        finish();
    }

    /**
     * 联系人添加
     */
    @NetCallBack(
            value = "EmergencyContactSaveService",
            type = CallBackType.FAIL)
    public void getEmergencyContactSaveServiceFail(String tag, String... msgAndcode) {

    }

    /**
     * 联系人编辑
     */
    @NetCallBack(
            value = "EmergencyContactEditService",
            type = CallBackType.SUC)
    public void getEmergencyContactEditServiceSuc(String tag, BaseDataBean data) {
        // The same refresh signal as after a save, followed by closing the form.
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("编辑成功");
        finish();
    }

    /**
     * 联系人编辑
     */
    @NetCallBack(
            value = "EmergencyContactEditService",
            type = CallBackType.FAIL)
    public void getEmergencyContactEditServiceFail(String tag, String... msgAndcode) {

    }

    /**
     * 联系人删除
     */
    @NetCallBack(
            value = "EmergencyContactDeleteService",
            type = CallBackType.SUC)
    public void getEmergencyContactDeleteServiceSuc(String tag, BaseDataBean data) {
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("删除成功");
        finish();
    }

    /**
     * 联系人删除
     */
    @NetCallBack(
            value = "EmergencyContactDeleteService",
            type = CallBackType.FAIL)
    public void getEmergencyContactDeleteServiceFail(String tag, String... msgAndcode) {

    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker leaves the fields unchanged.
        if (resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            ContentResolver resolver = getContentResolver();
            // Queries the picked contact row to read its _ID and display name.
            Cursor cursor = resolver.query(contactUri, null, null, null, null);
            if (cursor.moveToFirst()) {
                // 获取联系人姓名
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // 获取联系人电话
                Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                // Phone rows are looked up by CONTACT_ID. When a contact has several numbers the
                // loop keeps the last one, with spaces removed, so "138 0000 0000" becomes
                // "13800000000".
                String phoneNumber = "";
                while (phones.moveToNext()) {
                    phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "").trim();
                }
                phones.close();
                // Empty values do not overwrite what the user has already typed.
                if (!TextUtils.isEmpty(displayName)) {
                    binding.subCallNameInput.setText(displayName);
                }
                if (!TextUtils.isEmpty(phoneNumber)) {
                    binding.subCallInput.setText(phoneNumber);
                }
            }
        }
    }

    /**
     * The parameters are ignored. This launches the system contact picker with request code 0, and
     * its result comes back in onActivityResult.
     */
    void startPickContact(List phoneList, boolean canEdit) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 0);
    }

    @Override
    public void handleIntent(Intent intent) {
        // These extras come from the list screen. contact is sent only in edit mode, and
        // contactList is sent in add mode only when contacts exist.
        type = intent.getStringExtra("type");
        contact = intent.getParcelableExtra("contact");
        contactList = intent.getParcelableArrayListExtra("contactList");
        initGoBack();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only "1" takes the add path. Any other type, including a missing one, goes to edit,
        // which needs contact to be non-null.
        if ("1".equals(type)) { //添加
            setBarTitle("紧急联系人");
        } else { //编辑
            setBarTitle("编辑紧急联系人");
            setRightBarTextDefault("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the id of the contact that was passed in.
                    mEmergencyContactDeleteService.getEmergencyContactDelete(contact.getId());
                }
            });
            binding.titleText.setText("编辑紧急联系人信息");
            binding.subText.setText("保存");
            binding.promptLayout.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(contact.getMobile())) {
                binding.subCallInput.setText(contact.getMobile());
            }
            if (ObjectUtils.isNotEmpty(contact.getName())) {
                binding.subCallNameInput.setText(contact.getName());
            }
            // An autoShare value of "1" turns the switch on; any other value leaves the switch as
            // it is.
            if (ObjectUtils.isNotEmpty(contact.getAutoShare()) && "1".equals(contact.getAutoShare())) {
                binding.shareSwitch.setChecked(true);
            }
            // Runs once here so the submit button matches the prefilled mobile. The watcher is
            // attached only after this point, so the setText above does not trigger it.
            updateSubmitState();
        }
        binding.subCallInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rechecks on every change to the phone field. The name field has no watcher, so
                // only the mobile decides whether submit is enabled.
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.subText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TravelRequest request = new TravelRequest();
                request.put("mobile", binding.subCallInput.getText().toString());
                request.put("name", binding.subCallNameInput.getText().toString());
                // autoShare is sent as "1" when the switch is on and "-1" when it is off.
                request.put("autoShare", binding.shareSwitch.isChecked() ? "1" : "-1");

                if ("1".equals(type)) { //添加

                    // The duplicate check is an exact string comparison between the typed mobile
                    // and each stored mobile. Edit mode does not run it.
                    if (ObjectUtils.isNotEmpty(contactList)) {
                        for (EmergencyContactBean contacts : contactList) {
                            if (binding.subCallInput.getText().toString().equals(contacts.getMobile())) {
                                ToastUtils.showLong("该紧急联系人已存在");
                                return;
                            }
                        }
                    }

                    mEmergencyContactSaveService.getEmergencyContactSave(request.getFinalRequetBodyNoEncrypt());

                } else { //编辑

                    // Edit sends the same fields plus the contact's id.
                    request.put("id", contact.getId());
                    mEmergencyContactEditService.getEmergencyContactEdit(request.getFinalRequetBodyNoEncrypt());

                }

            }
        });
        binding.connectText.setOnClickListener(v -> onPickContactClick(v));
    }


    public final void updateSubmitState() {
        // RegexUtils.isMobileSimple decides validity. A valid number hides the prompt and enables
        // submit with a dark fill. An invalid one shows the prompt and disables submit with a grey
        // fill.
        if (RegexUtils.isMobileSimple(binding.subCallInput.getText().toString())) {
            binding.promptText.setVisibility(View.INVISIBLE);
            binding.subText.setEnabled(true);
            binding.subText.setSolid(ContextCompat.getColor(activity, R.color.black_323854));
        } else {
            binding.promptText.setVisibility(View.VISIBLE);
            binding.subText.setEnabled(false);
            binding.subText.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
        }
    }
}
