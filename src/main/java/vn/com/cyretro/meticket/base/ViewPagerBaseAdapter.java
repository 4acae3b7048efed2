/*
 * Serves a list of fragments to a ViewPager by position, with the page count taken from the list
 * size.
 */
package vn.com.cyretro.meticket.base;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerBaseAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments=new ArrayList<>();
    public ViewPagerBaseAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The caller's list is kept by reference, not copied, so getCount follows later changes
        // made to it.
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d(ViewPagerBaseAdapter.class.getName(), "debug...");
        // Positions past the end of the list return null instead of throwing.
        if (position < fragments.size())
            return fragments.get(position);
        else
            return null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
