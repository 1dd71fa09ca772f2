/*
 * Binds Address rows into view_item_address and passes the layout an edit flag that is fixed for
 * the adapter's lifetime.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemAddressBinding;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class AddressAdapter extends SimpleAdapter<Address> {

    private boolean isEdit;

    public AddressAdapter(boolean isEdit) {
        super();
        this.isEdit = isEdit;
    }

    @Override
    protected void onBindData(ViewDataBinding vaBinding, Address address, int i) {
        ViewItemAddressBinding binding = (ViewItemAddressBinding) vaBinding;
        // The edit flag is set before super.onBindData binds the address itself.
        binding.setIsEditor(isEdit);
        super.onBindData(vaBinding, address, i);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_address;
    }
}
