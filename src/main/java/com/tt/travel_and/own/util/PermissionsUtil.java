/*
 * Wraps XXPermissions requests for contacts, camera, microphone, phone calls, storage and
 * location. Each request method returns at once if the permission is already granted. Otherwise it
 * passes a PermissionListener to setPermissions, which adapts the XXPermissions callback and
 * forwards the granted or denied lists unchanged. The listeners show a toast, and on permanent
 * denial they open the app's permission settings page. showPermissionPopup is a separate dialog
 * path whose styling and button handlers are the static helpers at the end.
 */
package com.tt.travel_and.own.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;

import java.util.List;

public class PermissionsUtil {

    //通讯录
    public static void ReadContactsPermission(Activity activity) {
        // Already granted means no request and no toast.
        if (XXPermissions.isGranted(activity, Permission.READ_CONTACTS)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取访问通讯录权限成功");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    // never is true for a permanent denial, so the system dialog cannot appear
                    // again; the user is sent to the settings page instead.
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予通讯录权限");
                } else {
                    ToastUtils.showLong("获取访问通讯录权限失败");
                }
            }
        }, Permission.READ_CONTACTS);
    }

    //摄像机
    public static void CameraPermission(Activity activity) {
        if (XXPermissions.isGranted(activity, Permission.CAMERA)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取相机权限成功");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予相机权限");
                } else {
                    ToastUtils.showLong("获取相机权限失败");
                }
            }
        }, Permission.CAMERA);
    }


    //录音
    public static void RecordAudioPermission(Activity activity) {
        if (XXPermissions.isGranted(activity, Permission.RECORD_AUDIO)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取麦克风权限成功");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予麦克风权限");
                } else {
                    ToastUtils.showLong("获取麦克风权限失败");
                }
            }
        }, Permission.RECORD_AUDIO);
    }


    //拨打电话
    public static void CallPhonePermission(Activity activity) {
        if (XXPermissions.isGranted(activity, Permission.CALL_PHONE)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                ToastUtils.showLong("获取拨打电话权限成功");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予拨打电话权限");
                } else {
                    ToastUtils.showLong("获取拨打电话权限失败");
                }
            }
        }, Permission.CALL_PHONE);
    }

    //文件读写
    public static void FileReadWritePermission(Activity activity) {
        // isGranted with several permissions passes only when all of them are granted. If any one
        // is missing, both are requested again.
        if (XXPermissions.isGranted(activity, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                // all is false when only some of the requested permissions were granted, so a
                // partial-success toast is shown instead of the full one.
                if (!all) {
                    ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                ToastUtils.showLong("获取文件读写权限成功");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予文件读写权限");
                } else {
                    ToastUtils.showLong("获取文件读写权限失败");
                }
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
    }

    //定位
    public static void locationPermission(Activity activity) {
        // Background location is part of the check. A user who allowed location only while the app
        // is in use fails this check and is asked again on every call.
        if (XXPermissions.isGranted(activity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        // This hint toast is shown before the request starts, telling the user to pick "始终允许" so
        // background access can be granted.
        ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                if (!all) {
                    ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                } else {
                    ToastUtils.showLong("获取定位权限成功");
                }
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity);
                    ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                } else {
                    ToastUtils.showLong("获取定位权限失败");
                }
            }
        }, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * 设置授权
     */
    public static void setPermissions(Activity activity, PermissionListener listener, String... permissions) {
        // The request is asynchronous: this method returns at once, and the listener is called
        // later from the XXPermissions callback.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        listener.onSuc(permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.onFail(permissions, never);
                    }
                });
    }


    /**
     * onSuc gets the granted permissions and whether every requested one was granted. onFail gets
     * the denied ones and whether the denial is permanent.
     */
    public interface PermissionListener {
        void onSuc(List<String> permissions, boolean all);

        void onFail(List<String> permissions, boolean never);
    }

    /**
     * 权限被永久拒绝时弹窗，引导去设置页手动授权
     *
     * @param activity
     */
    public static void showPermissionPopup(AppCompatActivity activity, List<String> groups) {
        // Builds a CircleDialog with rounded corners and a 0.8f width setting. Text styling is
        // done by the style helpers below, and the confirm and cancel clicks are handled by
        // positiveClick and negativeClick.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
                .configTitle((params) -> {
                    styleTitle(activity, params);
                })
                .setPositive("确定", (view) -> {
                    return positiveClick(activity, groups, view);
                })
                .configPositive((params) -> {
                    stylePositive(activity, params);
                })
                .setNegative("取消", (view) -> {
                    return negativeClick(view);
                })
                .configNegative((params) -> {
                    styleNegative(activity, params);
                })
                .show(activity.getSupportFragmentManager());
    }

    public static void styleNegative(AppCompatActivity activity, ButtonParams params) {
        // All three style helpers use text size 14 and differ only in the colour resource. The
        // colour is read from the activity's resources, so the activity must be live when the
        // dialog is configured.
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.gray_D6DAE7);
    }

    public static boolean negativeClick(View view) {
        // Cancel takes no action of its own; it only returns true.
        return true;
    }


    public static boolean positiveClick(AppCompatActivity activity, List<String> groups, View view) {
        // Opens the settings page for the given permission groups, so the user can grant them by
        // hand.
        XXPermissions.startPermissionActivity(activity, groups);
        return true;
    }

    public static void stylePositive(AppCompatActivity activity, ButtonParams params) {
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }


    public static void styleTitle(AppCompatActivity activity, TitleParams params) {
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.black_323854);
    }

}
