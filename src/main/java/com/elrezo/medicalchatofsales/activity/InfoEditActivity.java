/*
 * Lets the sales user set a new name and photo, then saves them in two network steps. Tapping the
 * avatar opens a photo dialog, and onActivityResult stores the chosen picture's local path as the
 * avatar's tag; that tag is the only link between picking a photo and saving it. The confirm
 * action checks the user id, the name and the image file, uploads the file, then sends the
 * returned image URL with the name to the profile update. The screen closes when the update
 * succeeds.
 */
package com.elrezo.medicalchatofsales.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchat.domain.entity.UploadEntity;
import com.elrezo.medicalchat.domain.util.DateTimeUtils;
import com.elrezo.medicalchat.domain.util.DialogUtil;
import com.elrezo.medicalchat.domain.util.PhotoUtil;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.module.net.Callback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoEditActivity extends BaseActivity {
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_edit;
    }

    @Override
    protected int setTitleName() {
        return R.string.info_fill;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Confirm is the only trigger for saving, so nothing is sent until it is tapped.
        setTextRight(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        // A missing user id returns silently, without the toast that the other checks show.
        final String id = UserUtil.getUserId(this);
        if (TextUtils.isEmpty(id)) {
            return;
        }

        final String realName = mEtRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            showToast(R.string.info_empty);
            return;
        }

        // The tag holds a file path string set in onActivityResult. It stays null until a photo is
        // picked, and the next check reports that case as a missing image.
        final String img = (String) mIvAvator.getTag();
        if (TextUtils.isEmpty(img)) {
            showToast(R.string.add_goods_img);
            return;
        }

        // A path can be set yet point to a file that no longer exists, so the file itself is
        // checked as well.
        final File imageFile = new File(img);
        if (!imageFile.exists()) {
            showToast(R.string.add_goods_img);
            return;
        }

        // The profile update runs only inside the upload reply, so it receives the server's URL
        // for the uploaded file rather than a local path.
        uploadBitmap(imageFile, new Callback<UploadEntity>(this) {
            @Override
            public void onResponse(UploadEntity entity) {

                final String imgUrl = entity.getData();
                updateUserInfo(id, realName, imgUrl);
            }
        });
    }

    /**
     * After the success toast the screen finishes, which returns the user to the previous screen.
     */
    private void updateUserInfo(String id, String etRealName, String imgUrl) {
        getNetModule().getUpdateSalesInfo(id, etRealName, imgUrl).enqueue(new Callback<Entity>(this) {
            @Override
            public void onResponse(Entity entity) {
                showToast(R.string.update_info_ok);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_avator)
    public void onClick() {
        DialogUtil.showPhotoDialog(this);
    }

    /**
     * The file is sent as a multipart form part named "file" and keeps its own file name.
     */
    private void uploadBitmap(File imageFile, Callback<UploadEntity> callback) {
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), imageFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", imageFile.getName(), photo);
        getNetModule().getUpload(file).enqueue(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the avatar and its tag unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照返回
                case DialogUtil.REQUEST_TAKE_PHOTO:
                    String photoDirectory = PhotoUtil.getPhotoDirectory(this);
                    // The file name is built from the current time through DateTimeUtils, with
                    // ".jpg" appended, inside the app's photo directory.
                    String photoName = DateTimeUtils.formatDateToYear(System.currentTimeMillis()) + ".jpg";
                    File file = new File(photoDirectory, photoName);
                    Bitmap bitmap = PhotoUtil.saveCaptureFromCamera(data, file);
                    mIvAvator.setImageBitmap(bitmap);
                    // The path is stored only when a bitmap came back. Otherwise the tag is
                    // cleared, so confirm asks for an image again.
                    mIvAvator.setTag(bitmap != null ? file.getAbsolutePath() : null);
                    break;
                //从相册获取
                case DialogUtil.REQUEST_PICK_PHOTO:
                    String imgPath = PhotoUtil.saveCaptureFromPick(this, data);
                    // When no path is returned, both the image and the tag are cleared and the
                    // method returns at once.
                    if (imgPath == null) {
                        mIvAvator.setImageBitmap(null);
                        mIvAvator.setTag(null);
                        return;
                    }

                    // Glide loads the picked file into the view, while the tag keeps the path for
                    // the upload.
                    Glide.with(this).load(imgPath).into(mIvAvator);
                    mIvAvator.setTag(imgPath);
                    break;
                default:
                    break;
            }
        }
    }
}
