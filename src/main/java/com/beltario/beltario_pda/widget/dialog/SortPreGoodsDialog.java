/*
 * Read-only dialog that fills layout_sort_goods with one SortGoodsEntity's barcode and name,
 * container code, bind order and amounts; confirm only dismisses it. The entity is fixed at
 * construction and read once in initEvent.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;

public class SortPreGoodsDialog extends CommonDialog {

    private final SortGoodsEntity sortGoodsEntity;
    private TextView tvGoodsCode;
    private TextView tvContainNumber;
    private TextView tvBindOrder;
    private TextView tvGoodsAmount;

    public SortPreGoodsDialog(Context context, SortGoodsEntity sortGoodsEntity) {
        super(context);
        this.sortGoodsEntity = sortGoodsEntity;
    }

    @Override
    protected int resId() {
        return R.layout.layout_sort_goods;
    }

    @Override
    protected void initEvent() {
        tvGoodsCode = (TextView) mView.findViewById(R.id.tv_goods_code);
        tvContainNumber = (TextView) mView.findViewById(R.id.tv_container_number);
        tvBindOrder = (TextView) mView.findViewById(R.id.tv_bind_order);
        tvGoodsAmount = (TextView) mView.findViewById(R.id.tv_goods_amount);
        tvGoodsCode.setText(sortGoodsEntity.getBarCode() + " | " + sortGoodsEntity.getCommodityName());
        tvContainNumber.setText(sortGoodsEntity.getContainerCode());
        // Appending an empty string turns the bind order value into a String for setText.
        tvBindOrder.setText(sortGoodsEntity.getBindOrder()+"");
        // Shows the needed amount minus the sorted amount together with its result, so need 10 and
        // sorted 4 display as "10 - 4 = 6".
        tvGoodsAmount.setText(sortGoodsEntity.getNeedAmount() + " - "
                + sortGoodsEntity.getSortAmount() + " = "
                + (sortGoodsEntity.getNeedAmount() - sortGoodsEntity.getSortAmount()));
        btn_confirm.setOnClickListener(v -> {
            dismiss();
        });
    }

}
