/*
 * Shows a two-column grid of learning-to-drive entries read from a bundled JSON asset. initViews
 * loads and parses learning_driving.json into learningDrivings, gives that list to
 * LearningDrivingAdapter and attaches LearnDrivingItemClickListener, which opens a web page for a
 * tapped entry.
 */
package com.zenranix.jiakaobaodian.android;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zenranix.jiakaobaodian.android.adapter.LearningDrivingAdapter;
import com.zenranix.jiakaobaodian.android.util.AssetsUtils;
import com.zenranix.jiakaobaodian.android.util.JsonParser;
import com.zenranix.jiakaobaodian.android.base.BaseFragment;
import com.zenranix.jiakaobaodian.android.data.LearningDrivingEntity;
import com.zenranix.jiakaobaodian.android.data.LearningDrivingsEntity;
import com.zenranix.jiakaobaodian.android.widget.DividerGridItemDecoration;
import com.jxedt.android.R;

import java.util.List;

/**
 * 学车界面
 */

public class LearnDrivingFragment extends BaseFragment {
    private static LearnDrivingFragment instance;
    /**
     * Package-private so LearnDrivingItemClickListener can read the same list the adapter shows
     * and map a position to its entry.
     */
    List<LearningDrivingEntity> learningDrivings;
    private RecyclerView recyclerView;
    private LearningDrivingAdapter adapter;

    /**
     * Creates the fragment on the first call and returns that same object afterwards.
     */
    public static LearnDrivingFragment getInstance() {
        if (instance == null) {
            instance = new LearnDrivingFragment();
        }

        return instance;
    }

    @Override
    protected void initViews(View view) {
        String json = AssetsUtils.readAssetFile(getContext().getApplicationContext(), "learning_driving.json");
        Log.d("LearnDrivingFragment", "init: " + json);
        // The asset is read and parsed again each time initViews runs.
        learningDrivings = JsonParser.parseList(json,
                LearningDrivingsEntity.class);

        recyclerView = view.findViewById(R.id.rv);
        // Two columns, with DividerGridItemDecoration drawing lines between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext()));

        adapter = new LearningDrivingAdapter(getContext(), learningDrivings);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LearnDrivingItemClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_driving;
    }
}
