/*
 * Backs a ViewPager with a fixed list of Fragments: the page count is the list's size, and each
 * page is the Fragment at that index.
 */
package com.norladex.calculator.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewpagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public ViewpagerAdapter(@NonNull FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The adapter asks for a page only when it needs a fragment for it, and gets back the
        // list's existing instance, not a new one; position must be below the list's size.
        return fragments.get(position);
    }

}
