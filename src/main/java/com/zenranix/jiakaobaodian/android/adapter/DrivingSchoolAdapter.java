/*
 * Binds driving-school search results to rows of item_driving_school, where each
 * DrivingSchoolEntity supplies a title, an optional address line and a star rating.
 */
package com.zenranix.jiakaobaodian.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenranix.jiakaobaodian.android.data.DrivingSchoolEntity;
import com.jxedt.android.R;

import java.util.List;

public class DrivingSchoolAdapter extends BaseQuickAdapter<DrivingSchoolEntity, BaseViewHolder> {

    public DrivingSchoolAdapter(List list) {
        super(R.layout.item_driving_school, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingSchoolEntity item) {
        helper.setText(R.id.tv_title, item.getWord());
        TextView addressTextView = helper.getView(R.id.tv_address);
        // Rows are recycled, so visibility is set in both branches; a null or empty address hides
        // the view rather than leaving a blank line or a previous row's address.
        if (TextUtils.isEmpty(item.getAddress())){
            addressTextView.setVisibility(View.GONE);
        }else{
            addressTextView.setVisibility(View.VISIBLE);
            addressTextView.setText(item.getAddress());
        }
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // The DP value is passed unchanged to the RatingBar as its rating.
        ratingBar.setRating(item.getDp());
    }
}
