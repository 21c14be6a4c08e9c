/*
 * Profile editing screen that shows the cached member's avatar and mobile number and lets the user
 * replace the avatar or go on to change the phone number. Avatar flow: a tap opens the chooser
 * tagged with avatarRequestCode, onActivityResult shows the picked photo at once and hands it to
 * compressAndUpload, and fileUploadSuc then caches the returned URL, posts MembermsgEvent and
 * sends the URL to ProfileService. The cached MemberBean from TravelSpUtils is both the display
 * source and what fileUploadSuc updates.
 */
package com.tt.travel_and.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityMemberMsgBinding;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.member.msg.service.ProfileService;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.fileservice.activity.BaseFileUploadActivity;
import com.tt.travel_and.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;
import com.tt.travel_and.own.util.UriUtils;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑资料页面
 */

public class MemberMsgActivity extends BaseFileUploadActivity<ActivityMemberMsgBinding> {

    /**
     * The netpresenter annotation binds this field by the name "ProfileService", the same name the
     * two NetCallBack methods below use to receive its results.
     */
    @NetService("ProfileService")
    public ProfileService mProfileService;

    /**
     * Tags the avatar chooser so onActivityResult can tell this pick apart from other results
     * (0x1222 is 4642 in decimal).
     */
    public final int avatarRequestCode = 0x1222;

    private void onCertifyClick(View v) {
        goActivity(MemberCertifyActivity.class);
    }

    private void onAvatarClick(View v) {
        showChooseDialog(avatarRequestCode);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("编辑资料");
        binding.tvMemeberMsgVertify.setOnClickListener(this::onCertifyClick);
        // Shows the cached avatar URL, with def_profile as the placeholder.
        Glide.with(activity)
                .load(TravelSpUtils.getMemberMsg().getAvatar())
                .placeholder(R.mipmap.def_profile)
                .into(binding.civMemberProfile);
        binding.tvMemberMsgPhone.setText(TravelSpUtils.getMemberMsg().getMobile());
        binding.civMemberProfile.setOnClickListener(this::onAvatarClick);
        binding.tvMemberMsgPhone.setOnClickListener(new View.OnClickListener() {

            private void titleStyle(TitleParams params) {
                params.textSize = 18;
                params.textColor = getResources().getColor(R.color.black_323854);
            }

            private void textStyle(TextParams params) {
                params.textSize = 14;
                params.textColor = getResources().getColor(R.color.gray_AEB7C8);
            }

            private boolean onChangeClick(View v) {
                goActivity(LoginChangePhoneActivity.class);
                return true;
            }

            private void buttonStyle(ButtonParams params) {
                params.textSize = 14;
                params.textColor = getResources().getColor(R.color.blue_3D7BFB);
            }

            @Override
            public void onClick(View v) {
               // Dialog at 0.8 width with a 15 radius; it shows the cached number masked by
               // StringUtils.phoneMark and offers one positive button that opens
               // LoginChangePhoneActivity.
               new CircleDialog.Builder()
                       .setRadius(15)
                       .setWidth(0.8f)
                       .setTitle("提示")
                       .configTitle(this::titleStyle)
                       .setText("您当前的手机号为"+
                               StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile())+
                               "，修改后您当前账号中的其他信息不变，下次需使用新的手机号登录")
                       .configText(this::textStyle)
                       .setPositive("立即修改",this::onChangeClick)
                       .configPositive(this::buttonStyle)
                       .show(getSupportFragmentManager());
            }
        });
    }

    @Override
    public void fileUploadFai(String s) {
        // Passes the failure message straight to the base class's showUploadFailure.
        showUploadFailure(s);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean,String path) {
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        // With no cached member the URL is not saved locally, but the event is still posted and
        // the server request still sent.
        if(memberBean!=null){
            memberBean.setAvatar(uploadBean.getUrl());
            TravelSpUtils.putMemberMsg(memberBean);
        }
        // Posted before the server call, so listeners react to the new cached avatar even if the
        // profile update later fails.
        EventBus.getDefault().post(new MembermsgEvent());
        TravelRequest request = new TravelRequest();
        // The request carries one field, "url", holding the uploaded file's address.
        request.put("url",uploadBean.getUrl());
        mProfileService.uploadProfile(request.getFinalRequetBodyNoEncrypt());
    }


    /**
     * netpresenter routes successful ProfileService calls here by service name, with the called
     * method's name.
     */
    @NetCallBack(value = "ProfileService", type = CallBackType.SUC)
    public void getProfileServiceSuc(String methodName,BaseDataBean<Object> baseDataBean) {

    }

    /**
     * Failed ProfileService calls arrive here, with the method name and error arguments.
     */
    @NetCallBack(value = "ProfileService", type = CallBackType.FAIL)
    public void getProfileServiceFail(String methodName,String... args) {

    }

    @Override
    public ActivityMemberMsgBinding createBinding() {
        return ActivityMemberMsgBinding.inflate(getLayoutInflater());
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the base upload activity see every result as well.
        super.onActivityResult(requestCode,resultCode,data);
        // A null data intent, such as from a cancelled pick, skips all handling.
        if(null!=data){
            ArrayList<Photo> resultPhotos =  data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first returned photo is used; its file path is kept for the Glide preview
            // and the upload, and its URI alongside it.
            String path = UriUtils.getFilePathFromURI(activity,resultPhotos.get(0).uri);
            Uri uri = resultPhotos.get(0).uri;
            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(path);
            commonFileBean.setUri(uri);
            // Only the avatar request code updates the preview and starts an upload tagged
            // "PASSENGER_AVATAR".
            if(requestCode==avatarRequestCode){
                Glide.with(activity)
                        .load(path)
                        .into(binding.civMemberProfile);
                compressAndUpload(commonFileBean,"PASSENGER_AVATAR");
            }
        }
    }


}
