/*
 * Lets the user add an address, or edit or delete an existing one, choosing province, city and
 * district through a chained picker. All screen state lives in a DataHandler that DataFactory
 * creates from the saved instance state and that the layout binds to. Picking is a loop driven by
 * data.current: the province list loads up front, choosing a province requests its cities,
 * choosing a city requests its districts, and each response reopens the picker with the new list.
 * Saving checks the inputs, then sends either an add or an edit request. Add, edit and delete each
 * end by setting an OK result that carries data.address and finishing.
 */
package com.valvitor.mjy.ui.activities.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityAddressBinding;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.City;
import com.valvitor.mjy.model.District;
import com.valvitor.mjy.model.Province;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import retrofit2.Response;

public class AddressActivity extends BaseActivity {

    private ActivityAddressBinding binding;
    private DataHandler data;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data must exist before initTitle, which writes the intent's Address into it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        initTitle();
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        NavigationBar nbar = getNavBar();
        nbar.titleBarStyle(Color.WHITE);
        setClickOutsideHideKeyboard(false);
        // An Address extra puts the screen into edit mode. Without it, the DataHandler defaults
        // stay in place and saving adds a new address.
        Address address = (Address) getIntent().getSerializableExtra("DATA_ADDRESS");
        String title = "添加地址";
        if (address != null) {
            title = "编辑地址";
            data.address.set(address);
            data.detail.set(address.detail);
            data.isDefault.set(address.isDefault());
            data.cityInfo.set(address.location());
            data.phone.set(address.phone);
            data.contact.set(address.contact);

            // Province, City and District are rebuilt from the Address's names and ids. This lets
            // a save without reopening the picker still pass the location check in onClickSave.
            Province province = new Province();
            province.province = address.provinceName;
            province.provinceId = address.provinceId;

            City city = new City();
            city.city = address.cityName;
            city.cityId = address.cityId;

            District district = new District();
            district.area = address.districtName;
            district.areaId = address.districtId;

            data.province = province;
            data.city = city;
            data.district = district;

            // The right-hand button appears only when editing, and onClickRightButton deletes
            // data.address.
            nbar.showRight = true;
            nbar.rightText = "删除";
        }

