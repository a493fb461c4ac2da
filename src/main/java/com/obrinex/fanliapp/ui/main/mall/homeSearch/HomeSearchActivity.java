/*
 * Runs the home search screen: it loads stored search history into one label view, asks the
 * presenter for hot keywords to fill another, and starts a goods search with the chosen text and
 * platform type. History lives both in the searchHistory list shown on screen and as a
 * comma-joined string under search_history in the superservice_prefs preferences;
 * saveSearchHistory writes the stored form while callers update the list. The search button,
 * editor action and hot-label taps all persist, then navigate, then add the term to the in-memory
 * list if absent. searchType holds the selected platform tab and is read by every search path.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.GoodsHotKeyBean;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeSearchActivity extends BaseActivity<HomeSearchView, HomeSearchPresenterImpl> implements HomeSearchView {
    @BindView(R.id.linear_actionbar)
    LinearLayout linearActionbar;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.history_search)
    LabelsView historySearch;
    @BindView(R.id.every_search)
    LabelsView everySearch;
    /**
     * In-memory history shown by historySearch; replaced by getSearchHistory in initData and
     * changed by the click and editor listeners, so label positions index into it.
     */
    List<String> searchHistory = new ArrayList<>();
    @BindView(R.id.home_search_edit)
    EditText homeSearchEdit;
    @BindView(R.id.home_search_clear)
    ImageView homeSearchClear;
    @BindView(R.id.home_search_search)
    TextView homeSearchSearch;
    @BindView(R.id.home_search_return)
    ImageView homeSearchReturn;
    @BindView(R.id.detailView1)
    View detailView1;
    @BindView(R.id.searchTmTb)
    LinearLayout searchTmTb;
    @BindView(R.id.detailView2)
    View detailView2;
    @BindView(R.id.searchJd)
    LinearLayout searchJd;
    @BindView(R.id.detailView3)
    View detailView3;
    @BindView(R.id.searchPdd)
    LinearLayout searchPdd;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    /**
     * Platform code sent with each search: "1", "2" or "3" for the searchTmTb, searchJd and
     * searchPdd tabs, starting at "1", the searchTmTb value.
     */
    String searchType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views; those fields
        // are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initData() {
        // Pads the action bar's top by the status bar height so its content sits below the status
        // bar.
        linearActionbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        homeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text.
                if (s.length() == 0) {
                    homeSearchClear.setVisibility(View.GONE);
                } else {
                    homeSearchClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        homeSearchEdit.setOnEditorActionListener(new HomeSearchEditorActionListener(this));
        // An empty stored history hides the whole history section.
        searchHistory = getSearchHistory();
        if (searchHistory.size() > 0) {
            historyLl.setVisibility(View.VISIBLE);
        } else {
            historyLl.setVisibility(View.GONE);
        }
        historySearch.setLabels(searchHistory);
        historySearch.setOnLabelClickListener(new HistoryLabelClickListener(this));
        // Starts the hot keyword request; its result comes back asynchronously through
        // showHotKeywords.
        getPresenter().loadHotKeywords();
    }

    @Override
    public void showHotKeywords(int result, String msg, List<GoodsHotKeyBean> hotKeys) {

        // result and msg are not used; only each bean's keyword becomes a label.
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < hotKeys.size(); i++) {
            keywords.add(hotKeys.get(i).getKeyword());
        }

        everySearch.setLabels(keywords);
        // The listener gets the same keywords list as the labels, so a tapped position maps to the
        // right keyword; an empty hotKeys list leaves no hot labels.
        everySearch.setOnLabelClickListener(new HotLabelClickListener(this, keywords));
    }

    @Override
    public void showError(Throwable error) {

    }

    public List<String> getSearchHistory() {
        SharedPreferences sp = getSharedPreferences("superservice_prefs", MODE_PRIVATE);
        String longhistory = sp.getString("search_history", "");
        // Stored form is entries each followed by a comma, e.g. "shoes,phone," splits to [shoes,
        // phone] because split drops trailing empty strings.
        String[] hisArrays = longhistory.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(hisArrays));
        // An absent or empty value splits to one empty string, which is removed so callers get an
        // empty list rather than one blank entry.
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        return historyList;
    }

    @Override
    protected HomeSearchPresenterImpl createPresenter() {
        return new HomeSearchPresenterImpl(this);
    }

    @OnClick({R.id.home_search_return, R.id.home_search_clear, R.id.home_search_search, R.id.search_delete,
            R.id.searchTmTb, R.id.searchJd, R.id.searchPdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_return:
                finish();
                break;
            case R.id.home_search_clear:
                homeSearchEdit.setText("");
                //清空输入框内容
                break;
            case R.id.searchTmTb:
                searchType = "1";
                // Exactly one of the three indicator views is VISIBLE per tab; INVISIBLE keeps the
                // others' layout space so the row does not shift.
                detailView1.setVisibility(View.VISIBLE);
                detailView2.setVisibility(View.INVISIBLE);
                detailView3.setVisibility(View.INVISIBLE);
                break;
            case R.id.searchJd:
                searchType = "2";
                detailView1.setVisibility(View.INVISIBLE);
                detailView2.setVisibility(View.VISIBLE);
                detailView3.setVisibility(View.INVISIBLE);
                break;
            case R.id.searchPdd:
                searchType = "3";
                detailView1.setVisibility(View.INVISIBLE);
                detailView2.setVisibility(View.INVISIBLE);
                detailView3.setVisibility(View.VISIBLE);
                break;
            case R.id.home_search_search:
                // Blank or whitespace-only input only shows a toast and starts no search.
                if (!TextUtil.isEmpty(homeSearchEdit.getText().toString().trim())) {
                    saveSearchHistory(homeSearchEdit.getText().toString().trim());
                    ActivityNavigator.startGoodsSearchWithPlatform(HomeSearchActivity.this, homeSearchEdit.getText().toString().trim(),
                            "hot_words_search", searchType);
                    // If the term is already listed, the method returns here and leaves the
                    // in-memory order and labels unchanged, while saveSearchHistory has already
                    // moved it to the front of the stored string.
                    if (searchHistory.size() > 0) {
                        for (int i = 0; i < searchHistory.size(); i++) {
                            if (searchHistory.get(i).equals(homeSearchEdit.getText().toString().trim())) {
                                return;
                            }
                        }
                        // New terms go to the front, matching the order saveSearchHistory stores.
                        searchHistory.add(0, homeSearchEdit.getText().toString().trim());
                    } else {
                        searchHistory.add(0, homeSearchEdit.getText().toString().trim());
                    }
                    // Shown again because the section was hidden while history was empty.
                    historyLl.setVisibility(View.VISIBLE);
                    historySearch.setLabels(searchHistory);
                } else {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.search_delete:
                SharedPreferences sp = getSharedPreferences("superservice_prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // clear() removes every key in superservice_prefs, not only search_history; commit
                // writes synchronously before the list and labels are emptied.
                editor.clear();
                editor.commit();
                searchHistory.clear();
                historySearch.setLabels(new ArrayList<>());
                historyLl.setVisibility(View.GONE);
                Toast.makeText(this, "已清空", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
    //保存搜索记录

    public void saveSearchHistory(String str) {
        // Moves str to the front of the stored history, dropping its earlier copy; an empty str is
        // ignored.
        SharedPreferences sp = getSharedPreferences("superservice_prefs", MODE_PRIVATE);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String longhistory = sp.getString("search_history", "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));
        SharedPreferences.Editor editor = sp.edit();
        // Example: stored "shoes,phone," with str "phone" gives [shoes, phone], phone is removed
        // and reinserted first, and "phone,shoes," is written. A first save from an empty value
        // gives [phone, ""] and writes "phone,,", whose trailing empties split away on read.
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (str.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, str);
            // Caps history at 10000 entries by dropping the last, oldest one; each call adds at
            // most one entry, so one removal keeps the cap.
            if (historyList.size() > 10000) {
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder hisBuffer = new StringBuilder();
            // Each entry gets a trailing comma, so a term that itself contains a comma reads back
            // as separate entries.
            for (int i = 0; i < historyList.size(); i++) {
                hisBuffer.append(historyList.get(i) + ",");
            }
            editor.putString("search_history", hisBuffer.toString());
            editor.commit();
        } else {
            // Reached when the stored value splits to no elements, such as a lone comma.
            editor.putString("search_history", str + ",");
            editor.commit();
        }
    }
}
