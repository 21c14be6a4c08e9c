/*
 * Manages the home and company addresses, coded as type "1" and "2", through AddressService and a
 * token-keyed cache in TravelSpUtils. A pick goes through a SearchOnlyActivity launcher; its
 * result is stored in homeAddress or companyAddress and sent as a save request, while the clear
 * buttons send delete requests. saveType and deleteType keep the type of the last request, so the
 * success callbacks and the retry prompts know which address to act on. The text views and the
 * cache change only in the success callbacks.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityAddressBinding;
import com.tt.travel_and.member.cus.bean.AdjectiveAddressBean;
import com.tt.travel_and.member.cus.service.AddressService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.search.SearchOnlyActivity;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 地址设置活动界面
 */
public class AddressActivity extends BaseNetPresenterActivity<ActivityAddressBinding> {

    /**
     * Replies to its calls arrive in the methods annotated with value "AddressService".
     */
    @NetService("AddressService")
    public AddressService mAddressService;

    /**
     * Opens SearchOnlyActivity with extra type=1 and passes the returned AddressBean to
     * setHomeAddress; the launcher below does the same for the company with type=2.
     */
    public ActivityResultLauncher homePickerLauncher =
            registerActivityLauncherWithExtra(SearchOnlyActivity.class, "type", "1", (AddressBean resultData) -> setHomeAddress(resultData));

    public ActivityResultLauncher companyPickerLauncher =
            registerActivityLauncherWithExtra(SearchOnlyActivity.class, "type", "2", (AddressBean resultData) -> setCompanyAddress(resultData));


    public List<AdjectiveAddressBean> addressList = new ArrayList<>();

    @Override
    public void handleIntent(Intent intent) {
        // Loads the saved addresses. The reply reaches getAddressService_getAddressSuc, or the
        // "getAddress" case of the fail callback.
        mAddressService.getAddress();
    }

    @Override
    public ActivityAddressBinding createBinding() {
        return ActivityAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("常用地址");

        binding.pickHomeButton.setOnClickListener(v -> pickHomeAddress(v));
        binding.pickCompanyButton.setOnClickListener(v -> pickCompanyAddress(v));
        binding.clearHomeButton.setOnClickListener(v -> clearHomeAddress(v));
        binding.clearCompanyButton.setOnClickListener(v -> clearCompanyAddress(v));
    }

    private boolean retryGetAddress(View v) {
        mAddressService.getAddress();
        return false;
    }

    /**
     * Resends the save for the last requested type, using the address field already set by the
     * pick, so a failed save can be retried without picking again.
     */
    private boolean retrySaveAddress(View v) {
        if(saveType.equals("1")) {
            saveAddressOfType("1", homeAddress);
        } else if (saveType.equals("2")) {
            saveAddressOfType("2", companyAddress);
        }

        return false;
    }

    /**
     * Resends the delete for deleteType; a value other than "1" or "2" sends nothing.
     */
    private boolean retryDeleteAddress(View v) {
        if(deleteType.equals("1")) {
            deleteAddressOfType("1");
        } else if (deleteType.equals("2")) {
            deleteAddressOfType("2");
        }

        return false;
    }

    private void pickHomeAddress(View v) {
        homePickerLauncher.launch(null);
    }

    private void pickCompanyAddress(View v) {
        companyPickerLauncher.launch(null);
    }

    /**
     * The status view resets at once, but the address text and cache are cleared only when the
     * delete succeeds.
     */
    private void clearHomeAddress(View v) {
        binding.homeStatusView.resetStatus();
        deleteAddressOfType("1");
    }

    private void clearCompanyAddress(View v) {
        binding.companyStatusView.resetStatus();
        deleteAddressOfType("2");
    }

    /**
     * The field is set before the request, so it holds the new pick even if the save fails.
     */
    private void setHomeAddress(AddressBean addressBean) {
        homeAddress = addressBean;
        saveAddressOfType("1", homeAddress);
    }

    private void setCompanyAddress(AddressBean addressBean) {
        companyAddress = addressBean;
        saveAddressOfType("2", companyAddress);
    }

