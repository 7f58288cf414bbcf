/*
 * Main screen: a title bar with no back button above a pager holding the school-search and
 * learn-driving fragments. Two radio buttons switch pages through onClick. onCreate inflates the
 * layout before initViews so its view lookups succeed.
 */
package com.zenranix.jiakaobaodian.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenranix.jiakaobaodian.android.adapter.CommonFragmentPagerAdapter;
import com.zenranix.jiakaobaodian.android.base.BaseActivity;
import com.zenranix.jiakaobaodian.android.widget.MDMRadioButton;
import com.zenranix.jiakaobaodian.android.widget.UnrollViewPager;
import com.jxedt.android.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private UnrollViewPager viewPager;
    private CommonFragmentPagerAdapter pagerAdapter;
    private MDMRadioButton drivingSchoolRadio;
    private MDMRadioButton learnDrivingRadio;
    private List<Fragment> fragments = new ArrayList<>();

    protected void initViews() {
        // 状态栏
        setStatusBar(this, R.color.white, true, 0);

        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);

        setTitleText(getString(R.string.app_name));

        // The back icon is hidden on this top-level screen.
        ivBack.setVisibility(View.GONE);

        viewPager = findViewById(R.id.main_vp);
        drivingSchoolRadio = findViewById(R.id.radio_driving_school);
        learnDrivingRadio = findViewById(R.id.radio_learn_driving);

        drivingSchoolRadio.setOnClickListener(this);
        learnDrivingRadio.setOnClickListener(this);

        // viewpager
        fragments.add(FindDrivingSchoolFragment.getInstance());
        fragments.add(LearnDrivingFragment.getInstance());
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two radio buttons fall through and change nothing.
        switch (v.getId()) {
            case R.id.radio_driving_school:
                // Passing false switches pages at once, with no scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.radio_learn_driving:
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

}
