/*
 * Abstract base fragment that builds its view once from a subclass-supplied binding. It adds
 * helpers for starting activities, requesting permissions, showing prompt dialogs and passing
 * results between activities. The activity field is set in onCreate, and the navigation,
 * permission and result helpers read it, so they must run after onCreate. A phone call goes from
 * callPhone or callMarkPhone through getPermission to a callback class, then back into a static
 * confirm method, a dialog and finally ACTION_CALL. setResultAndFinish and the contract from
 * registerForResultWithExtras share result codes and the "result_flag" key.
 */
package com.tt.travel_and.base.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.ann.ResultIntDef;
import com.tt.travel_and.own.util.PermissionsUtil;
import com.tt.travel_and.own.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RootFragment<V extends ViewBinding> extends Fragment {

    //绑定器
    public V binding;
    //关联的activity
    public Activity activity;
    //布局View
    public View rootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here so helpers can use it without calling getActivity each time; it stays null
        // if the fragment is not attached yet.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding and root view are created only on the first call, so a view rebuilt after a
        // back-stack return reuses the same instance; setupView still runs on every call and must
        // be safe to repeat.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            // If a subclass returns null, rootView stays null and the fragment has no view.
            if (binding != null) {
                rootView = binding.getRoot();
            }
        }
        setupView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 启动界面
     *
     * @param cls
     */
    public void goActivity(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * 携带String参数去其他界面
     */
    public void goActivity(Class<?> cls, String key, String content) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, content);
        startActivity(intent);
    }

    /**
     * 携带boolean参数去其他界面
     */
    public void goActivity(Class<?> cls, String key, boolean content) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, content);
        startActivity(intent);
    }

    /**
     * 携带int参数
     */
    public void goActivity(Class<?> cls, String key, int content) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, content);
        startActivity(intent);
    }

    /**
     * 携带intent参数
     */
    public void goActivityIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * 携带Parcelable或Serializable参数，其他类型携带空字符串
     *
     * @param cls
     * @param key   参数名
     * @param value 参数值
     */
    public void goActivity(Class<?> cls, String key, Object value) {
        Intent intent = new Intent(activity, cls);
        // Parcelable is tested first, so a value that is both goes as Parcelable; a null value
        // matches neither and is sent as an empty string.
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, "");
        }
        startActivity(intent);
    }

    /**
     * 设置统一的view
     */
    public abstract void setupView();

    /**
     * 创建绑定
     *
     * @param inflater
     * @param container
     * @return
     */
    public abstract V createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    //---------------------" 权限申请和处理 开始"------------------------

    /**
     * 申请权限
     *
     * @param permissionCallback 权限处理回调
     */
    public void getPermission(OnPermissionCallback permissionCallback, String... permissions) {
        // The real callback is wrapped so a toast and the permanent-denial popup are handled here
        // before the caller's callback is reached.
        XXPermissions.with(activity).permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissionList, boolean allGranted) {
                        // Partial grants still reach the caller's onGranted, with allGranted
                        // false.
                        if (!allGranted) {
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                        if (permissionCallback != null) {
                            // The caller receives the full list it asked for, not only the
                            // permissions actually granted.
                            permissionCallback.onGranted(Arrays.asList(permissions), allGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissionList, doNotAskAgain);
                        // On a permanent denial only the settings popup is shown and the caller's
                        // onDenied is not called; the cast requires the host activity to be an
                        // AppCompatActivity.
                        if (doNotAskAgain) {
                            PermissionsUtil.showPermissionPopup((AppCompatActivity) activity, permissionList);
                        } else {
                            if (permissionCallback != null) {
                                permissionCallback.onDenied(Arrays.asList(permissions), doNotAskAgain);
                            }
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                    }

                });
    }

    /**
     * 注册跳转界面并接收返回值
     */
    public <O> ActivityResultLauncher registerForResult(Class<?> targetActivity, @NonNull ActivityResultCallback<O> callback) {
        // Like registerForActivityResult, this must be called before the fragment reaches the
        // created state, for example in a field initializer or constructor.
        return registerForResultWithExtras(targetActivity, "", "", callback);
    }

    /**
     * 注册跳转界面(携带String参数)并接收返回值
     */
    public <O> ActivityResultLauncher registerForResultWithExtras(Class<?> targetActivity, String extraKey, String extraValue, @NonNull ActivityResultCallback<O> callback) {
        return registerForActivityResult(new ActivityResultContract<Object, O>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Object put) {
                // The input and the supplied context are ignored; the intent always targets
                // targetActivity from the cached activity and carries the one fixed String extra.
                Intent intent = new Intent(activity, targetActivity);
                intent.putExtra(extraKey, extraValue);
                return intent;
            }

            @Override
            public O parseResult(@ResultIntDef int result, @Nullable Intent intent) {
                Object flag = null;
                // The result code picks the getter for "result_flag", matching the put used by
                // setResultAndFinish. Any other code, such as a plain cancel, leaves flag null.
                // These codes read intent without a null check, so the returned intent must exist.
                switch (result) {
                    case 4609: {
                        flag = intent.getStringExtra("result_flag");
                        break;
                    }
                    case 4610: {
                        flag = intent.getParcelableExtra("result_flag");
                        break;
                    }
                    case 4611: {
                        flag = intent.getSerializableExtra("result_flag");
                        break;
                    }
                    case 4612: {
                        flag = intent.getParcelableArrayListExtra("result_flag");
                        break;
                    }
                }
                // Unchecked cast: the callback's O must match the type stored for that code, or
                // the caller fails when it uses the value.
                return (O) flag;
            }

        }, callback);
    }


    /**
     * 打电话
     */
    public void callMarkPhone(String phone) {
        // CALL_PHONE is needed because the dial methods use ACTION_CALL, which places the call
        // directly instead of opening the dialer.
        getPermission(new MarkPhoneCallback(this, phone), Manifest.permission.CALL_PHONE);
    }

    /**
     * 打电话
     */
    public void callPhone(String phone) {
        getPermission(new CallPhoneCallback(this, phone), Manifest.permission.CALL_PHONE);
    }

    //---------------------" 权限申请和处理  结束"------------------------


    //---------------------" 弹窗展示 通用方法 开始------------------------

    /**
     * @param message
     * @param confirmStr
     * @param cancelStr       取消按钮的描述(从右往左数的第2个按钮)
     * @param confirmListener 最右边确定按钮的点击事件
     */
    public void showMsgConfirmCancelPrompt(
            String message,
            String confirmStr,
            String cancelStr,
            OnButtonClickListener confirmListener) {
        // showCancel is true and no cancel listener is passed, so the cancel button only closes
        // the dialog.
        showPromptDialog(message, confirmStr, cancelStr, true, confirmListener, null);
    }

    public void showMsgConfirmPrompt(String message, String confirmStr, OnButtonClickListener confirmListener) {
        // With showCancel false the empty cancel text is never used; only one button is shown.
        showPromptDialog(message, confirmStr, "", false, confirmListener, null);
    }

    public void showMsgPrompt(String message, String confirmStr) {
        showPromptDialog(message, confirmStr, "", false, null, null);
    }

    /**
     * 网络请求失败提示框
     */
    public void showNetErrorPrompt(OnButtonClickListener netRepeatListener) {
        // Here confirm is the retry action: the listener runs after the dialog closes.
        showPromptDialog("数据请求失败,请点击重试~", "重试", "取消", true, netRepeatListener, null);
    }

    public void showNetErrorPrompt(String message, OnButtonClickListener netRepeatListener) {
        showPromptDialog(message, "重试", "取消", true, netRepeatListener, null);
    }


    /**
     * 弹框提示
     *
     * @param message         提示消息
     * @param confirmStr      确定按钮文字
     * @param cancelStr       取消按钮的描述(从右往左数的第2个按钮)
     * @param showCancel      是否显示取消按钮
     * @param confirmListener 确定按钮的监听(从右往左数的第1个按钮)
     * @param cancelListener  取消按钮的点击监听(从右往左数的第2个按钮)
     */
    public void showPromptDialog(
            String message,
            String confirmStr,
            String cancelStr,
            boolean showCancel,
            final OnButtonClickListener confirmListener,
            OnButtonClickListener cancelListener) {
        // The dialog cannot be dismissed by touching outside it, so one of the buttons must be
        // pressed.
        final CircleDialog.Builder dialog = new CircleDialog.Builder()
                .setRadius(15)
                .configText(this::styleDialogText)
                .setText(message)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8F);
        // Without a listener the confirm button only dismisses; with one, dismissal happens before
        // the listener runs.
        if (confirmListener == null) {
            dialog.setPositive(confirmStr, v -> dismissDialog(dialog, v));
        } else {
            dialog.setPositive(confirmStr, v -> dismissDialogAndConfirm(dialog, confirmListener, v));
        }
        if (showCancel) {
            dialog.setNegative(cancelStr, v -> dismissDialogAndNotify(dialog, cancelListener, v));
        }
        // Requires the fragment to be attached, since the dialog is shown through the activity's
        // fragment manager.
        dialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * logcat打印当前界面
     */
    public void logFragmentName() {
        LogUtils.e("当前Fragment是" + getClass().getPackage() + getClass().getName());
    }

    //---------------------" 弹窗展示 通用方法 结束------------------------


    //---------------------------------------- private 方法 -----------------------------------------

    /**
     * 提示弹框文字样式
     */
    private void styleDialogText(TextParams params) {
        params.height = 300; //整个控件的高
        // Applied to the message text of every dialog built by showPromptDialog.
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * 关闭对话框的处理
     */
    public static boolean dismissDialog(CircleDialog.Builder dialog, View view) {
        dialog.dismiss();
        return false;
    }

    /**
     * 关闭对话框的处理
     */
    public static boolean dismissDialogAndConfirm(CircleDialog.Builder dialog, OnButtonClickListener listener, View view) {
        // The listener is not null-checked here; showPromptDialog only routes to this method when
        // confirmListener is non-null.
        dialog.dismiss();
        listener.onClick(view);
        return false;
    }

    /**
     * 关闭对话框的处理
     */
    public static boolean dismissDialogAndNotify(CircleDialog.Builder dialog, OnButtonClickListener listener, View view) {
        dialog.dismiss();
        // The cancel listener may be null, as every wrapper in this class passes null.
        if (listener != null) {
            listener.onClick(view);
        }
        return false;
    }

    /**
     * 打电话确定
     */
    public static void confirmPhoneCall(
            RootFragment fragment,
            String phone, List permissionList, boolean allGranted) {
        // Static entry point used by CallPhoneCallback, giving it access to the private dialog
        // method.
        fragment.showPhoneDialog(phone, permissionList, allGranted);
    }

    public static void confirmMarkedPhoneCall(
            RootFragment fragment,
            String phone, List permissionList, boolean allGranted) {
        fragment.showMarkedPhoneDialog(phone, permissionList, allGranted);
    }

    /**
     * 弹框提示打电话
     */
    private void showPhoneDialog(final String phone, List permissionList, boolean allGranted) {
        showMsgConfirmCancelPrompt("确认拨打" + phone + "?", "确认", "取消", view -> dialPhone(phone, view));
    }

    private void showMarkedPhoneDialog(final String phone, List permissionList, boolean allGranted) {
        // Only the displayed number is masked; the lambda captures the original phone so the full
        // number is dialled.
        showMsgConfirmCancelPrompt("确认拨打" + StringUtils.phoneMark(phone) + "?", "确认", "取消", view -> dialPhoneFromMark(phone, view));
    }

    private boolean dialPhoneFromMark(String phone, View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended unencoded after "tel:".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        return false;
    }

    /**
     * 打电话
     *
     * @param phone
     * @param view
     * @return
     */
    private boolean dialPhone(String phone, View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        return false;
    }

    /**
     * 设置返回值并结束activity
     *
     * @param result 返回值
     */
    public void setResultAndFinish(@ResultIntDef int resCode, Object result) {
        Intent intent = new Intent();
        // A null result returns before anything is set, so the activity is neither given a result
        // nor finished.
        if (result == null) {
            return;
        }
        // The cast must match the code: for example, 4609 with a String puts it as a String extra
        // that parseResult reads back with getStringExtra. A wrong type throws ClassCastException.
        // An unknown code sends an intent without the extra.
        switch (resCode) {
            case 4609: {
                intent.putExtra("result_flag", (String) result);
                break;
            }
            case 4610: {
                intent.putExtra("result_flag", (Parcelable) result);
                break;
            }
            case 4611: {
                intent.putExtra("result_flag", (Serializable) result);
                break;
            }
            case 4612: {
                intent.putParcelableArrayListExtra("result_flag", (ArrayList<? extends Parcelable>) result);
                break;
            }
        }
        activity.setResult(resCode, intent);
        //结束界面，这样外面界面才会收到返回值
        activity.finish();
    }

//--------------------------------------- private 方法结束 -----------------------------------------


}
