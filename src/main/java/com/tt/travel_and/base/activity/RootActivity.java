/*
 * Builds each screen from a ViewBinding and then runs the subclass hooks in a fixed order:
 * createBinding (or createViewBinding when that returns null), setContentView with the binding's
 * root, handleIntent with the launch intent, and finally initData. The remaining methods are
 * helpers for subclasses. They start screens with one extra, fill the shared title-bar views by
 * id, and wrap XXPermissions with shared toast and settings-popup handling. They also run a
 * confirmed phone call, carry results in the "result_flag" extra whose type the result code picks,
 * and show CircleDialog prompts whose buttons close through RootFragment's static helpers.
 */
package com.tt.travel_and.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.ann.ResultIntDef;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.own.util.PermissionsUtil;
import com.tt.travel_and.own.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base activity, twin of RootFragment: sets the ViewBinding as content, then handleIntent and
 * initData run; offers navigation, permission, result, dialog and title-bar helpers.
 */
public abstract class RootActivity<V extends ViewBinding> extends AppCompatActivity {

    //绑定器
    public V binding;
    //当前activity
    public Activity activity = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        if (binding == null) {
            binding = createViewBinding();
        }
        // If both factories return null, binding stays null and no content view is set here, so a
        // subclass that reads binding in initData gets null.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        // Extras are read before initData, which relies on them.
        handleIntent(getIntent());
        initData(savedInstanceState);
    }

    /**
     * 创建绑定
     */
    public abstract V createBinding();

    /**
     * Fallback binding, used when createBinding returns null.
     */
    public V createViewBinding() {
        // Default is null, so a subclass whose createBinding also returns null must set up its own
        // content view.
        return null;
    }

    /**
     * 处理启动参数
     */
    public void handleIntent(Intent intent) {
    }

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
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
     * 携带Parcelable或Serializable参数，其他类型携带空字符串
     */
    public void goActivity(Class<?> cls, String key, Object value) {
        // Parcelable is checked first, so an object that is both Parcelable and Serializable
        // travels as Parcelable and must be read with getParcelableExtra. A null value fails both
        // checks, so goActivity(cls, key, null) sends an empty String under key.
        Intent intent = new Intent(activity, cls);
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, "");
        }
        startActivity(intent);
    }

    //---------------------" 标题栏 "------------------------

    public void initGoBack() {
        // Default back action just finishes this activity.
        initGoBack(v -> finish());
    }

    public void initGoBack(View.OnClickListener listener) {
        // findViewById searches the current content view, so the layout must contain
        // iv_common_back_bar; otherwise it returns null and setOnClickListener throws.
        findViewById(R.id.iv_common_back_bar).setOnClickListener(listener);
    }

    public void initGoBack(int iconRes, View.OnClickListener listener) {
        // Needs iv_common_back_bar to be an ImageView, since the icon is replaced before the click
        // listener is set.
        ImageView back = findViewById(R.id.iv_common_back_bar);
        back.setImageResource(iconRes);
        back.setOnClickListener(listener);
    }

    /**
     * setBarTitle, setTopTitle and setSmallTitle each write to a different TextView id, and each
     * needs that id in the current layout.
     */
    public void setBarTitle(String title) {
        ((TextView) findViewById(R.id.tv_common_title_bar)).setText(title);
    }

    public void setTopTitle(String title) {
        ((TextView) findViewById(R.id.tv_common_title)).setText(title);
    }

    public void setSmallTitle(String title) {
        ((TextView) findViewById(R.id.tv_common_small_title)).setText(title);
    }

    /**
     * 标题栏右侧文字按钮
     *
     * @param color 颜色值(不是资源id)
     */
    public void setRightBarText(String text, int color, View.OnClickListener listener) {
        // Made visible on every call, so a right button hidden in the layout appears once this
        // runs; nothing here hides it again.
        TextView right = findViewById(R.id.tv_common_btn_right_bar);
        right.setVisibility(View.VISIBLE);
        right.setText(text);
        right.setTextColor(color);
        right.setOnClickListener(listener);
    }

    public void setRightBarTextDefault(String text, View.OnClickListener listener) {
        // Resolves the colour resource to its int value first, because setRightBarText expects a
        // colour value, not a resource id.
        setRightBarText(text, getResources().getColor(R.color.black_323854), listener);
    }

    /**
     * 透明状态栏、深色文字(地图界面)
     */
    public void setStatusBarStyle() {
        // Content draws beneath the transparent status bar, and light mode turns its icons and
        // text dark so they stay readable over a light map.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    //---------------------" 权限申请和处理 "------------------------

    public void getPermission(OnPermissionCallback permissionCallback, String... permissions) {
        // All given permissions are requested together, and the inner callback adds the refusal
        // toast and the never-ask-again popup before passing the outcome on to permissionCallback.
        XXPermissions.with(activity).permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissionList, boolean allGranted) {
                        // onGranted can arrive with allGranted false when only part of the set was
                        // granted; the toast warns, yet the caller still gets onGranted.
                        if (!allGranted) {
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                        if (permissionCallback != null) {
                            // The caller receives the full requested varargs list, not the
                            // permissionList XXPermissions passed in.
                            permissionCallback.onGranted(Arrays.asList(permissions), allGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissionList, doNotAskAgain);
                        // With never ask again, only PermissionsUtil's popup is shown and
                        // permissionCallback hears nothing; otherwise the caller's onDenied runs
                        // and the refusal toast shows.
                        if (doNotAskAgain) {
                            PermissionsUtil.showPermissionPopup(RootActivity.this, permissionList);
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
     * 打电话(确认框显示完整号码)
     */
    public void callPhone(String phone) {
        // The lambda supplies only onGranted, so the confirmation opens after CALL_PHONE is
        // granted, while a denial ends in getPermission's toast or popup. ACTION_CALL places the
        // call directly, which needs that permission.
        getPermission((permissions, allGranted) -> confirmCall(phone, phone), Manifest.permission.CALL_PHONE);
    }

    /**
     * 打电话(确认框显示打码号码)
     */
    public void callMarkPhone(String phone) {
        // The prompt shows the number masked by StringUtils.phoneMark, while the call still goes
        // to the full number.
        getPermission((permissions, allGranted) -> confirmCall(StringUtils.phoneMark(phone), phone), Manifest.permission.CALL_PHONE);
    }

    /**
     * shown is only the text inside the prompt and phone is what goes into the tel: URI; the call
     * starts only from the confirm button.
     */
    private void confirmCall(String shown, String phone) {
        showMsgConfirmCancelPrompt("确认拨打" + shown + "?", "确认", "取消", v -> {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            return false;
        });
    }

    //---------------------" 界面返回值 "------------------------

    public <O> ActivityResultLauncher registerActivityLauncher(Class<?> target, @NonNull ActivityResultCallback<O> callback) {
        return registerActivityLauncherWithExtra(target, "", "", callback);
    }

    /**
     * Same as registerActivityLauncher; both delegate to registerActivityLauncherWithExtra in the
     * same way.
     */
    public <O> ActivityResultLauncher registerForResult(Class<?> target, @NonNull ActivityResultCallback<O> callback) {
        return registerActivityLauncherWithExtra(target, "", "", callback);
    }

    /**
     * 注册跳转界面(携带String参数)并接收返回值: codes 4609-4612 give the "result_flag" extra,
     * RESULT_OK (third-party screens such as the scanner) gives the Intent itself, others null.
     */
    public <O> ActivityResultLauncher registerActivityLauncherWithExtra(Class<?> target, String extraKey, String extraValue, @NonNull ActivityResultCallback<O> callback) {
        // registerForActivityResult must run before the activity reaches STARTED, so these
        // launchers belong in initData or earlier, never in a click handler. The returned launcher
        // is raw: launching with a Bundle adds its extras, and any other input starts the screen
        // with the fixed extra only.
        return registerForActivityResult(new ActivityResultContract<Object, O>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Object put) {
                // A new intent is built per launch with extraKey and extraValue first; a Bundle
                // input is merged after, so a Bundle entry under the same key replaces extraValue.
                Intent intent = new Intent(activity, target);
                intent.putExtra(extraKey, extraValue);
                if (put instanceof Bundle) {
                    intent.putExtras((Bundle) put);
                }
                return intent;
            }

            @Override
            public O parseResult(int result, @Nullable Intent intent) {
                // The result code alone decides what the callback receives. For example,
                // setResultAndFinish(4609, "abc") in the target gives "abc", setResult(RESULT_OK,
                // data) gives data itself, and a back press (RESULT_CANCELED) gives null.
                Object flag = null;
                switch (result) {
                    case Activity.RESULT_OK:
                        flag = intent;
                        break;
                    case 4609:
                        flag = intent.getStringExtra("result_flag");
                        break;
                    case 4610:
                        flag = intent.getParcelableExtra("result_flag");
                        break;
                    case 4611:
                        flag = intent.getSerializableExtra("result_flag");
                        break;
                    case 4612:
                        flag = intent.getParcelableArrayListExtra("result_flag");
                        break;
                }
                // Unchecked cast: O must match what the code carries, such as String for 4609 or
                // an ArrayList for 4612, or the callback throws ClassCastException when it uses
                // the value.
                return (O) flag;
            }
        }, callback);
    }

    /**
     * 设置返回值并结束activity
     */
    public void setResultAndFinish(@ResultIntDef int resCode, Object result) {
        // A null result returns before setResult and finish, so the activity stays open and the
        // caller receives nothing.
        if (result == null) {
            return;
        }
        Intent intent = new Intent();
        // resCode picks both the extra getter on the caller side and the cast here, so a result of
        // another class throws ClassCastException. Any code outside 4609-4612 sends an intent with
        // no extra.
        switch (resCode) {
            case 4609:
                intent.putExtra("result_flag", (String) result);
                break;
            case 4610:
                intent.putExtra("result_flag", (Parcelable) result);
                break;
            case 4611:
                intent.putExtra("result_flag", (Serializable) result);
                break;
            case 4612:
                intent.putParcelableArrayListExtra("result_flag", (ArrayList<? extends Parcelable>) result);
                break;
        }
        setResult(resCode, intent);
        //结束界面，这样外面界面才会收到返回值
        finish();
    }

    //---------------------" 弹窗展示 "------------------------

    public void showMsgConfirmCancelPrompt(String message, String confirmStr, String cancelStr, OnButtonClickListener confirmListener) {
        showPromptDialog(message, confirmStr, cancelStr, true, confirmListener, null);
    }

    public void showNetErrorPrompt(String message, OnButtonClickListener netRepeatListener) {
        showPromptDialog(message, "重试", "取消", true, netRepeatListener, null);
    }

    public void showPromptDialog(String message, String confirmStr, String cancelStr, boolean showCancel,
                                 OnButtonClickListener confirmListener, OnButtonClickListener cancelListener) {
        // Tapping outside does not close the dialog, so it ends only through one of its buttons;
        // text height and colour come from styleDialogText.
        final CircleDialog.Builder dialog = new CircleDialog.Builder()
                .setRadius(15)
                .configText(this::styleDialogText)
                .setText(message)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8F);
        // With no confirm listener the positive button only dismisses; otherwise
        // RootFragment.dismissDialogAndConfirm also receives the listener.
        if (confirmListener == null) {
            dialog.setPositive(confirmStr, v -> RootFragment.dismissDialog(dialog, v));
        } else {
            dialog.setPositive(confirmStr, v -> RootFragment.dismissDialogAndConfirm(dialog, confirmListener, v));
        }
        // The negative button exists only when showCancel is true; cancelListener may be null, as
        // both shortcuts above pass it.
        if (showCancel) {
            dialog.setNegative(cancelStr, v -> RootFragment.dismissDialogAndNotify(dialog, cancelListener, v));
        }
        dialog.show(getSupportFragmentManager());
    }

    private void styleDialogText(TextParams params) {
        // Fixed height for the message area, in the same dark colour that setRightBarTextDefault
        // uses.
        params.height = 300;
        params.textColor = getResources().getColor(R.color.black_323854);
    }
}
