/*
 * Shows the details of one order passed in through the intent. getLayoutId and setTitleName supply
 * the layout and title to the base activity, and init reads the serialized Order stored under
 * "INTENT_ORDER" and writes its patient, diagnosis, usage, revisit, price and time values into the
 * bound text views. The medicine line is built by joining every drug as name(quantity).
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elrezo.medicalchat.domain.entity.Drug;
import com.elrezo.medicalchat.domain.entity.Order;
import com.elrezo.medicalchat.domain.util.DateTimeUtils;
import com.elrezo.medicalchat.domain.util.ListUtil;
import com.elrezo.medicalchat.domain.util.StringUtil;
import com.elrezo.medicalchat.domain.util.TextUtil;
import com.elrezo.medicalchatofsales.R;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_judgement)
    TextView mTvJudgement;
    @BindView(R.id.tv_medicine)
    TextView mTvMedicine;
    @BindView(R.id.tv_usage)
    TextView mTvUsage;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_date_revisit)
    TextView mTvDateRevisit;
    @BindView(R.id.tv_price_total)
    TextView mTvPriceTotal;
    @BindView(R.id.tv_time_order)
    TextView mTvTimeOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected int setTitleName() {
        return R.string.order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the extra is absent the cast yields null and all views keep whatever the layout
        // defines.
        Order order = (Order) getIntent().getSerializableExtra("INTENT_ORDER");
        if (order != null) {
            mTvName.setText(order.getInvalid_name());
            mTvSex.setText(order.getInvalid_sex());
            mTvAge.setText(order.getInvalid_age());
            // The phone number is passed through TextUtil.getHiddenMobile before display rather
            // than shown as stored.
            mTvPhone.setText(TextUtil.getHiddenMobile(order.getInvalid_telphone()));
            mTvJudgement.setText(order.getInvalid_Diagnosis());
            mTvUsage.setText(order.getUsage());
            mTvDateRevisit.setText(order.getRevisit_time());
            mTvPriceTotal.setText(getString(R.string.price_total) + order.getTotal_price() + getString(R.string.yuan));
            // create_time is parsed as a count of seconds and multiplied by 1000 into
            // milliseconds, for example "1500000000" becomes 1500000000000 before formatting.
            mTvTimeOrder.setText(getString(R.string.order_time) + DateTimeUtils.getTimeForDay(StringUtil.String2Long(order.getCreate_time()) * 1000));

            List<Drug> drug_list = order.getDrug_list();
            // A null or empty drug list leaves the medicine view unchanged.
            if (!ListUtil.isEmpty(drug_list)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Drug drug : drug_list) {
                    String num = drug.getDrug_num();
                    stringBuilder.append(drug.getDrug_name()).append("(").append(num).append(")").append(getString(R.string.comma));
                }
                // Cuts the last character to drop the trailing separator; with drugs A (2) and B
                // (1) and a one-character comma, "A(2),B(1)," becomes "A(2),B(1)".
                mTvMedicine.setText(stringBuilder.length() == 0 ? null : stringBuilder.subSequence(0, stringBuilder.length() - 1));
            }
        }
    }
}
