package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

/**
 * Puts the micro-class list into its loading state each time the action runs.
 */
class MicroClassLoadAction implements Action0 {

    final MicroClassListFragment microClassListFragment;

    MicroClassLoadAction(MicroClassListFragment microClassListFragment) {
        this.microClassListFragment = microClassListFragment;
    }

    @Override
    public void call() {
        microClassListFragment.showLoading();
    }
}
