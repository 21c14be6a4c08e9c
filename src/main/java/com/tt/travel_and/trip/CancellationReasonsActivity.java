/*
 * Screen where a passenger picks a cancellation reason for an order and submits it. handleIntent
 * reads the order id from the launching intent. initData wires the radio group and the remark
 * field so that every change calls updateSubmitButton, which enables submit only once a reason is
 * chosen and, for the "other" reason, the trimmed remark is non-empty. Submitting posts tripId and
 * reason through the annotated service, and the success callback shows a toast and closes the
 * screen.
 */
package com.tt.travel_and.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityCancellationReasonsBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.trip.service.CancellationReasonsService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CancellationReasonsActivity extends BaseNetPresenterActivity<ActivityCancellationReasonsBinding> {
	
	@NetService("CancellationReasonsService")
	public CancellationReasonsService mCancellationReasonsService;
	
	/**
	 * Stays null until an option is checked; updateSubmitButton treats null as empty.
	 */
	public String reason;
	public String orderId;

	@Override
	public ActivityCancellationReasonsBinding createBinding() {
		return ActivityCancellationReasonsBinding.inflate(getLayoutInflater());
	}
	
	@Override
	public void handleIntent(Intent intent) {
		setBarTitle("取消行程");
		initGoBack();
		// Reads from getIntent() rather than the intent parameter; a missing extra leaves orderId
		// null, and that null is sent as tripId.
		orderId = getIntent().getStringExtra("orderId");
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		binding.reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// Maps each radio id to the fixed text sent to the server; an id outside these
				// eight cases leaves reason unchanged.
				switch (checkedId){
					case R.id.rb_cancellation_reasons1:
						reason = "暂时不需要用车或临时改变行程";
						break;
					case R.id.rb_cancellation_reasons2:
						reason = "平台派单太远";
						break;
					case R.id.rb_cancellation_reasons3:
						reason = "司机原地不动或者反方向行驶";
						break;
					case R.id.rb_cancellation_reasons4:
						reason = "联系不上司机";
						break;
					case R.id.rb_cancellation_reasons5:
						reason = "司机不愿意来接我";
						break;
					case R.id.rb_cancellation_reasons6:
						reason = "上下车点不准确";
						break;
					case R.id.rb_cancellation_reasons7:
						reason = "来不及到上车点";
						break;
					case R.id.rb_cancellation_reasons8:
						reason = "其他原因";
						break;
				}
				// Re-evaluated on every selection because switching to or away from the "other"
				// option changes whether a remark is required.
				updateSubmitButton();
			}
		});

		binding.remarkEditText.addTextChangedListener(new TextWatcher() {

			@SuppressLint("SetTextI18n")
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The counter shows the raw length including spaces, e.g. typing "ab " shows
				// 3/100, while the submit check uses the trimmed text.
				if (!TextUtils.isEmpty(s)){
					// 有输入
					binding.remarkNumText.setText(s.toString().length()+"/100");
				}else{
					// 无输入
					binding.remarkNumText.setText("0/100");
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit so the button state follows the remark while the "other"
				// reason is selected.
				updateSubmitButton();
			}
		});

		binding.subTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TravelRequest request = new TravelRequest();
				request.put("tripId", orderId);
				// For the "other" option the trimmed remark replaces the option text as the
				// reason; the button is disabled while that remark is blank.
				if ("其他原因".equals(reason)) {
					request.put("reason", binding.remarkEditText.getText().toString().trim());
				} else {
					request.put("reason", reason);
				}

				// The body is built without encryption, and the outcome arrives through the
				// annotated callbacks rather than a return value.
				mCancellationReasonsService.getCancellationReasons(request.getFinalRequetBodyNoEncrypt());
			}
		});
	}

	public final void updateSubmitButton() {
		// Branch order matters: the "other" reason with a blank remark is checked first, e.g. a
		// remark of "  " trims to empty, so the button turns grey and disabled; otherwise only a
		// null or empty reason disables it.
		if ("其他原因".equals(reason) && ObjectUtils.isEmpty(binding.remarkEditText.getText().toString().trim())) {
			binding.subTextView.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
			binding.subTextView.setEnabled(false);
		} else if (ObjectUtils.isEmpty(reason)) {
			binding.subTextView.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
			binding.subTextView.setEnabled(false);
		} else {
			binding.subTextView.setSolid(ContextCompat.getColor(activity, R.color.black_323854));
			binding.subTextView.setEnabled(true);
		}
	}

	@NetCallBack(type = CallBackType.SUC, value = "CancellationReasonsService")
	public void getCancellationReasonsServiceSuc(String tag, BaseDataBean response) {
		// Closes the screen once the server accepts the cancellation.
		ToastUtils.showShort("提交成功");
		finish();
	}

	@NetCallBack(type = CallBackType.FAIL, value = "CancellationReasonsService")
	public void getCancellationReasonsServiceFail(String tag, String ... errorMsg) {

	}
}
