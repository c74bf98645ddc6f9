/*
 * Holds one fragment per menu inside this layout, all added hidden; show makes one of them visible
 * and hides the rest. A fragment manager must be set before bindFragments is called.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单的内容, 每个菜单一个Fragment, 一次显示一个
 */
public class MenuLayout extends FrameLayout {
    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void bindFragments(List<Fragment> list) {
        // Old fragments are removed and new ones added in one transaction, each into this view's
        // id, so the layout needs an id.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        fragments.clear();
        fragments.addAll(list);
        for (Fragment fragment : fragments) {
            transaction.add(getId(), fragment).hide(fragment);
        }
        // Allowing state loss lets this run after the activity has saved its state, at the cost of
        // the change not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示第index个菜单, 没有时返回false
     */
    boolean show(int index) {
        // Example: with three fragments, index 3 or -1 gives false and nothing changes;
        // DropDownLayout reveals the menu only when this returns true.
        if (fragmentManager == null || index < 0 || index >= fragments.size()) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        return true;
    }
}
