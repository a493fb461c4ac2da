/*
 * Click handler for one home config slot that opens startAccordingSnapUpActivity, titled with the
 * homeTitle of the ConfigBean at the stored position.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ConfigOpenQuaternaryListener implements View.OnClickListener {

    final MallFragment fragment;

    final List configs;
    final int position;

    ConfigOpenQuaternaryListener(MallFragment target, List homeConfigs, int index) {

        this.fragment = target;

        this.configs = homeConfigs;
        this.position = index;
    }

    @Override
    public void onClick(View v) {

        // The entry is read when clicked, so the title comes from whatever the list holds then; a
        // position past the list's end throws.
        ActivityNavigator.startAccordingSnapUpActivity(fragment.getActivity(), ((ConfigBean) configs.get(position)).getHomeTitle());
    }
}