    /**
     * A null address returns before saveType is touched, so no request goes out and the previous
     * type is kept. Otherwise saveType is overwritten and the request carries type, address, lng
     * and lat.
     */
    public final void saveAddressOfType(String saveType, AddressBean address) {
        if(address == null) {
            return;
        }

        this.saveType = saveType;
        TravelRequest request = new TravelRequest();
        request.put("type", saveType);
        request.put("address", address.getAddress());
        request.put("lng", address.getLongitude());
        request.put("lat", address.getLatitude());

        mAddressService.saveAddress(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Records the type in deleteType for the callbacks, then sends only the type.
     */
    public final void deleteAddressOfType(String type) {
        this.deleteType = type;
        TravelRequest request = new TravelRequest();
        request.put("type", type);

        mAddressService.deleteAddress(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * One handler covers every AddressService failure, and netTag picks the matching retry.
     * errorInfo[1] becomes the prompt text, so the array needs at least two entries. Unknown tags
     * are ignored.
     */
    @NetCallBack(value = "AddressService", type = CallBackType.FAIL)
    public void getAddressServiceFail(String netTag, String... errorInfo) {
        switch (netTag) {
            case "getAddress":
                showNetErrorPrompt(errorInfo[1], v -> retryGetAddress(v));
                break;
            case "saveAddress":
                showNetErrorPrompt(errorInfo[1], v -> retrySaveAddress(v));
                break;
            case "deleteAddress":
                showNetErrorPrompt(errorInfo[1], v -> retryDeleteAddress(v));
                break;
        }
    }

    @NetCallBack(tag = "getAddress", value = "AddressService", type = CallBackType.SUC)
    public void getAddressService_getAddressSuc(String tag, BaseDataBean<List<AdjectiveAddressBean>> dataBean) {
        // Clearing first keeps the list to exactly this reply's rows instead of appending to an
        // earlier load.
        addressList.clear();
        addressList.addAll(dataBean.getData());
        // Each row of type "1" or "2" rebuilds that address from lat and lng, shows its text and
        // caches it under the token plus a suffix. For token "abc", the home key is
        // "abctravel_address_home". A type missing from the reply leaves its field and text
        // unchanged, and a later row of the same type replaces an earlier one.
        for(AdjectiveAddressBean address : addressList) {
            if(address.getType().equals("1")) {
                homeAddress = new AddressBean();
                homeAddress.setAddress(address.getAddress());
                homeAddress.setLatitude(address.getLat());
                homeAddress.setLongitude(address.getLng());
                homeAddress.setLatLonPoint(new LatLonPoint(address.getLat(), address.getLng()));
                binding.homeAddressText.setText(address.getAddress());
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress);
            } else if (address.getType().equals("2")) {
                companyAddress = new AddressBean();
                companyAddress.setAddress(address.getAddress());
                companyAddress.setLatitude(address.getLat());
                companyAddress.setLongitude(address.getLng());
                companyAddress.setLatLonPoint(new LatLonPoint(address.getLat(), address.getLng()));
                binding.companyAddressText.setText(address.getAddress());
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress);
            }
        }
    }

    public String saveType;
    @NetCallBack(tag = "saveAddress", value = "AddressService", type = CallBackType.SUC)
    public void getAddressService_saveAddressSuc(String tag, BaseDataBean<Object> dataBean) {
        // The cache and text view are written only after the server accepts the save, from the
        // field that setHomeAddress or setCompanyAddress filled.
        if(saveType.equals("1")) {
            ToastUtils.showLong("设置家地址成功");
            TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress);
            binding.homeAddressText.setText(homeAddress.getAddress());
        } else if (saveType.equals("2")) {
            ToastUtils.showLong("设置公司地址成功");
            TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress);
            binding.companyAddressText.setText(companyAddress.getAddress());
        }
    }

    public String deleteType;
    @NetCallBack(tag = "deleteAddress", value = "AddressService", type = CallBackType.SUC)
    public void getAddressService_deleteAddressSuc(String tag, BaseDataBean<Object> dataBean) {
        // Stores null under the same token-prefixed key used on load, and empties the matching
        // text view.
        if(deleteType.equals("1")) {
            ToastUtils.showLong("删除家地址成功");
            TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", null);
            binding.homeAddressText.setText("");
        } else if (deleteType.equals("2")) {
            ToastUtils.showLong("删除公司地址成功");
            TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", null);
            binding.companyAddressText.setText("");
        }
    }

    /**
     * Hold the addresses from the last load or pick; the save callback and the retries read them.
     */
    public AddressBean homeAddress;
    public AddressBean companyAddress;
}
