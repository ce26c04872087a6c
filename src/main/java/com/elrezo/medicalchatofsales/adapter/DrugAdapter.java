/*
 * Shows drugs as list rows and opens SalesActivity for a tapped drug. getConvertView reuses a row
 * view when the list offers one and keeps its ViewHolder in the view tag. It then fills the image,
 * name and price from the Drug at that position. onItemClick reads the same position from the
 * adapter's list and passes the drug id on. Both casts assume every item is a Drug.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elrezo.medicalchat.domain.entity.Drug;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.SalesActivity;

/**
 * 类的描述: 药物列表数据适配器
 */

public class DrugAdapter extends MyBaseAdapter {

    public DrugAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemClick(View v, int position) {
        Drug drug = (Drug) getList().get(position);
        Context context = getLayoutInflater().getContext();
        // The drug id travels under the key INTENT_PROXY, so the receiving screen must read that
        // same key.
        context.startActivity(new Intent(context, SalesActivity.class).putExtra("INTENT_PROXY", drug.getId()));
    }

    @Override
    protected View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when it is new. A recycled row already carries its
        // holder as its tag, so each row's views are looked up once.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_drugs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Drug drug = (Drug) getItem(position);
        Glide.with(getLayoutInflater().getContext()).load(drug.getImg()).into(holder.mIvPic);
        holder.mTvName.setText(drug.getName());
        // The price is appended as-is after the rmb string, so a price of 12.5 shows as that
        // prefix followed by 12.5, with no space or number formatting.
        holder.mTvPrice.setText(getLayoutInflater().getContext().getString(R.string.rmb) + drug.getPrice());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        /**
         * ButterKnife.bind fills the three annotated fields from the row view by id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
