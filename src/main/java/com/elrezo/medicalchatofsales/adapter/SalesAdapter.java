/*
 * Lists sales people for one drug and lets the user allot that drug to a person. Each row shows a
 * photo, name and phone, and the row's button is disabled once that person's Sales item is
 * flagged. Clicking the button sends getAllotDrug with the person's id and mDrugId through the
 * hosting BaseActivity's net service. On a response it flags the item and refreshes the list.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchat.domain.entity.Sales;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.BaseActivity;
import com.elrezo.medicalchatofsales.module.net.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 类的描述: 营销商列表数据适配器
 */

public class SalesAdapter extends MyBaseAdapter {

    /**
     * The id of the drug being allotted. It is fixed at construction and sent with every allot
     * request.
     */
    private String mDrugId;

    public SalesAdapter(Context context, String id) {
        super(context);
        this.mDrugId = id;
    }

    /**
     * Rows react only through their button, so a click on the row itself does nothing.
     */
    @Override
    protected void onItemClick(View v, int position) {
    }

    @Override
    protected View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // This uses the same reuse as the drug list: inflate and bind once, then take the holder
        // from the tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_sales, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Sales sales = (Sales) getItem(position);
        Glide.with(getLayoutInflater().getContext()).load(sales.getPhoto()).into(holder.mIvPic);
        holder.mTvName.setText(sales.getName());
        holder.mTvPhone.setText(sales.getTelphone());
        // The button stays enabled until the item is flagged; a disabled view does not deliver
        // taps to its click listener.
        holder.mCbChecked.setEnabled(!sales.isCheck());
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row acts on its current Sales.
        holder.mCbChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The net module comes from the hosting activity. When the inflater's context is
                // not a BaseActivity, the click sends no request.
                if (getLayoutInflater().getContext() instanceof BaseActivity) {
                    final BaseActivity activity = (BaseActivity) getLayoutInflater().getContext();
                    // Callback receives the activity, and only onResponse is overridden here; any
                    // other outcome is handled by Callback itself.
                    activity.getNetModule().getAllotDrug(sales.getId(), mDrugId)
                            .enqueue(new Callback<Entity>(activity) {

                                @Override
                                public void onResponse(Entity entity) {
                                    // The flag is set only after a successful response, and the
                                    // refresh then disables the button.
                                    sales.setCheck(true);
                                    notifyDataSetChanged();
                                }
                            });
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        CircleImageView mIvPic;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.cb_checked)
        ImageView mCbChecked;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
