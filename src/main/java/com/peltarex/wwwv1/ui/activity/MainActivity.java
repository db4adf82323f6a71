/*
 * Hosts three tabs driven by a RadioGroup. Each tab's fragment is created and added to fl_content
 * the first time it is chosen. Later switches only hide and show, so a fragment keeps its view and
 * state across tab changes.
 */
package com.peltarex.wwwv1.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.ui.fragment.FindFragment;
import com.peltarex.wwwv1.ui.fragment.FragHome;
import com.peltarex.wwwv1.ui.fragment.PersonFragment;

/**
 * 主页：首页、发现、我的三个标签
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Slots in RadioGroup child order: home, find, person. A slot stays null until its tab is
     * first chosen.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.rg_tabs);
        tabs.setOnCheckedChangeListener(this);
        // Checking the button fires onCheckedChanged, which creates the home tab. The listener
        // must be set first, or nothing would show.
        tabs.check(R.id.rb_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the checked button's position among the group's children. For example, the
        // second child gives 1, which maps to FindFragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? FragHome.newInstance() : index == 1 ? new FindFragment() : new PersonFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        }
        // Hides every other fragment already created, so only the chosen one stays visible.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != fragments[index]) {
                transaction.hide(fragment);
            }
        }
        transaction.show(fragments[index]).commit();
    }
}
