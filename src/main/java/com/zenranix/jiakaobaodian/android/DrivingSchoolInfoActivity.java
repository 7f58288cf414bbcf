/*
 * Shows the details of one driving school passed in through the launching Intent. onCreate
 * inflates the layout and calls initViews, which looks up the views, reads the parcelable school
 * and hands it to bindSchoolInfo. Each text field goes through fillOrHide, so a school missing a
 * value loses that whole row instead of showing an empty label.
 */
package com.zenranix.jiakaobaodian.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenranix.jiakaobaodian.android.base.BaseActivity;
import com.zenranix.jiakaobaodian.android.data.DrivingSchoolEntity;
import com.jxedt.android.R;

/**
 * 驾校信息界面
 */

public class DrivingSchoolInfoActivity extends BaseActivity {
    private LinearLayout schoolNameLayout;
    private LinearLayout addressLayout;
    private LinearLayout infoLayout;
    private LinearLayout admissionLayout;
    private TextView schoolNameView;
    private TextView addressView;
    private TextView infoView;
    private TextView admissionView;
    private RatingBar ratingBar;
    private DrivingSchoolEntity school;

    /**
     * Null or empty data hides the row with GONE, so it takes no space; otherwise only the text is
     * set, and the row keeps the visibility it has in the layout.
     */
    private void fillOrHide(String data, LinearLayout layout, TextView textView) {
        if (TextUtils.isEmpty(data)) {
            layout.setVisibility(View.GONE);
        } else {
            textView.setText(data);
        }
    }

    private void bindSchoolInfo() {
        fillOrHide(school.word, schoolNameLayout, schoolNameView);
        // The rating is set even when every text row is hidden.
        ratingBar.setRating(school.getDp());
        fillOrHide(school.address, addressLayout, addressView);
        fillOrHide(school.intro, infoLayout, infoView);
        fillOrHide(school.notice, admissionLayout, admissionView);
    }

    protected void initViews() {
        // 状态栏
        setStatusBar(this, R.color.white, true, 0);

        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);

        // 标题栏
        setTitleAndBack(getString(R.string.driving_school_info), true);

        schoolNameLayout = findViewById(R.id.ll_school_name);
        addressLayout = findViewById(R.id.ll_school_address);
        infoLayout = findViewById(R.id.ll_school_info);
        admissionLayout = findViewById(R.id.ll_admission_info);

        schoolNameView = findViewById(R.id.tv_school_name);
        addressView = findViewById(R.id.tv_school_address);
        infoView = findViewById(R.id.tv_school_info);
        admissionView = findViewById(R.id.tv_admission_info);

        ratingBar = findViewById(R.id.ratingbar);

        // 获取驾校数据
        school = getIntent().getParcelableExtra("DrivingSchoolEntity");
        // The key matches the one FindDrivingSchoolFragment uses when it starts this screen; with
        // no such extra, the views keep their layout defaults.
        if (school == null) {
            return;
        }

        bindSchoolInfo();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because every findViewById there searches it.
        setContentView(R.layout.activity_driving_school_info);
        initViews();
    }
}
