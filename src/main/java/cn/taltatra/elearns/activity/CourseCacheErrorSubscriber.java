/*
 * Error callback for the course cache detail chain; the throwable it receives is dropped without
 * any action.
 */
package cn.taltatra.elearns.activity;

    class CourseCacheErrorSubscriber implements rx.functions.Action1<Throwable> {

        final CourseCacheDetailActivity activity;

        CourseCacheErrorSubscriber(CourseCacheDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void call(Throwable throwable) {
        }
    }
