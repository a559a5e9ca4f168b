/*
 * Builds the launcher screen in code and forwards activity results to the fragments the pager
 * holds, so the tab receives its picker results.
 */
package com.brarefen.basics.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.basics.adapter.ViewPagerAdapter;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;

/**
 * Launcher: a pager holding the tools tab.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        // A pager needs a view id to attach its fragments to, and a view built in code has none
        // until this call.
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // One title and one fragment, so the pager has a single page.
        adapter.setTitles(new String[]{"工具"});
        adapter.setmFragments(new Fragment[]{TabThreeFragment.newInstance()});
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab opens the picker with this activity as context, so its results arrive here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
