/*
 * Switches an EditText between masked and plain text.
 */
package com.elrezo.medicalchat.domain.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * 类描述：密码可见切换
 */
public class CheckBoxUtil {
	public static void setPasswordVisible(boolean visible, EditText editText) {
		editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
		// Changing the transformation method can move the cursor, so it is put back after the last
		// character.
		editText.setSelection(editText.getText().length());
	}
}
