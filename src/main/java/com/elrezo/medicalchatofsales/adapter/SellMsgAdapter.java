/*
 * Binds sale orders to item_sell_msg rows, filling in a name, a content line and the order day.
 * The day comes from create_time, which is parsed as seconds and multiplied by 1000; for example,
 * 1500000000 becomes 2017-07-14 in UTC. Clicking a row opens OrderDetailActivity with the whole
 * SellMsg as a Serializable extra.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.entity.Drug;
import com.elrezo.medicalchat.domain.entity.SellMsg;
import com.elrezo.medicalchat.domain.util.DateTimeUtils;
import com.elrezo.medicalchat.domain.util.ListUtil;
import com.elrezo.medicalchat.domain.util.StringUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.OrderDetailActivity;

/**
 * 类的描述: 销售消息列表数据适配器
 */
public class SellMsgAdapter extends MyBaseAdapter {

    public SellMsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemClick(View v, int position) {
        SellMsg sellMsg = (SellMsg) getItem(position);
        // The inflater's context is the one given to the constructor, and it is used here to start
        // the detail screen.
        Context context = getLayoutInflater().getContext();
        // The extra key INTENT_ORDER must match the key the detail screen reads back.
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("INTENT_ORDER", sellMsg));
    }

    @Override
    protected View getConvertView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given, and every text view is rewritten below, so no old
        // values remain.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_sell_msg, null);
        }
        Context context = getLayoutInflater().getContext();
        SellMsg sellMsg = (SellMsg) getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(sellMsg.getInvalid_name());
        // 有药物清单时显示药品, 否则显示总价
        String content;
        // A null or empty drug list shows price_total, the total price and yuan. Otherwise each
        // drug shows as name(count); for example, drugs A×2 and B×1 give A(2), then the comma
        // string, then B(1).
        if (ListUtil.isEmpty(sellMsg.getDrug_list())) {
            content = context.getString(R.string.price_total) + sellMsg.getTotal_price() + context.getString(R.string.yuan);
        } else {
            StringBuilder builder = new StringBuilder();
            for (Drug drug : sellMsg.getDrug_list()) {
                // The separator goes before every drug except the first.
                if (builder.length() > 0) {
                    builder.append(context.getString(R.string.comma));
                }
                builder.append(drug.getDrug_name()).append("(").append(drug.getDrug_num()).append(")");
            }
            content = builder.toString();
        }
        ((TextView) convertView.findViewById(R.id.tv_medicine)).setText(content);
        ((TextView) convertView.findViewById(R.id.tv_time_order)).setText(DateTimeUtils.getTimeForDay(StringUtil.String2Long(sellMsg.getCreate_time()) * 1000));
        return convertView;
    }
}
