/*
 * Lets the user type a search term and lists matching driving schools from SQLiteManager in a
 * RecyclerView. initViews wires the adapter and empty view and then calls bindListeners. Pressing
 * Enter runs searchSchools, the clear button resets to an empty list, and tapping a row opens
 * DrivingSchoolInfoActivity with that school. The schools field is replaced on each search and
 * shared by the adapter and the click handler.
 */
package com.zenranix.jiakaobaodian.android;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenranix.jiakaobaodian.android.adapter.DrivingSchoolAdapter;
import com.zenranix.jiakaobaodian.android.util.InputMethodUtils;
import com.zenranix.jiakaobaodian.android.util.SQLiteManager;
import com.zenranix.jiakaobaodian.android.base.BaseFragment;
import com.zenranix.jiakaobaodian.android.data.DrivingSchoolEntity;
import com.zenranix.jiakaobaodian.android.widget.EmptyView;
import com.jxedt.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾校信息搜索界面
 */
public class FindDrivingSchoolFragment extends BaseFragment {
    private static FindDrivingSchoolFragment instance;
    private EditText searchInput;
    ImageView clearButton;
    private RecyclerView recyclerView;
    private List<DrivingSchoolEntity> schools = new ArrayList<>();
    private DrivingSchoolAdapter adapter;
    EmptyView emptyView;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static FindDrivingSchoolFragment getInstance() {
        if (instance == null) {
            instance = new FindDrivingSchoolFragment();
        }

        return instance;
    }

    private void bindListeners() {
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        searchInput.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN triggers the search, so one key press searches once instead of
            // again on ACTION_UP; returning true consumes the Enter key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                searchSchools(searchInput.getText().toString());

                InputMethodUtils.hideKeyboard(searchInput, getContext());

                return true;
            }

            return false;
        });

        clearButton.setOnClickListener(v -> {
            searchInput.setText("");
            clearButton.setVisibility(View.INVISIBLE);
            // Emptying the current list and resetting the empty view to the prompt text with its
            // image brings the screen back to its pre-search state.
            schools.clear();
            adapter.setNewData(schools);
            emptyView.setEmptyImageVisiable(true).setEmptyText(R.string.search_school);
            adapter.setEmptyView(emptyView);
        });

        emptyView.getEmptyImage().setOnClickListener(v -> focusAndShowKeyboard());
        emptyView.getEmptyText().setOnClickListener(v -> focusAndShowKeyboard());
    }

    private void focusAndShowKeyboard() {
        searchInput.requestFocus();
        InputMethodUtils.showKeyboard(searchInput, getContext());
    }

    @Override
    protected void initViews(View view) {
        searchInput = view.findViewById(R.id.et_search);
        clearButton = view.findViewById(R.id.iv_clear_search);

        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new DrivingSchoolAdapter(schools);
        adapter.bindToRecyclerView(recyclerView);
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyText(R.string.search_school);
        adapter.setEmptyView(emptyView);
        // schools is read at click time, so i indexes the latest result list set by searchSchools.
        adapter.setOnItemClickListener((adapter, view1, i) -> {
            Intent intent = new Intent(getActivity(), DrivingSchoolInfoActivity.class);
            intent.putExtra("DrivingSchoolEntity", schools.get(i));
            startActivity(intent);
        });

        bindListeners();
    }

    private void searchSchools(String cityName) {
        // The field is reassigned rather than filled in place, and setNewData hands the new list
        // to the adapter; the empty view then switches to the no-result text without the image.
        schools = SQLiteManager.getInstance().searchDrivingSchools(cityName);
        adapter.setNewData(schools);
        emptyView.setEmptyImageVisiable(false).setEmptyText(R.string.no_search_result);
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_driving_school;
    }
}
