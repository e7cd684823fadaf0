/*
 * Finds fragments in a list by exact runtime class, and either moves a ViewPager2 to the matching
 * page or returns the matching instance.
 */
package com.kb.commonlibrary.utils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class SwitchFragmentUtil {

    public static void switchFragment(List<? extends Fragment> fragments, ViewPager2 viewPager2, Class<?extends Fragment> targetClass, boolean smoothScroll){
        // The class must match exactly, not as a subclass. The loop does not stop at a match, so
        // with duplicates the last matching index is shown, and no match leaves the pager
        // unchanged.
        for (int i = 0; i < fragments.size(); i++) {
            if(fragments.get(i).getClass()==targetClass){
                viewPager2.setCurrentItem(i,smoothScroll);
            }
        }
    }

    /**
     * Performs the same search as above, but always jumps without animation.
     */
    public static void switchFragment(List<? extends Fragment> fragments, ViewPager2 viewPager2, Class<?extends Fragment> targetClass){
        for (int i = 0; i < fragments.size(); i++) {
            if(fragments.get(i).getClass()==targetClass){
                viewPager2.setCurrentItem(i,false);
            }
        }
    }

    public static <T> T getFragment(List<? extends Fragment> fragmentArrayList,Class<T> tClass){
        if(fragmentArrayList!=null){
            for (Fragment  fragment:fragmentArrayList) {
                // Returns the first exact-class match, or null for a null list or when nothing
                // matches; the cast is unchecked.
                if(fragment.getClass()==tClass){
                    return (T)fragment;
                }
            }
        }
        return null;
    }
}
