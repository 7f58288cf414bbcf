/*
 * Placeholder view built in code. The constructor inflates layout_empty into the view and caches
 * its image and text children, and the setters change those children. Each setter returns this, so
 * calls chain, as in setEmptyImageResId(id).setEmptyText(resId). Only a Context constructor
 * exists, so the view cannot be inflated from XML, which requires a Context and AttributeSet
 * constructor.
 */
package com.zenranix.jiakaobaodian.android.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jxedt.android.R;

public class EmptyView extends ConstraintLayout {

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    private ImageView imageView;
    private TextView textView;

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views as children and returns this, so
        // the lookups search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty, this);
        imageView = view.findViewById(R.id.img);
        textView = view.findViewById(R.id.tv);
    }

    public ImageView getEmptyImage() {
        return imageView;
    }

    public TextView getEmptyText(){
        return textView;
    }

    public EmptyView setEmptyImageResId(@DrawableRes int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden image takes no space in the layout.
     */
    public EmptyView setEmptyImageVisiable(boolean visiable) {
        imageView.setVisibility(visiable ? View.VISIBLE : View.GONE);
        return this;
    }

    public EmptyView setEmptyText(@StringRes int resId) {
        // Resolves the resource and then goes through the String overload, so null and empty
        // handling lives in one place.
        setEmptyText(getResources().getString(resId));
        return this;
    }
    public EmptyView setEmptyTextVisable(boolean visiable) {
        textView.setVisibility(visiable ? View.VISIBLE : View.GONE);
        return this;
    }
    public EmptyView setEmptyText(String text) {
        // Null is turned into "" so the text view is cleared.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        textView.setText(text);
        return this;
    }
}
