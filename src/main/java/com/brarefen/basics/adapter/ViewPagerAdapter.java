/*
 * Feeds an array of fragments and optional tab titles to a ViewPager, with only the visible page's
 * fragment moved to the resumed state.
 */
package com.brarefen.basics.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] mFragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // With no array set, the pager sees zero pages.
        return mFragments != null ? mFragments.length : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments[position] : null;
    }

    /**
     * 返回页卡标题，超出 titles 范围时返回 null
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && titles.length > position ? titles[position] : null;
    }

    /**
     * Only stores the array. Unlike setmFragments it does not notify the pager, so set titles
     * before the fragments to have both applied in one refresh.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setmFragments(Fragment[] mFragments) {
        this.mFragments = mFragments;
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(@NonNull FragmentManager fm, @NonNull Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }
}
