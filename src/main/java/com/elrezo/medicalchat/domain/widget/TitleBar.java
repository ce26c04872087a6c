/*
 * A custom title bar that inflates a layout into itself and exposes a back area, a title, and
 * optional right-hand text and image actions. The two-argument constructor reads titleName from
 * XML attributes before inflating, so Init can apply it; the one-argument constructor leaves
 * titlename null and the title starts empty. The right-hand actions keep the layout's initial
 * visibility until setTextRight or setImageRight makes them visible.
 */
package com.elrezo.medicalchat.domain.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.R;

/**
 * 类描述：定制标题栏UI，方便程序快速开发
 */

public class TitleBar extends FrameLayout {
	private TextView tv_ok;
	private ImageView iv_ok;
	private RelativeLayout tv_back;
	private TextView tv_biaoti;
	private Context context;
	private String titlename;

	public TitleBar(Context context) {
		super(context);
		this.context = context;
		Init();
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// InitAttrs must run before Init, because Init applies titlename to the title view.
		InitAttrs(attrs);
		Init();
	}

	public void Init() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_titlebar, this);
		tv_back = (RelativeLayout) findViewById(R.id.back);
		tv_ok = (TextView) findViewById(R.id.ok);
		iv_ok = (ImageView) findViewById(R.id.iv_ok);
		tv_biaoti = (TextView) findViewById(R.id.biaoti);
		// A null titlename sets empty text.
		tv_biaoti.setText(titlename);
	}

	public void InitAttrs(AttributeSet attrs) {
		final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
		titlename = ta.getString(R.styleable.TitleBar_titleName);
		// After recycle the TypedArray goes back to the pool and must not be read again.
		ta.recycle();
	}

	public void setBackListener(OnClickListener listener) {
		tv_back.setOnClickListener(listener);
	}

	/**
	 * GONE also frees the back area's space in the layout, unlike INVISIBLE.
	 */
	public void setBackVisible(boolean b) {
		if (b) {
			tv_back.setVisibility(View.VISIBLE);
		} else {
			tv_back.setVisibility(View.GONE);
		}
	}

	/**
	 * Updates only the view; the titlename field keeps the value read from XML.
	 */
	public void setTitlename(String titlename) {
		tv_biaoti.setText(titlename);
	}

	public TextView getTextRight() {
		return tv_ok;
	}

	public void setTextRight(String text, OnClickListener listener) {
		tv_ok.setVisibility(View.VISIBLE);
		tv_ok.setText(text);
		// A null listener keeps any earlier click listener, while the text and visibility are
		// still updated.
		if (listener != null) {
			tv_ok.setOnClickListener(listener);
		}
	}

	public void setImageRight(OnClickListener listener) {
		// With a null listener nothing changes, not even visibility.
		if (listener != null) {
			iv_ok.setVisibility(View.VISIBLE);
			iv_ok.setOnClickListener(listener);
		}
	}

}
