/*
 * A BaseActivity subclass that returns zero for both the layout and title ids and does nothing in
 * init.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;

public class ListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int setTitleName() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
