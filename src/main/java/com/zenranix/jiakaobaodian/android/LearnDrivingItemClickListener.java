/*
 * Opens CommonWebActivity with the url of the tapped learn-driving entry, taking that entry from
 * the fragment's learningDrivings list.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenranix.jiakaobaodian.android.base.CommonWebActivity;

/**
 * 学车item点击监听器
 */
class LearnDrivingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LearnDrivingFragment fragment;

    LearnDrivingItemClickListener(LearnDrivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), CommonWebActivity.class);
        // position indexes the same list the adapter was built with, so the tapped cell and its
        // entry match.
        intent.putExtra("url", fragment.learningDrivings.get(position).url);
        fragment.startActivity(intent);
    }
}
