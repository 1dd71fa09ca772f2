/*
 * Binds each list item into a card where one code per unit is typed in or requested from a scan,
 * with one section for the item's big units and one for its smaller units. convert writes the
 * product name and a quantity summary. createView then rebuilds one input row per unit, prefilled
 * from the item's bigTypeArr and smallTypeArr maps, which are keyed by row index. Focus and text
 * listeners on each input keep those maps in step with the shared code map given through
 * setCheckMap, so a code already registered to another input is rejected. Tapping a scan icon
 * posts a ScanModule on the default EventBus rather than scanning here. setCheckMap must be called
 * before any input loses focus or changes text, because the listeners read that map without a null
 * check.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SendGoodDetailModule;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.utils.StringUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.apache.commons.lang.text.StrBuilder;

public class SendGoodAdapter extends BaseQuickAdapter<SendGoodDetailModule, BaseViewHolder> {

    private SendGoodItemAdapter mBigItemAdapter;
    /**
     * Hold the item and holder from the latest convert call; the listeners built in createView
     * capture that method's own parameters, not these fields.
     */
    private SendGoodDetailModule item;
    /**
     * Shared map from each entered code to the owner key of the input holding it, built from row
     * index, adapter position and then 0 for big or 1 for small. It is supplied from outside
     * through setCheckMap and never created here.
     */
    private HashMap<String, String> chekMap;
    private BaseViewHolder helper;

    public SendGoodAdapter() {
        super(R.layout.item_send_goold_out);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGoodDetailModule item) {
        this.item = item;
        this.helper = helper;
        helper.setText(R.id.tv_product_name, item.getSkuName());

        TextView tvItemNumber = (TextView) helper.getView(R.id.tv_product_number);
        // Summary is the big count plus the package unit, then the small count plus the first
        // lower relation's unit when there are small units and such a relation exists; e.g. bigNum
        // 3, unit "A", smallNum 2, lower unit "B" gives "3A2B".
        StrBuilder showNumber = new StrBuilder(item.getBigNum() + item.getPackageUnit());
        if (item.getSmallNum() != 0 && !StringUtils.isListEmpty(item.getLowerRelationList())) {
            showNumber.append(item.getSmallNum() + item.getLowerRelationList().get(0).getPackageUnit());
        }

        tvItemNumber.setText(showNumber.toString());
        // The change-type control shows only when the item has lower relations, since the small
        // section takes its unit from the first of them; its clicks reach the adapter's
        // child-click listener.
        helper.getView(R.id.tv_change_type).setVisibility(item.getLowerRelationList() == null || item.getLowerRelationList().size() == 0 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_change_type);
        createView(helper, item);
    }


    /**
     * Rebuilds both code sections on every bind. The big section is hidden when bigNum is 0, and
     * the small section is shown only when smallNum is above 0.
     */
    public void createView(BaseViewHolder helper, SendGoodDetailModule item) {
        LinearLayout llbBigType = helper.getView(R.id.big_type_ll);
        LinearLayout llSmallType = helper.getView(R.id.small_type_ll);
        ImageView smallArrowIv = helper.getView(R.id.small_arrow_iv);
        ImageView bigArrowIv = helper.getView(R.id.big_arrow_iv);
        int bigNum = item.getBigNum();
        int smallNum = item.getSmallNum();
        if (bigNum == 0) {
            llbBigType.setVisibility(View.GONE);
        } else {
            llbBigType.setVisibility(View.VISIBLE);
            LinearLayout bigTypeContainer = helper.getView(R.id.big_type_item_ll);
            // Header reads the scan label with the unit and total; e.g. unit "A" and bigNum 3 give
            // "扫A(共3A)".
            helper.setText(R.id.item_big_number_tv, "扫" + item.getPackageUnit() + "(共" + bigNum + item.getPackageUnit() + ")");
            // A recycled holder still carries the previous item's rows, so they are removed before
            // one row per unit is inflated.
            bigTypeContainer.removeAllViews();
            for (int i = 0; i < bigNum; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_chirld_layout, bigTypeContainer, false);
                ImageView scanIv = view.findViewById(R.id.item_scan_iv);
                scanIv.setTag(i);
                scanIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves focus to the card, then posts the scan request with the row index
                        // from the icon's tag and the holder's adapter position at click time.
                        helper.itemView.requestFocus();
                        helper.itemView.setFocusable(true);
                        helper.itemView.setFocusableInTouchMode(true);
                        toScanActivity(true, (int) v.getTag(), helper.getAdapterPosition());
                    }
                });
                TextView number = view.findViewById(R.id.item_number_tv);
                EditText itemScanCode = view.findViewById(R.id.item_scan_code);
                final int finalI = i;
                // Prefills from the stored code for this index; a missing or empty entry leaves
                // the field empty and unfocused.
                String code = item.bigTypeArr.get(i);
                if (!TextUtils.isEmpty(code)) {
                    itemScanCode.setText(code);
                } else {
                    itemScanCode.setText("");
                    itemScanCode.clearFocus();
                }
                number.setText(String.valueOf(i + 1));
                bigTypeContainer.addView(view);
                // The tag carries the row index that the focus listener puts at the front of the
                // owner key.
                itemScanCode.setTag(i);
                itemScanCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Validation and storing happen only when the input loses focus, and an
                        // empty field is left alone.
                        if (!hasFocus) {
                            String text = itemScanCode.getText().toString();
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            // Only codes of 10 or 12 characters are accepted. Any other length
                            // shows a toast and clears the field, which also fires
                            // afterTextChanged below and releases the row's previous code.
                            if (text.length() != 10 && text.length() != 12) {
                                ToastUtils.show(mContext, "防伪码无效");
                                itemScanCode.setText("");
                                return;
                            }
                            //判重
                            if (chekMap.containsKey(text)) {
                                // Owner key for this big input; e.g. row 2 at adapter position 5
                                // gives "250". A code already held under a different key is
                                // rejected and cleared, while the same input re-leaving focus with
                                // its own code passes.
                                String condition = v.getTag() + String.valueOf(helper.getAdapterPosition()) + "0";
                                if (!chekMap.get(text).equals(condition)) {
                                    ToastUtils.show(mContext, "防伪码重复，请重新输入");
                                    itemScanCode.setText("");
                                    return;
                                }
                            }
                            if (!TextUtils.isEmpty(text)) {
                                // Stores the accepted code for this row and registers it under
                                // this input's owner key, so other inputs now see it as taken.
                                item.bigTypeArr.put(finalI, text);
                                String condition = v.getTag() + String.valueOf(helper.getAdapterPosition()) + "0";
                                chekMap.put(text, condition);
                            } else {
                                if (item.bigTypeArr.containsKey(finalI)) {
                                    item.bigTypeArr.remove(finalI);
                                }
                            }
                        }
                    }
                });
                itemScanCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Nothing to release when the field is empty and this row has no stored
                        // code.
                        if (TextUtils.isEmpty(s) && !item.bigTypeArr.containsKey(finalI)) {
                            return;
                        }
                        // When the new text is not a registered code, the row's previous code is
                        // removed from both the shared map and the row map, freeing it for other
                        // inputs. If the new text matches any registered code, nothing is
                        // released.
                        if (!chekMap.containsKey(itemScanCode.getText().toString())) {
                            String code = item.bigTypeArr.get(finalI);
                            if (chekMap.containsKey(code)) {
                                chekMap.remove(code);
                                item.bigTypeArr.remove(finalI);
                            }
                        }

                    }
                });
            }

            LinearLayout bigTitleLayout = helper.getView(R.id.big_title_layout);
            bigTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A hidden container is shown with the right arrow, and a shown one is hidden
                    // with the down arrow.
                    boolean isVisible = bigTypeContainer.getVisibility() == View.GONE;
                    bigTypeContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    bigArrowIv.setImageResource(isVisible ? R.drawable.ic_arrow_right_gray : R.drawable.ic_arrow_down_gray);
                }
            });
        }
        // Whenever smallNum is positive this section needs a non-empty lower relation list,
        // because the header unit comes from its first entry.
        if (smallNum > 0) {
            llSmallType.setVisibility(View.VISIBLE);
            List<SendGoodDetailModule.LowerRelationListBean> lowerRelationList = item.getLowerRelationList();
            helper.setText(R.id.item_small_number_tv, "扫" + lowerRelationList.get(0).getPackageUnit() + "(共" + item.getSmallNum() + lowerRelationList.get(0).getPackageUnit() + ")");
            LinearLayout smallTypeContainer = helper.getView(R.id.small_type_container);
            smallTypeContainer.removeAllViews();
            // Same per-row flow as the big section, but it reads and writes smallTypeArr and ends
            // the owner key with 1. A big and a small input at the same row and position therefore
            // get different keys, e.g. "250" and "251".
            for (int i = 0; i < smallNum; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_chirld_layout, llSmallType, false);
                TextView number = view.findViewById(R.id.item_number_tv);
                number.setText(String.valueOf(i + 1));
                smallTypeContainer.addView(view);
                EditText itemScanCode = view.findViewById(R.id.item_scan_code);
                final int finalI = i;
                String code = item.smallTypeArr.get(i);
                if (!TextUtils.isEmpty(code)) {
                    itemScanCode.setText(code);
                } else {
                    itemScanCode.setText("");
                    itemScanCode.clearFocus();
                }
                itemScanCode.setTag(i);
                itemScanCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            String text = itemScanCode.getText().toString();
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            if (text.length() != 10 && text.length() != 12) {
                                //防伪码无效
                                ToastUtils.show(mContext, "防伪码无效");
                                itemScanCode.setText("");
                                return;
                            }
                            //判重
                            if (chekMap.containsKey(text)) {
                                String condition = v.getTag() + String.valueOf(helper.getAdapterPosition()) + "1";
                                if (!chekMap.get(text).equals(condition)) {
                                    ToastUtils.show(mContext, "防伪码重复，请重新输入");
                                    itemScanCode.setText("");
                                    return;
                                }
                            }

                            if (!TextUtils.isEmpty(text)) {
                                item.smallTypeArr.put(finalI, text);
                                String condition = v.getTag() + String.valueOf(helper.getAdapterPosition()) + "1";
                                chekMap.put(text, condition);
                            } else {
                                if (item.smallTypeArr.containsKey(finalI)) {
                                    item.smallTypeArr.remove(finalI);
                                }
                            }
                        }
                    }
                });
                itemScanCode.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(itemScanCode.getText().toString()) && !item.smallTypeArr.containsKey(finalI)) {
                            return;
                        }
                        if (!chekMap.containsKey(itemScanCode.getText().toString())) {
                            // Releases the row's previous small code only if it is still
                            // registered in the shared map.
                            if (chekMap.containsKey(item.smallTypeArr.get(finalI))) {
                                chekMap.remove(item.smallTypeArr.get(finalI));
                                item.smallTypeArr.remove(finalI);
                            }
                        }
                    }
                });
                ImageView scanIv = view.findViewById(R.id.item_scan_iv);
                scanIv.setTag(i);
                scanIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.itemView.requestFocus();
                        helper.itemView.setFocusable(true);
                        helper.itemView.setFocusableInTouchMode(true);
                        // Posts false to mark the request as coming from the small section.
                        toScanActivity(false, (int) v.getTag(), helper.getAdapterPosition());
                    }
                });

            }

            LinearLayout smallTitleLayout = helper.getView(R.id.small_title_layout);
            smallTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isVisible = smallTypeContainer.getVisibility() == View.GONE;
                    smallTypeContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    smallArrowIv.setImageResource(isVisible ? R.drawable.ic_arrow_right_gray : R.drawable.ic_arrow_down_gray);
                }
            });
        } else {
            llSmallType.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the section flag, row index and list position in a ScanModule and posts it under
     * ACTVION_SEND_GOOD_SCAN on the default EventBus; nothing here waits for a reply.
     */
    private void toScanActivity(boolean isBig, int currentScanPosition, int listPosition) {
        ScanModule scanModule = new ScanModule(isBig, currentScanPosition, listPosition);
        EventBus.getDefault().post(new EventMessage(Event.ACTVION_SEND_GOOD_SCAN, scanModule));
    }


    /**
     * Single-layout list adapter that writes each string into the number label of the child row
     * layout.
     */
    public class SendGoodItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SendGoodItemAdapter(@Nullable List<String> data) {
            super(R.layout.item_chirld_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_number_tv, item);
        }

    }

    /**
     * Keeps the caller's map by reference, so codes the listeners register or release are seen by
     * the caller and shared by every row of every item.
     */
    public void setCheckMap(HashMap<String, String> chekMap) {
        this.chekMap = chekMap;
    }

    /**
     * Event payload for a scan request: which section it came from (true for big), the row index
     * within that section, and the item's list position.
     */
    public class ScanModule {
        private boolean isBig;
        private int currentScanPosition;
        private int listPosition;

        public ScanModule(boolean isBig, int currentScanPosition, int listPosition) {
            this.isBig = isBig;
            this.currentScanPosition = currentScanPosition;
            this.listPosition = listPosition;
        }

        public boolean isBig() {
            return isBig;
        }

        public int getCurrentScanPosition() {
            return currentScanPosition;
        }

        public int getListPosition() {
            return listPosition;
        }
    }
}
