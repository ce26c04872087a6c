/*
 * The title bar's right-hand action validates the typed phone number, looks up a doctor by it, and
 * then sends a friend request that pairs the signed-in user's id with the doctor's id. One
 * progress dialog covers both requests. It is dismissed when either request fails, when the lookup
 * answers without success, or once the add request gets any HTTP response. A sales broadcast is
 * sent as soon as the click handler has started this chain. searchContact only copies the typed
 * text into a result row.
 */
package com.elrezo.medicalchatofsales.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.entity.DoctorInfo;
import com.elrezo.medicalchat.domain.entity.DoctorInfoEntity;
import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchat.domain.util.VerifyUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.broadcast.BroadcastHelper;
import com.elrezo.medicalchatofsales.module.net.Callback;
import com.elrezo.medicalchatofsales.module.net.ResponseValidator;
import com.hyphenate.easeui.widget.EaseAlertDialog;

import retrofit2.Call;
import retrofit2.Response;

public class AddDoctorActivity extends BaseActivity {
    private EditText editText;
    private LinearLayout searchedUserLayout;
    private TextView nameText;
    private ImageView avatar;
    /**
     * Written only by searchContact; the add flow reads the EditText directly instead.
     */
    private String toAddUsername;
    private ProgressDialog progressDialog;
    private InputMethodManager inputMethodManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_doctor;
    }

    @Override
    protected int setTitleName() {
        return R.string.add_doctor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        editText = (EditText) findViewById(R.id.edit_note);
        getResources().getString(R.string.add_friend);
        String strUserName = getResources().getString(R.string.user_name);
        editText.setHint(strUserName);
        searchedUserLayout = (LinearLayout) findViewById(R.id.ll_user);
        nameText = (TextView) findViewById(R.id.name);
        avatar = (ImageView) findViewById(R.id.avatar);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The title bar's right text acts as the add button.
        setTextRight(getString(R.string.tv_add), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerSales(v);
                // Runs right after registerSales returns. At that point the network requests are
                // still pending, and validation may already have rejected the input, so the
                // broadcast is sent whatever the outcome.
                BroadcastHelper.sendSalesBroadcast(v.getContext());
            }
        });
    }

    /**
     * Stops silently when the phone check fails or no user id is stored. Otherwise it shows
     * progress and starts the lookup, whose success hands off to addFriends.
     */
    private void registerSales(View v) {
        String strUserName = editText.getText().toString();
        if (VerifyUtil.isValidPhone(this, strUserName)) {
            final String userId = UserUtil.getUserId(this);
            // Without a stored user id there is no one to add the doctor for, so no request is
            // made.
            if (!TextUtils.isEmpty(userId)) {
                showProgress();
                getNetModule().getSelectFriends(strUserName)
                        .enqueue(new Callback<DoctorInfoEntity>(this, true, false) {
                            @Override
                            public void onFailure(Call call, Throwable t) {
                                super.onFailure(call, t);
                                dismissProgress();
                            }

                            @Override
                            public void onResponse(Call<DoctorInfoEntity> call, Response<DoctorInfoEntity> response) {
                                super.onResponse(call, response);
                                // On success the dialog is deliberately left up, because
                                // addFriends continues the same visible operation and dismisses it
                                // later.
                                if (!ResponseValidator.isSucceedResponse(response.body())) {
                                    dismissProgress();
                                }
                            }

                            @Override
                            public void onResponse(DoctorInfoEntity doctorInfoEntity) {
                                addFriends(userId, doctorInfoEntity.getData());
                            }
                        });
            }
        }

    }

    /**
     * Second step of the chain: links the user to the doctor by id and owns the final dismissal of
     * the progress dialog.
     */
    private void addFriends(String userId, DoctorInfo doctorInfo) {
        getNetModule().getAddFriends(userId, doctorInfo.getId())
                .enqueue(new Callback<Entity>(this) {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        super.onResponse(call, response);
                        // Dismisses on every HTTP response, successful or not, which closes the
                        // dialog that registerSales opened.
                        dismissProgress();
                    }
                    @Override
                    public void onResponse(Entity contactEntity) {
                        showToast(R.string.add_doctor_ok);
                    }
                });
    }

    /**
     * 查询医生
     */
    public void searchContact(View v) {
        toAddUsername = editText.getText().toString();
        //检查是否为空：
        if (TextUtils.isEmpty(toAddUsername)) {
            new EaseAlertDialog(this, R.string.Please_enter_a_username).show();
        } else {
            // Shows the typed text as-is; no network lookup happens here.
            searchedUserLayout.setVisibility(View.VISIBLE);
            nameText.setText(toAddUsername);
        }
    }


}
