/*
 * Pairs its MenuLayout child with a dimming mask added after inflation, and both start hidden.
 * showMenuAt asks the menu to show one page and then reveals both views. closeMenu hides both and
 * reports the close.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 筛选栏下的下拉菜单: 子视图中的MenuLayout在遮罩上方显示, 点击遮罩或closeMenu时收起
 */
public class DropDownLayout extends FrameLayout {
    private MaskView maskView;
    private MenuLayout menuLayout;
    private MenuDisMissCallBack callBack;

    public interface MenuDisMissCallBack {
        void menudisMiss();
    }

    public DropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are MenuLayout, the last one found is used.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MenuLayout) {
                menuLayout = (MenuLayout) getChildAt(i);
            }
        }
        maskView = new MaskView(getContext(), null);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Inserting the mask at the menu's index puts it under the menu but over the earlier
        // children; with no menu, it goes on top of everything.
        addView(maskView, menuLayout == null ? getChildCount() : indexOfChild(menuLayout),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (menuLayout != null) {
            menuLayout.setVisibility(GONE);
        }
    }

    public void setDisMissCallBack(MenuDisMissCallBack callBack) {
        this.callBack = callBack;
    }

    private boolean isShowing() {
        return menuLayout != null && menuLayout.getVisibility() == VISIBLE;
    }

    public void showMenuAt(int index) {
        // Nothing changes when there is no menu or the index has no page.
        if (menuLayout != null && menuLayout.show(index)) {
            menuLayout.setVisibility(VISIBLE);
            maskView.setVisibility(VISIBLE);
        }
    }

    public void closeMenu() {
        boolean wasShowing = isShowing();
        if (menuLayout != null) {
            menuLayout.setVisibility(GONE);
        }
        maskView.setVisibility(GONE);
        // The callback fires only when the menu was visible, so a second closeMenu in a row
        // reports nothing.
        if (wasShowing && callBack != null) {
            callBack.menudisMiss();
        }
    }
}