        nbar.title = title;
        // isEdit decides whether onClickSave sends an edit or an add request.
        data.isEdit = address != null;
    }

    @Override
    protected void onCreateContentView(ViewGroup inflatedView, Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_address, inflatedView, true);
        binding.setDataHandler(data);
        binding.setClickHandler(new ClickHandler());

        // data.listProvince stays null until this request returns; until then selectAddress
        // requests it again instead of showing the picker.
        requestProvince();
    }

    /**
     * Shows a picker for one list. The selection handler reads data.current to learn which level
     * the list belongs to, stores the chosen item and moves current forward. For province and city
     * it also requests the next level, whose response calls showLocation again. For example,
     * picking index 2 at province sets data.province to listProvince.get(2), sets current to CITY
     * and calls requestCity with that province's id.
     */
    private void showLocation(List<? extends IPickerViewData> list) {
        OptionsPickerView op = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (data.current == DataHandler.PROVINCE) {
                    data.province = data.listProvince.get(options1);
                    data.current = DataHandler.CITY;
                    requestCity(data.province.provinceId);

                } else if (data.current == DataHandler.CITY) {
                    // A missing or empty city list stops the chain here, leaving current at CITY
                    // and city unset.
                    if (data.listCity == null || data.listCity.size() <= 0) {
                        return;
                    }
                    data.city = data.listCity.get(options1);
                    data.current = DataHandler.DISTRICT;
                    requestDistrict(data.city.cityId);

                } else {
                    if (data.listDistrict == null || data.listDistrict.size() <= 0) {
                        return;
                    }
                    data.district = data.listDistrict.get(options1);
                    // After a district is picked, current returns to PROVINCE and setAddress
                    // writes the three names into cityInfo for display.
                    data.current = DataHandler.PROVINCE;
                    data.setAddress();
                }
            }
        }).build();
        op.setPicker(list);
        op.show();
    }

    public class ClickHandler {
        public void selectAddress(View view) {
            hideKeyboard();
            // Until the province list has loaded, a tap only repeats the request and shows
            // nothing. The user has to tap again after it returns.
            if (data.listProvince == null || data.listProvince.size() <= 0) {
                requestProvince();
                return;
            }
            // reset clears any earlier selection so a new pass starts at province. If the chain is
            // not completed, save is refused because a level is null.
            data.reset();
            showLocation(data.listProvince);
        }

        /**
         * The checks run in order and stop at the first failure with a toast. The order is:
         * contact, phone present, phone exactly 11 characters long, all three location levels,
         * then detail.
         */
        public void onClickSave(View view) {
            String contact = data.contact.get();
            if (TextUtils.isEmpty(contact)) {
                showToast("请输入联系人");
                return;
            }

            String phone = data.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            }

            if (phone.length() != 11) {
                showToast("请输入正确的手机号码");
                return;
            }

            if (data.province == null || data.city == null || data.district == null) {
                showToast("请选择地址");
                return;
            }

            String detail = data.detail.get();
            if (TextUtils.isEmpty(detail)) {
                showToast("请输入详细地址");
                return;
            }

            // isDefault starts as false, so this unboxing has a value even if the user never
            // touches the switch.
            int isDefault = data.isDefault.get() ? 1 : 0;

            if (data.isEdit) {
                requestUpdateAddress(detail, contact, phone, isDefault);
            } else {
                requestAddAddress(detail, contact, phone, isDefault);
            }
        }
    }

    @Override
    public void onClickRightButton(View v) {
        requestDeleteAddress();
    }

    /**
     * The keyboard is hidden only when focus is in an EditText.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view instanceof EditText) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void requestProvince() {
        ApiManager.buildApi(this).listProvince()
                .enqueue(new MyCallback<ArrayList<Province>>() {

                    @Override
                    protected void onSuccess(ArrayList<Province> data) {
                        // The outer field is named through AddressActivity.this because the
                        // callback parameter is also called data.
                        AddressActivity.this.data.listProvince = data;
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void requestCity(String provinceId) {
        ApiManager.buildApi(this).listCity(provinceId)
                .enqueue(new MyCallback<ArrayList<City>>() {

                    @Override
                    protected void onSuccess(ArrayList<City> data) {
                        AddressActivity.this.data.listCity = data;
                        showLocation(AddressActivity.this.data.listCity);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void requestDistrict(String cityId) {
        ApiManager.buildApi(this).listDistrict(cityId)
                .enqueue(new MyCallback<ArrayList<District>>() {

                    @Override
                    protected void onSuccess(ArrayList<District> data) {
                        AddressActivity.this.data.listDistrict = data;
                        showLocation(AddressActivity.this.data.listDistrict);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void requestDeleteAddress() {
        showLoading();
        // data.address holds the Address from the intent, because the delete button is shown only
        // in edit mode.
        String addressId = data.address.get().addressId;
        ApiManager.buildApi(this).deleteAddress(addressId)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> data) {
                        hideLoading();
                        // When hasError reports a problem, the screen stays open and
                        // notifyPageUpdate is skipped.
                        if (hasError(data)) {
                            return;
                        }

                        showToast(data.message);
                        notifyPageUpdate();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void requestAddAddress(String detail, String contact, String phone, int isDefault) {
        // Sends both the name and the id of each of the three levels, taken from the selections
        // stored in data.
        ApiManager.buildApi(this).addAddress(contact, phone, data.province.province, data.city.city,
                data.district.area, data.province.provinceId, data.city.cityId,
                data.district.areaId, detail, isDefault)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> data) {
                        hideLoading();
                        if (hasError(data)) {
                            return;
                        }

                        showToast(data.message);
                        notifyPageUpdate();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void requestUpdateAddress(String detail, String contact, String phone, int isDefault) {
        // Same as adding, except the address being edited is identified by its addressId.
        ApiManager.buildApi(this).editAddress(data.address.get().addressId, contact, phone,
                data.province.province, data.city.city, data.district.area,
                data.province.provinceId, data.city.cityId,
                data.district.areaId, detail, isDefault)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> data) {
                        hideLoading();
                        if (hasError(data)) {
                            return;
                        }

                        showToast(data.message);
                        notifyPageUpdate();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * The caller gets data.address back with RESULT_OK, and the screen closes.
     */
    private void notifyPageUpdate() {
        Intent intent = new Intent();
        intent.putExtra("DATA_ADDRESS", data.address.get());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Holds all screen state, and its public fields are read and written directly by the Parcel
     * wrapper. PROVINCE, CITY and DISTRICT are the values current steps through during picking.
     */
    @Parcel
    public static class DataHandler {
        public static final int PROVINCE = 0;
        public static final int CITY = 1;
        public static final int DISTRICT = 2;

        public int current = PROVINCE;
        public int currentOperation;

        public Province province;
        public City city;
        public District district;

        public List<Province> listProvince;
        public List<City> listCity;
        public ArrayList<District> listDistrict;

        /**
         * The observable fields start non-null so that the bound views and the get() calls in
         * onClickSave have a value before anything is entered.
         */
        public ObservableField<Address> address = new ObservableField<>(new Address());
        public ObservableField<String> cityInfo = new ObservableField<>("");
        public ObservableField<String> detail = new ObservableField<>("");
        public ObservableField<String> contact = new ObservableField<>("");
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<Boolean> isDefault = new ObservableField<>(false);

        public boolean isEdit;

        /**
         * Needs province, city and district all set. It is called only after a district is picked.
         */
        public void setAddress() {
            String info = String.format("%s %s %s", province.province, city.city,
                    district.area);
            cityInfo.set(info);
        }

        /**
         * The loaded lists are kept; only the current level and the three selections are cleared.
         */
        public void reset() {
            current = PROVINCE;
            province = null;
            city = null;
            district = null;
        }
    }
}
