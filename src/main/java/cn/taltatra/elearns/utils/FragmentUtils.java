/*
 * Replaces a container's fragment, optionally adding the change to the back stack, and pops the
 * back stack.
 */
package cn.taltatra.elearns.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.taltatra.elearns.base.BaseFragment;

/**
 * Fragment切换
 */
public class FragmentUtils {

    public static Fragment replaceFragment(FragmentManager manager, int containerId, BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            // The entry is named after the fragment's simple class name, so two entries of the
            // same class share a name.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss also commits after state has been saved, at the cost that the
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public static void popBackStack(FragmentManager manager) {
        manager.popBackStack();
    }
}
