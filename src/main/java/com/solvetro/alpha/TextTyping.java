/*
 * A TextView that reveals a text one prefix at a time through a Handler, then can run a repeat
 * animation whose ticks go to a TypingCallback. startTyping resets the index and posts
 * typeRunnable, which re-posts itself every charDelay milliseconds until the whole text is shown.
 * The wrapper methods fix the start delay at 0.5 s and vary only the repeat count and the
 * duration. cancelTyping stops both the pending step and any running animation.
 */
package com.solvetro.alpha;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lib.with.util.Animator;

public class TextTyping extends TextView {
    private long charDelay = 55L;
    /**
     * Built with no Looper argument, so each step runs on the thread that constructed the view.
     */
    private Handler handler;
    private CharSequence text;
    private int charIndex;
    private int repeatCount;
    private Animator.Animation animation;
    private TypingCallback listener;
    private double duration;

    private Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each step shows text[0, charIndex) and then increments, so a text of length n takes
            // n + 2 runs. For "ab" the view shows "", then "a", then "ab", and the fourth run, at
            // charIndex 3, lands here.
            if (charIndex >= text.length() + 1) {
                // 글자 출력 완료 → 반복 횟수에 따라 애니메이션 처리
                if (repeatCount == 0) {
                    // With no repeats no callback fires at all, so startTypingOnce gives its
                    // listener no end signal.
                    if (animation != null) animation.cancel();
                } else {
                    animation = Animator.start(duration, repeatCount).setListener(new Animator.Animation.AnimationListener() {
                        @Override
                        public void onEnd() {
                            notifyTyped(0, true);
                        }
                        @Override
                        public void onTick(int tick) {
                            // Passes repeatCount minus the library's tick value as the remaining
                            // count.
                            notifyTyped(repeatCount - tick, false);
                        }
                    });
                }
            } else {
                // 글자 하나 출력
                setText(text.subSequence(0, charIndex++));
                if (charIndex <= text.length() + 1) {
                    // 다음 글자 예약
                    handler.postDelayed(typeRunnable, charDelay);
                }
            }
        }
    };

    public TextTyping(Context context) {
        super(context);
        handler = new Handler();
    }

    public TextTyping(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public void notifyTyped(int secLeft, boolean isEnd) {
        if (listener != null) {
            listener.onTyped(secLeft, isEnd);
        }
    }

    public void cancelTyping() {
        handler.removeCallbacks(typeRunnable);
        if (animation != null) animation.cancel();

    }

    public void startTyping(double delay, CharSequence finishedText, int repeat, double dur, TypingCallback lr) {
        listener = lr;
        duration = dur;
        repeatCount = repeat;
        text = finishedText;

        // Removing first keeps a single step chain running when typing restarts, and leaves no
        // step to read a null text.
        handler.removeCallbacks(typeRunnable);

        // Listener and parameters are already replaced at this point, but a null text leaves any
        // running animation untouched.
        if (text == null) return;

        if (animation != null)
            animation.cancel();

        charIndex = 0;
        setText("");

        // The start delay is given in seconds and truncated to whole milliseconds. With the
        // wrappers' 0.5 and the default charDelay, the first step runs after 555 ms.
        handler.postDelayed(typeRunnable, charDelay + (int) (delay * 1000));
    }

    public void startTypingWithDelay(double delay, CharSequence finishedText, TypingCallback lr) {
        // The argument named delay becomes the animation duration, not the start delay, which
        // stays at 0.5 s.
        startTyping(0.5, finishedText, 1, delay, lr);
    }

    public void startTypingDefault(CharSequence finishedText, TypingCallback lr) {
        startTyping(0.5, finishedText, 1, 0.5, lr);
    }

    public void startTypingWithTail(CharSequence finishedText, double duration, TypingCallback lr) {
        startTyping(0.5, finishedText, 1, duration, lr);
    }

    public void startTypingOnce(CharSequence finishedText, TypingCallback lr) {
        startTyping(0.5, finishedText, 0, 0, lr);
    }

    public void startTypingRepeat(CharSequence finishedText, int animCount, double duration, TypingCallback lr) {
        startTyping(0.5, finishedText, animCount, duration, lr);
    }

    public TextTyping setCharDelay(long delay) {
        charDelay = delay;
        return this;
    }

    public interface TypingCallback {
        void onTyped(int secLeft, boolean isEnd);
    }
}
