/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing, so
 * none is recreated on a switch. init adds all three in a single transaction, wires each tab label
 * to its index and then calls showTab(0). showTab shows the chosen fragment, hides the others and
 * recolours every tab label in the same pass. All of this is committed as one transaction.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.fragment.ContactListFragment;
import com.elrezo.medicalchatofsales.fragment.ConversationFragment;
import com.elrezo.medicalchatofsales.fragment.SalesMsgListFragment;

/**
 * 主页: 消息、联系人、销售三个标签, 每次只显示一个
 */
public class MainActivity extends BaseActivity {
    /**
     * Parallel arrays: fragment i belongs to tab i, so both arrays must keep the same length and
     * order.
     */
    private Fragment[] mFragments;
    private TextView[] mTabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int setTitleName() {
        return R.string.main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleBarVisible(false);
        mFragments = new Fragment[]{new ConversationFragment(), new ContactListFragment(), new SalesMsgListFragment()};
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_conversation), (TextView) findViewById(R.id.tab_contact), (TextView) findViewById(R.id.tab_sales)};
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, mFragments[0])
                .add(R.id.main_container, mFragments[1])
                .add(R.id.main_container, mFragments[2])
                .commit();
        for (int i = 0; i < mTabs.length; i++) {
            // The anonymous listener can capture only a final local, so i is copied into one.
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private void showTab(int index) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            // The selected tab gets home_text_sel and the others get home_text; for example,
            // showTab(2) marks only the sales label.
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.home_text_sel : R.color.home_text));
        }
        transaction.commit();
    }
}
