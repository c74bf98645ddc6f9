/*
 * One tick of the SMS-code countdown, rescheduling itself every second on the owner's handler; at
 * zero it clears running and hands over to resetCountdown.
 */
package cn.taltatra.elearns.utils;

class CountdownTicker implements Runnable{
    final SmsCodeCountdown owner;

    CountdownTicker(SmsCodeCountdown owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.secondsLeft == 0) {
            owner.running = false;
            owner.resetCountdown();
            return;
        }
        // Pre-decrement: starting at 60, the first tick shows "59秒", and the sixty-first run sees
        // 0 and stops.
        owner.targetView.setHint((--owner.secondsLeft) + "秒");
        owner.running = true;
        owner.handler.postDelayed(this, 1000);
    }
}
