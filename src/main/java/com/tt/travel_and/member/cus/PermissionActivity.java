/*
 * Application permission page: it shows one row for each permission group (location, storage,
 * camera, microphone, contacts) with its grant state, and lets the user request any group from its
 * row. onResume re-reads every group with XXPermissions.isGranted, so returning from the system
 * settings page refreshes all five rows. A row click asks for its group through
 * PermissionsUtil.setPermissions. Success repaints only that row, while a denial flagged as
 * permanent opens showSettingsDialog, whose confirm button jumps to the app's permission settings.
 * A sixth row opens a web page that explains the permissions.
 */
package com.tt.travel_and.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityPermissionBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.util.PermissionsUtil;

import java.util.List;

/**
 * 应用权限管理页
 */
public class PermissionActivity extends BaseNetPresenterActivity<ActivityPermissionBinding> {

    @Override
    public ActivityPermissionBinding createBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on every return to the screen, including after the system settings page, so the rows
     * track grants made outside the app. The colour convention is gray text with the allowed label
     * for granted, and blue text with the settings label for a row that can still be tapped to
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();
        //定位权限
        if (XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION)) {
            // Location counts as allowed only when the whole group passes isGranted, background
            // location included. Fine and coarse location without background access still shows
            // the blue request label.
            binding.tvPermissionLocal.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionLocal.setText("已允许");
        } else {
            binding.tvPermissionLocal.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionLocal.setText("权限设置");
        }
        //存储权限
        if (XXPermissions.isGranted(activity, Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE)) {
            // Storage likewise needs read and write external storage to be granted together.
            binding.tvPermissionPhoto.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionPhoto.setText("已允许");
        } else {
            binding.tvPermissionPhoto.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionPhoto.setText("权限设置");
        }
        //相机权限
        if (XXPermissions.isGranted(activity, Permission.CAMERA)) {
            binding.tvPermissionCamera.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionCamera.setText("已允许");
        } else {
            binding.tvPermissionCamera.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionCamera.setText("权限设置");
        }
        //录音权限
        if (XXPermissions.isGranted(activity, Permission.RECORD_AUDIO)) {
            binding.tvPermissionRecord.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionRecord.setText("已允许");
        } else {
            binding.tvPermissionRecord.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionRecord.setText("权限设置");
        }
        //通讯录权限
        if (XXPermissions.isGranted(activity, Permission.READ_CONTACTS)) {
            binding.tvPermissionConnect.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionConnect.setText("已允许");
        } else {
            binding.tvPermissionConnect.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionConnect.setText("权限设置");
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("应用权限管理");
        //先判断有没有定位权限
        binding.tvPermissionLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other rows, location starts a request only when the group is
                        // not already granted. A tap on an allowed location row does nothing.
                        if (!XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION,
                                Permission.ACCESS_COARSE_LOCATION,
                                Permission.ACCESS_BACKGROUND_LOCATION)) {
                            // The toast warns that background access needs the always-allow
                            // choice, because the requested group includes
                            // ACCESS_BACKGROUND_LOCATION.
                            ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");
                            PermissionsUtil.setPermissions(activity,
                                    new PermissionsUtil.PermissionListener() {
                                        @Override
                                        public void onSuc(List<String> permissions, boolean all) {
                                            // Success repaints only this row. The other rows keep
                                            // their state until the next onResume.
                                            binding.tvPermissionLocal.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                                            binding.tvPermissionLocal.setText("已允许");
                                        }

                                        @Override
                                        public void onFail(List<String> permissions, boolean never) {
                                            //重新申请权限
                                            if (never) {
                                                // Only a denial with never set to true leads to the
                                                // settings dialog. An ordinary denial leaves the row
                                                // unchanged, so the user can tap again and get the
                                                // system prompt.
                                                showSettingsDialog();
                                            }
                                        }
                                    },
                                    Permission.ACCESS_FINE_LOCATION,
                                    Permission.ACCESS_COARSE_LOCATION,
                                    Permission.ACCESS_BACKGROUND_LOCATION);
                        }
                    }
                });

        //存储权限
        binding.tvPermissionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No granted check comes before this request, so every tap goes to PermissionsUtil
                // and the outcome arrives in onSuc or onFail.
                PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onSuc(List<String> permissions, boolean all) {
                        binding.tvPermissionPhoto.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                        binding.tvPermissionPhoto.setText("已允许");
                    }

                    @Override
                    public void onFail(List<String> permissions, boolean never) {
                        //重新申请权限
                        if (never){
                            showSettingsDialog();
                        }
                    }
                }, Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        //相机权限
        binding.tvPermissionCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera row follows the same request, repaint and settings-dialog pattern as
                // storage, with a single permission.
                PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onSuc(List<String> permissions, boolean all) {
                        binding.tvPermissionCamera.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                        binding.tvPermissionCamera.setText("已允许");
                    }

                    @Override
                    public void onFail(List<String> permissions, boolean never) {
                        //重新申请权限
                        if (never){
                            showSettingsDialog();
                        }
                    }
                }, Permission.CAMERA);
            }
        });

        //录音权限
        binding.tvPermissionRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The microphone row asks only for RECORD_AUDIO and reuses the same success
                // repaint and permanent-denial handling.
                PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onSuc(List<String> permissions, boolean all) {
                        binding.tvPermissionRecord.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                        binding.tvPermissionRecord.setText("已允许");
                    }

                    @Override
                    public void onFail(List<String> permissions, boolean never) {
                        //重新申请权限
                        if (never) {
                            showSettingsDialog();
                        }
                    }
                }, Permission.RECORD_AUDIO);
            }
        });

        //通讯录权限
        binding.tvPermissionConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row requests the same READ_CONTACTS permission that the contact editor asks
                // for before opening the contact picker.
                PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onSuc(List<String> permissions, boolean all) {
                        binding.tvPermissionConnect.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                        binding.tvPermissionConnect.setText("已允许");
                    }

                    @Override
                    public void onFail(List<String> permissions, boolean never) {
                        //重新申请权限
                        if (never) {
                            showSettingsDialog();
                        }
                    }
                }, Permission.READ_CONTACTS);
            }
        });

        //应用权限说明
        binding.tvPermissionDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AgreementWebActivity with the same title and url extras that the rules
                // page uses for its documents.
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "应用权限说明");
                intent.putExtra("url", "https://agreement.service-host.example/t1/devicePermissions.html");
                startActivity(intent);
            }
        });
    }

    //显示权限被拒绝的对话框
    public final void showSettingsDialog() {
        // Every row's onFail reaches this dialog when the denial is permanent. It has rounded
        // corners and takes 80% of the width, and three helpers below style its title and buttons.
        // Confirm opens the app's permission settings, and the next onResume then shows any change
        // made there.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
                .configTitle(params -> {
                    configTitleStyle(params);
                })
                .setPositive("确定", v -> {
                    return openPermissionSettings(v);
                })
                .configPositive(params -> {
                    configPositiveStyle(params);
                })
                .setNegative("取消", v -> {
                    return dismissOnCancel(v);
                })
                .configNegative(params -> {
                    configNegativeStyle(params);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * The three style helpers all set a text size of 14 and differ only in colour: gray for
     * cancel, blue for confirm, and dark for the title.
     */
    private void configNegativeStyle(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * The cancel handler only returns true and changes no permission state.
     */
    public static boolean dismissOnCancel(View v) {
        return true;
    }

    private void configPositiveStyle(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * XXPermissions.startPermissionActivity opens this app's system permission page. It returns
     * true in the same way as the cancel handler.
     */
    private boolean openPermissionSettings(View v) {
        // 跳转到应用设置界面
        XXPermissions.startPermissionActivity(activity);
        return true;
    }

    private void configTitleStyle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }
}
