/*
 * Shows the user's shipping addresses in a paged list and serves two modes chosen by intent
 * extras. In manage mode, tapping a row or the footer opens AddressActivity to edit that address
 * or add a new one. In choose mode, the tapped address goes back to the caller as DATA_ADDRESS
 * with RESULT_OK. A birthday-gift flag puts a confirmation dialog before that return, and a
 * lottery flag changes the dialog's wording. Any OK result from AddressActivity reloads the list.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.list.AddressAdapter;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.EmptyViewUtils;

public class AddressListActivity extends ListActivity<Address> {
    public static final String EXTRAS_EDITOR = "EXTRAS_EDITOR";
    /**
     * True when opened with EXTRAS_EDITOR set; item taps then open the editor instead of returning
     * a choice, and the same flag is given to the adapter.
     */
    private boolean isEdit;

    private AddressAdapter adapter;
    private boolean isChooseBirthdayAddress;
    private boolean isLottery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate: it builds the adapter that onCreateContentView hands to
        // setAdapter, and it sets the nav bar title.
        initTitle();
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        isEdit = getIntent().getBooleanExtra(EXTRAS_EDITOR, false);
        isChooseBirthdayAddress = getIntent().getBooleanExtra("choose_birthday_address", false);
        isLottery = getIntent().getBooleanExtra(Constants.CHOOSE_LOTTERY, false);
        String title = isEdit ? "管理收货地址" : "选择收货地址";
        adapter = new AddressAdapter(isEdit);
        getNavBar().title = title;
    }

    @Override
    protected void onRequestData() {
        int nextPage = nextPage();
        // The page number comes from the base list's paging, and the response goes to the base
        // callback, which fills the list.
        ApiManager.buildApi(this).listAddress(nextPage).enqueue(getCallback());
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        super.onCreateContentView(contentView, savedInstanceState);
        getListView().setDivider(ContextCompat.getDrawable(this, R.color.transparent));
        // Converts 10 dp to pixels: at density 2.0 this gives 20 px, and at 2.75 the cast
        // truncates 27.5 to 27.
        getListView().setDividerHeight((int) (10 * getResources().getDisplayMetrics().density));

        // The header is added as not selectable, so taps on it never reach the item listener as an
        // address.
        getListView().addHeaderView(createHeaderView(null), null, false);
        setAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once a header is added, ListView wraps the adapter, so parent.getAdapter() maps
                // the raw position past the header; position 1 is the first address.
                Address address = (Address) parent.getAdapter().getItem(position);
                // Edit mode wins over the birthday flag, and with neither flag set the tap returns
                // the address at once.
                if (isEdit) {
                    toAddressPage(address);
                } else if (isChooseBirthdayAddress) {
                    toTipAndBack(address);
                } else {
                    sendResult(address);
                }
            }
        });
        reload();
    }

    private void toTipAndBack(Address address) {
        WJDialog mWJDialog = new WJDialog(this);
        // The dialog is shown first and filled in afterwards; only the lottery case sets a title.
        mWJDialog.show();
        if (isLottery) {
            mWJDialog.setContentText("选择后将不可更改");
            mWJDialog.setTitle("选择该收货地址？");
        } else {
            mWJDialog.setContentText("确定使用这个地址领取生日礼物吗");
        }
        mWJDialog.setConfiemColor(R.color.colorPrimary);
        mWJDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button returns the address; no other path in the dialog calls
                // sendResult.
                sendResult(address);
            }
        });
    }

    @Override
    public View onCreateBottomView() {
        ViewDataBinding footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .view_addresslist_footer, null, false);
        footerBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer always opens AddressActivity with no address, which is the add-new
                // case.
                toAddressPage(null);
            }
        });
        return footerBinding.getRoot();
    }

    private View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
    }

    private void toAddressPage(Address address) {
        Intent intent = new Intent(this, AddressActivity.class);
        if (address != null) {
            intent.putExtra("DATA_ADDRESS", address);
        }
        // Request code 103 marks a new address and 104 an edit of the given one.
        startActivityForResult(intent, address == null ? 103 : 104);
    }

    private void sendResult(Address address) {
        Intent intent = new Intent();
        // The caller reads the chosen address back under DATA_ADDRESS, and finish closes the list
        // straight after.
        intent.putExtra("DATA_ADDRESS", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code triggers a reload, but only when the child returns RESULT_OK with a
        // data intent; a cancel leaves the list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            reload();
        }
    }

    @Override
    public View getEmptyView(ViewGroup root) {
        return EmptyViewUtils.getEmptyView(root, "没有收货地址，点击右上角添加吧", R.drawable.ic_nodata_address);
    }
}
