// Stands in for BasePopupWindow 2.x (io.github.razerdp:BasePopup): the registry serves 3.x, which lacks the 2.x
// members the app's popups override (onCreateContentView, getTranslateVerticalAnimation, getScreenWidth).
// A full-screen PopupWindow whose background is a mask (semi-transparent black unless setBackgroundColor changes it)
// with the subclass's content view placed on it by the popup gravity: the content comes from onCreateContentView
// (called while the constructor runs, so findViewById works right after super(context)) or from setContentView.
// A tap on the mask outside the content dismisses, and so does the Back key. The show and dismiss animations the
// subclass creates run on the content; the window closes when the dismiss animation's time is over.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout mask;
    private final PopupWindow window;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int gravity = Gravity.CENTER;
    /** Width set by setWidth; until then the content keeps the width its layout gives it. */
    private Integer width;
    private boolean dismissing;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    /** Set while dismiss() closes the window, so a close with the Back key disabled still goes through. */
    private boolean closing;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x8f000000);
        mask.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        window = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // the Back key closes the window through here
                if (backPressEnable || closing) super.dismiss();
            }
        };
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setClippingEnabled(false);
        View view = onCreateContentView();
        if (view != null) {
            setContentView(view);
        }
    }

    /** The content of the popup; subclasses that call setContentView instead may leave it null. */
    public View onCreateContentView() {
        return null;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public void setContentView(View view) {
        if (contentView != null) {
            mask.removeView(contentView);
        }
        contentView = view;
        // a click on the content must not reach the mask, which dismisses
        view.setClickable(true);
        mask.addView(view, layoutParams());
    }

    private FrameLayout.LayoutParams layoutParams() {
        ViewGroup.LayoutParams old = contentView == null ? null : contentView.getLayoutParams();
        int height = old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.height;
        int w = width != null ? width : old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.width;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, height, gravity);
        if (old instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) old;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        return params;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** Whether a tap outside the content closes the popup (it does unless told otherwise). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Whether the Back key closes the popup (it does unless told otherwise). */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        relayout();
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mask.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        this.width = width;
        relayout();
        return this;
    }

    private void relayout() {
        if (contentView != null) {
            contentView.setLayoutParams(layoutParams());
        }
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Slides vertically from fromY to toY, both in percent of the content's own height. */
    protected Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY / 100f, Animation.RELATIVE_TO_SELF, toY / 100f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }

    /** Shows the popup over the whole window of the Activity it was made with. */
    public void showPopupWindow() {
        Activity activity = findActivity();
        if (activity != null) {
            show(activity.getWindow().getDecorView());
        }
    }

    /** Shows the popup with its content placed right below the anchor view. */
    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        if (contentView != null) {
            FrameLayout.LayoutParams params = layoutParams();
            params.gravity = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
            params.topMargin = location[1] + anchor.getHeight();
            contentView.setLayoutParams(params);
        }
        show(anchor.getRootView());
    }

    private void show(View parent) {
        if (window.isShowing()) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        dismissing = false;
        window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) {
            contentView.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null || contentView == null) {
            close();
            return;
        }
        dismissing = true;
        contentView.startAnimation(animation);
        handler.postDelayed(() -> {
            dismissing = false;
            close();
        }, animation.getDuration());
    }

    private void close() {
        closing = true;
        window.dismiss();
        closing = false;
    }

    private Activity findActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
