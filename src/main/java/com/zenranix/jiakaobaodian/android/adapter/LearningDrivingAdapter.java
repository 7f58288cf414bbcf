/*
 * Binds LearningDrivingEntity rows to item_learn_driving, choosing each row's icon by its adapter
 * position from AppConstants.iconResIds and showing the entity title beside it.
 */
package com.zenranix.jiakaobaodian.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenranix.jiakaobaodian.android.constant.AppConstants;
import com.zenranix.jiakaobaodian.android.data.LearningDrivingEntity;
import com.jxedt.android.R;

import java.util.List;

public class LearningDrivingAdapter extends BaseQuickAdapter<LearningDrivingEntity, BaseViewHolder> {

    private Context context;

    public LearningDrivingAdapter(Context context, List list) {
        super(R.layout.item_learn_driving, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningDrivingEntity item) {
        ImageView img = helper.getView(R.id.img);
        // The adapter position indexes iconResIds directly, and the array has eight entries, so
        // only positions 0 to 7 have an icon.
        int resId = AppConstants.iconResIds[helper.getAdapterPosition()];
        // A zero entry falls back to the cell_icon_xclc image.
        if (resId == 0) {
            img.setImageResource(R.mipmap.cell_icon_xclc);
        } else {
            img.setImageResource(resId);
        }
        helper.setText(R.id.text, item.title);
    }
}
